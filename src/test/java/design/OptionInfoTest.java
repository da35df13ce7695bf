/*
 * Checks that OptionInfo turns its text into one Text node per paragraph inside the optionInfo
 * group. The paragraphs come after the background rectangle, line up with the checkbox's left
 * edge, use a larger font and stack with 7-unit gaps. The background is expected to grow to hold
 * them. Setting the text again after doInit is expected to rebuild that layout, and an option node
 * that is not a group makes init fail.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

import org.junit.jupiter.api.Test;

class OptionInfoTest {
    private final Group node = (Group) new Fxzing().getNode("optionInfo");
    private final Rectangle background = (Rectangle) Fxzing.getNode(node, "aooptionHg");
    private final Node checkbox = Fxzing.getNode(node, "aooptionCheckbox");
    /** Design padding: background height minus the text's height. */
    private final float padding = background.get$height()
            - Fxzing.getNode(node, "aooptionText").get$boundsInLocal().get$height();

    private static void setText(OptionInfo info, String... text) {
        // Replaces the whole text sequence at once.
        info.loc$text().setAsSequence(Sequences.fromArray(TypeInfo.String, text));
    }

    private static OptionInfo make(Node optionNode, String... text) {
        OptionInfo info = new OptionInfo(true);
        info.addTriggers$();
        setText(info, text);
        // With larger set to 2, the tests expect the paragraphs in a 14-point font.
        info.set$larger(2);
        info.applyDefaults$();
        info.complete$();
        info.doInit(optionNode);
        return info;
    }

    @Test
    void paragraphsStackUnderCheckMarkWithLargerFont() {
        // A blank line splits the first string into two paragraphs and the second string adds a
        // third, so three Text nodes follow the background. Each paragraph keeps a trailing
        // newline, as "second para\n" shows.
        make(node, "first para\n\nsecond para", "third");
        Sequence<Node> content = node.loc$content().getAsSequence();
        assertEquals(4, content.size());
        assertSame(background, content.get(0));
        assertEquals("second para\n", ((Text) content.get(2)).get$content());
        float total = 0;
        Bounds previous = null;
        for (int i = 1; i < 4; i++) {
            Text paragraph = (Text) content.get(i);
            Bounds b = paragraph.get$boundsInParent();
            assertEquals(14.0F, paragraph.get$font().get$size());
            assertEquals(checkbox.get$boundsInParent().get$minX(), b.get$minX(), 1e-4);
            if (previous != null) {
                assertEquals(previous.get$maxY() + 7, b.get$minY(), 1e-3);
            }
            total += b.get$height();
            previous = b;
        }
        // Background height = the sum of the paragraph heights + one 7-unit gap for each pair of
        // neighbours (2 gaps for 3 paragraphs) + the design padding.
        assertEquals(total + 2 * 7 + padding, background.get$height(), 1e-3);
    }

    @Test
    void settingTextAgainRelaysOut() {
        OptionInfo info = make(node, "a\n\nb");
        setText(info, "only");
        Sequence<Node> content = node.loc$content().getAsSequence();
        // The old paragraphs are removed, which leaves the background and one Text. With a single
        // paragraph there is no gap, so the height is the text height plus the padding.
        assertEquals(2, content.size());
        Text only = (Text) content.get(1);
        assertEquals("only\n", only.get$content());
        assertEquals(only.get$boundsInLocal().get$height() + padding, background.get$height(), 1e-3);
    }

    @Test
    void optionNodeNotAGroupFails() {
        assertThrows(FxzingException.class, () -> make(background, "x"));
    }
}
