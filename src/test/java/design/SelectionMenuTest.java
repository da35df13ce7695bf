/*
 * Tests the selection menu built from the design's menu node and its sub menus. It covers the
 * layout of the heads, showing and hiding with a sideways clip slide, the callbacks that report
 * each step, head presses that close the menu, and sub menus whose heads open and close them, one
 * at a time when they share an Excluding. Callbacks add their names to calls, so each test can
 * check the order. The sub menu tests wire a copy of the design's amSubhead and the amSubmenue
 * entry by hand with doinit. Entries show their info through an InfoTextAtSelectionMenu bounded by
 * minY and maxY.
 */
package design;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequences;
import java.util.ArrayList;
import java.util.List;
import javafx.fxd.Duplicator;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class SelectionMenuTest {
    private final List<String> calls = new ArrayList<>();
    private final Fxzing fxzing = new Fxzing();

    /**
     * The callback records its name and returns null, whatever result type the caller asks for.
     */
    private Function0<Void> record(String name) {
        return new Function0<Void>() {
            public <X> X invoke() {
                calls.add(name);
                return null;
            }
        };
    }

    /**
     * Each entry's info is its text plus " info", which the hover test looks for.
     */
    private static SelectionSubMenu sub(String title, String... texts) {
        SelectionSubMenu s = new SelectionSubMenu();
        s.set$title(title);
        for (String text : texts) {
            SelectionSubMenu.Entry e = new SelectionSubMenu.Entry();
            e.set$text(text);
            e.set$info(text + " info");
            s.loc$entries().insert(e);
        }
        return s;
    }

    // values set in slot order, as an object literal does
    private SelectionMenu menu(boolean visible, SelectionSubMenu... subMenus) {
        // The template is bound to the design's menu node and becomes the prototype of the menu
        // under test; later the positions are checked against the template's head.
        SelectionMenu template = new SelectionMenu(true);
        template.addTriggers$();
        template.set$fxzing(fxzing);
        template.set$nodeName("menu");
        template.applyDefaults$();
        template.complete$();
        SelectionMenu m = new SelectionMenu(true);
        m.addTriggers$();
        m.set$prototype(template);
        m.set$title("Boats");
        m.loc$subMenus().setAsSequence(Sequences.fromArray(TypeInfo.getTypeInfo(), subMenus));
        // The callbacks are set before complete$, so the initial visibility is already reported:
        // the tests find closed for an invisible menu and open for a visible one.
        m.set$visible(visible);
        m.set$onButtonClose(record("button"));
        m.set$onClose(record("close"));
        m.set$onOpen(record("open"));
        m.set$onClosed(record("closed"));
        m.applyDefaults$();
        m.complete$();
        return m;
    }

    private static void press(Node node, boolean hover) {
        node.set$hover(hover);
        node.get$onMousePressed().invoke(new MouseEvent());
    }

    @Test
    void menuIsBuiltShownHiddenAndClosedByItsHead() {
        SelectionSubMenu dinghies = sub("Dinghies", "Laser");
        SelectionSubMenu keelboats = sub("Keelboats", "Star");
        SelectionMenu m = menu(false, dinghies, keelboats);
        assertEquals("Boats", m.get$design$SelectionMenu$headText().get$content());
        Group box = m.get$design$SelectionMenu$subVBox();
        box.get$boundsInLocal();
        Node head1 = box.loc$content().getAsSequence().get(1);
        Node head2 = box.loc$content().getAsSequence().get(2);
        float protoHeadMaxY = m.get$prototype().get$design$SelectionMenu$headGroup().get$boundsInParent().get$maxY();
        // The first sub head, shifted by the box's translateY, must start at or below the bottom
        // of the template's head, and the second sub head must start below the first.
        assertTrue(box.get$translateY() + head1.get$boundsInParent().get$minY() >= protoHeadMaxY);
        assertTrue(head2.get$boundsInParent().get$minY() >= head1.get$boundsInParent().get$maxY());
        assertFalse(m.get$node().get$visible());
        assertTrue(calls.contains("closed"));

        Node bg = m.get$design$SelectionMenu$backGround();
        calls.clear();
        m.show();
        assertTrue(m.get$node().get$visible());
        // Once shown, the clip and its shift both sit at 0.
        assertEquals(0.0f, m.get$design$SelectionMenu$clipping().get$x());
        assertEquals(0.0f, m.get$design$SelectionMenu$clipShift().get$x());
        assertEquals(List.of("open"), calls);

        calls.clear();
        m.hide();
        float shift = m.get$design$SelectionMenu$clipShift().get$x();
        // Hiding shifts the clip left by the background's full width while clipping.x moves the
        // other way, so their sum stays 0. hide reports closed before close.
        assertEquals(-bg.get$boundsInParent().get$width(), shift);
        assertEquals(0.0f, m.get$design$SelectionMenu$clipping().get$x() + shift);
        assertEquals(List.of("closed", "close"), calls);

        m.show();
        Node head = m.get$design$SelectionMenu$headGroup();
        press(head, true);
        // Leaving the head before the release cancels the click, so the menu stays visible. A
        // release while still hovered fires button, closed and close, in that order.
        head.set$hover(false);
        head.get$onMouseReleased().invoke(new MouseEvent());
        assertTrue(m.get$visible());
        calls.clear();
        press(head, true);
        head.get$onMouseReleased().invoke(new MouseEvent());
        assertEquals(List.of("button", "closed", "close"), calls);
        assertFalse(m.get$visible());

        // Opening the second sub head closes the first. A press on the entry inside the open head
        // then selects it, which selectedAnywhere reports.
        press(head1, true);
        press(head2, true);
        assertFalse(dinghies.get$open());
        assertTrue(keelboats.get$open());
        press(Fxzing.getNode(head2, "amSubmenue"), true);
        assertTrue(m.selectedAnywhere());
    }

    @Test
    void callbacksFollowTheCodesOpenAndCloseSteps() {
        SelectionMenu m = menu(true);
        assertTrue(m.get$node().get$visible());
        assertEquals(List.of("open"), calls);
        m.show();
        // show on a menu that is already visible reports open again. A second hide reports close
        // but not closed again.
        assertEquals(List.of("open", "open"), calls);
        calls.clear();
        m.hide();
        m.hide();
        assertEquals(List.of("closed", "close", "close"), calls);
    }

    private SelectionSubMenu init(SelectionSubMenu s, SelectionSubMenu.Excluding excluding, InfoTextAtSelectionMenu info) {
        // Each sub menu gets its own copy of the design's sub head, and the design's amSubmenue
        // node serves as the entry template.
        s.doinit(Duplicator.duplicate(fxzing.getNode("amSubhead")), fxzing.getNode("amSubmenue"), info);
        s.set$excluding(excluding);
        return s;
    }

    @Test
    void excludingKeepsOneSubMenuOpenAndHeadsToggle() {
        SelectionSubMenu.Excluding excluding = new SelectionSubMenu.Excluding();
        SelectionSubMenu a = init(sub("A", "a1"), excluding, null);
        SelectionSubMenu b = init(sub("B", "b1"), excluding, null);
        Group headA = a.get$design$SelectionSubMenu$head();
        float closedHeight = headA.get$boundsInLocal().get$height();
        press(headA, false);
        // An open head is taller because its entries are shown, and closing it brings the height
        // back exactly.
        assertTrue(headA.get$boundsInLocal().get$height() > closedHeight);
        press(b.get$design$SelectionSubMenu$head(), false);
        assertFalse(a.get$open());
        assertEquals(closedHeight, headA.get$boundsInLocal().get$height());
        press(b.get$design$SelectionSubMenu$head(), false);
        // Pressing the open head again closes it and clears the Excluding's open sub menu.
        assertFalse(b.get$open());
        assertNull(excluding.get$openSubMenu());

        SelectionSubMenu c = init(sub("C"), null, null);
        press(c.get$design$SelectionSubMenu$head(), false);
        press(headA, false);
        assertTrue(c.get$open() && a.get$open()); // without an Excluding both stay open
    }

    @Test
    void entriesToggleSelectionAndShowTheirInfoWhileHovered() {
        InfoTextAtSelectionMenu info = new InfoTextAtSelectionMenu();
        Text infoNode = (Text) info.set$node(new Text());
        info.set$minY(100.0f);
        info.set$maxY(200.0f);
        SelectionSubMenu s = init(sub("S", "Laser"), null, info);
        press(s.get$design$SelectionSubMenu$head(), false);
        Node entry = Fxzing.getNode(s.get$design$SelectionSubMenu$head(), "amSubmenue");
        Text entryText = (Text) Fxzing.getNode(entry, "amSubmenueText");
        assertEquals("Laser", entryText.get$content());

        // Each press on an entry toggles its selection: selected text is blue and unselected text
        // is black.
        press(entry, true);
        assertTrue(s.selectedAnywhere());
        assertEquals(Color.get$BLUE(), entryText.get$fill());
        press(entry, true);
        assertFalse(s.selectedAnywhere());
        assertEquals(Color.get$BLACK(), entryText.get$fill());

        entry.get$onMouseEntered().invoke(new MouseEvent());
        assertTrue(infoNode.get$visible());
        assertEquals("Laser info", infoNode.get$content());
        // The info text is placed at the info's minY of 100.
        assertEquals(100.0f, infoNode.get$boundsInLocal().get$minY(), 1e-4f);
        entry.set$hover(false);
        entry.get$onMouseExited().invoke(new MouseEvent());
        assertFalse(infoNode.get$visible());

        entry.set$hover(true);
        entry.get$onMouseEntered().invoke(new MouseEvent());
        // Closing the sub head hides the info even though the entry is still hovered. With minY
        // raised to equal maxY, showText is expected to keep the text hidden.
        press(s.get$design$SelectionSubMenu$head(), false);
        assertFalse(infoNode.get$visible());
        info.set$minY(200.0f);
        info.showText("Laser info");
        assertFalse(infoNode.get$visible());
    }
}
