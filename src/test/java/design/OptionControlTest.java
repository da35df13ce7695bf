/*
 * Exercises OptionControl over the design's option group: its title text, the enlarged click
 * fields placed beside the text and the checkbox, the mouse buttons that toggle checked, and a
 * slider moved by the wheel and by presses. Each test gets a freshly loaded design from the field
 * initializer. make builds the control, hooks an action that counts its calls in actions, and then
 * binds the control to that group with doInit. Click fields are found by their position directly
 * after the node they enlarge.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.sequence.Sequence;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

import org.junit.jupiter.api.Test;

class OptionControlTest {
    /**
     * JUnit makes a new test instance for each test method, so every test has its own design, and
     * changes the control makes to the group do not carry over to other tests.
     */
    private final Group option = (Group) new Fxzing().getNode("option");
    private int actions;

    private OptionControl make(OptionSlider slider, boolean checkWhileSliding) {
        OptionControl oc = new OptionControl(true);
        oc.addTriggers$();
        oc.set$title("Sound");
        oc.set$slider(slider);
        oc.set$setCheckedWhileSliding(checkWhileSliding);
        // The action only counts its calls, so the tests can tell how often checked changes and
        // slider moves reach it.
        oc.set$action(new Function0<Void>() {
            public Void invoke() {
                actions++;
                return null;
            }
        });
        oc.applyDefaults$();
        oc.complete$();
        oc.doInit(option);
        actions = 0; // the defaulted checked ran action once during init
        return oc;
    }

    private Node part(String id) {
        return Fxzing.getNode(option, id);
    }

    /** The click field placed right after org in the option. */
    private LargerClickField fieldOver(Node org) {
        Sequence<Node> content = option.loc$content().getAsSequence();
        int i = 0;
        // Identity search; org must be a direct child of option, and the enlarging field is
        // expected at the next index.
        while (content.get(i) != org) {
            i++;
        }
        return (LargerClickField) content.get(i + 1);
    }

    /**
     * Builds a press with only the button flags and x set. A press with neither flag set stands
     * for a secondary-button press in these tests.
     */
    private static MouseEvent press(boolean primary, boolean middle, float x) {
        MouseEvent e = new MouseEvent();
        e.set$primaryButtonDown(primary);
        e.set$middleButtonDown(middle);
        e.set$x(x);
        return e;
    }

    private static MouseEvent wheel(int rotation) {
        MouseEvent e = new MouseEvent();
        e.set$wheelRotation(rotation);
        return e;
    }

    @Test
    void pressOnEnlargedTextTogglesCheckedAndShowsMark() {
        OptionControl oc = make(null, false);
        Text text = (Text) part("aooptionText");
        assertEquals("Sound", text.get$content());
        oc.set$textOver("Loud");
        assertEquals("Loud", text.get$content());
        assertFalse(part("aooptionChecked").get$visible());
        assertFalse(part("aooptionSlider").get$visible());

        LargerClickField field = fieldOver(text);
        Bounds t = text.get$boundsInParent();
        Bounds f = field.get$boundsInParent();
        // The text's field is three text heights tall and starts one height above the text, so it
        // reaches one height above and one below it. Its width is the text's own width.
        assertEquals(t.get$minY() - t.get$height(), f.get$minY(), 1e-4);
        assertEquals(3 * t.get$height(), f.get$height(), 1e-4);
        assertEquals(t.get$width(), f.get$width(), 1e-4);

        field.get$onMousePressed().invoke(press(true, false, 0));
        assertTrue(oc.get$checked());
        assertTrue(part("aooptionChecked").get$visible());
        assertEquals(1, actions);
    }

    @Test
    void primaryAndMiddleToggleOnFieldsOnlyMiddleOnRoot() {
        OptionControl oc = make(null, false);
        Node checkbox = part("aooptionCheckbox");
        LargerClickField mark = fieldOver(checkbox);
        LargerClickField text = fieldOver(part("aooptionText"));
        // Both fields share one press handler, so the checkbox and the text toggle in the same
        // way.
        assertSame(text.get$onMousePressed(), mark.get$onMousePressed());
        assertTrue(mark.get$blocksMouse() && text.get$blocksMouse() && option.get$blocksMouse());
        Bounds c = checkbox.get$boundsInParent();
        Bounds m = mark.get$boundsInParent();
        // The checkbox field starts one checkbox width to its left and is three checkbox heights
        // tall.
        assertEquals(c.get$minX() - c.get$width(), m.get$minX(), 1e-4);
        assertEquals(3 * c.get$height(), m.get$height(), 1e-4);

        // A middle press on a field toggles checked. A secondary press on a field and a primary
        // press on the root are expected to do nothing, so actions stays at 1 until the middle
        // press on the root unchecks.
        mark.get$onMousePressed().invoke(press(false, true, 0));
        assertTrue(oc.get$checked());
        mark.get$onMousePressed().invoke(press(false, false, 0)); // secondary
        option.get$onMousePressed().invoke(press(true, false, 0)); // primary on the root
        assertTrue(oc.get$checked());
        assertEquals(1, actions);
        option.get$onMousePressed().invoke(press(false, true, 0));
        assertFalse(oc.get$checked());
        assertEquals(2, actions);
    }

    @Test
    void withoutCheckMarkAPressChecksButShowsNoMark() {
        OptionControl oc = new OptionControl(true);
        oc.addTriggers$();
        oc.set$withoutCheckMark(true);
        oc.applyDefaults$();
        oc.complete$();
        oc.doInit(option);
        fieldOver(part("aooptionText")).get$onMousePressed().invoke(press(true, false, 0));
        assertTrue(oc.get$checked());
        Node mark = part("aooptionChecked");
        // Walks up to the first hidden ancestor. The tick itself may stay visible as long as some
        // group that holds it is hidden.
        while (mark != null && mark.get$visible()) {
            mark = mark.get$parent();
        }
        assertTrue(mark != null, "the tick is hidden with the check mark");
    }

    @Test
    void sliderMovesByWheelAndPressChecksWhileSlidingMiddleToggles() {
        OptionSlider slider = new OptionSlider();
        OptionControl oc = make(slider, true);
        Node sliderNode = part("aooptionSlider");
        assertTrue(sliderNode.get$visible());
        assertSame(option.get$onMouseWheelMoved(), fieldOver(part("aooptionText")).get$onMouseWheelMoved());

        // Three wheel notches move the value by 0.3, that is 0.1 per notch, and move the knob 0.3
        // of its 70-unit track, which is 21 units. With checkWhileSliding the move also sets
        // checked, so action runs twice.
        option.get$onMouseWheelMoved().invoke(wheel(3));
        assertEquals(0.3F, slider.get$value(), 1e-5);
        assertEquals(0.3F * 70, part("aooptionSliderKnob").get$translateX(), 1e-3);
        assertTrue(oc.get$checked());
        assertEquals(2, actions); // checked changed, then the slider's action
        // Twenty more notches would reach 2.3, but the value is expected to stop at 1.0.
        option.get$onMouseWheelMoved().invoke(wheel(20));
        assertEquals(1.0F, slider.get$value());

        // The bar starts at x 120 and is 70 wide, so a press at 155 lands at (155 - 120) / 70 =
        // 0.5.
        sliderNode.get$onMousePressed().invoke(press(true, false, 155)); // bar from 120, 70 wide
        assertEquals(0.5F, slider.get$value(), 1e-5);
        // A middle press on the slider toggles checked off and leaves the value where it was.
        sliderNode.get$onMousePressed().invoke(press(false, true, 0));
        assertFalse(oc.get$checked());
        assertEquals(0.5F, slider.get$value(), 1e-5);
    }

    @Test
    void sliderWithoutCheckWhileSlidingLeavesCheckedAlone() {
        OptionControl oc = make(new OptionSlider(), false);
        // One notch moves the slider and runs its action once, but checked stays false because
        // checkWhileSliding is off.
        option.get$onMouseWheelMoved().invoke(wheel(1));
        assertFalse(oc.get$checked());
        assertEquals(1, actions);
    }
}
