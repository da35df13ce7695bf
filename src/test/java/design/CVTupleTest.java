/*
 * Tests CVTuple built on a node of an Fxzing design. Its text replaces the design text and is
 * recentred, its VMG and timer start as zero strings, and hover lightens the fill. A node that
 * lacks the text part still builds and resets. Tuples are built by hand: triggers first, then
 * values, then defaults and complete$.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class CVTupleTest {

    static CVTuple tuple(Fxzing fxzing, String nodeName, String text) {
        CVTuple tuple = new CVTuple(true);
        tuple.addTriggers$();
        tuple.set$fxzing(fxzing);
        tuple.set$nodeName(nodeName);
        tuple.set$text(text);
        tuple.applyDefaults$();
        tuple.complete$();
        return tuple;
    }

    @Test
    void showsItsTextCentredWithVmgAndClock() {
        Fxzing fxzing = new Fxzing();
        Text text = (Text) fxzing.getNode("cvLegText");
        float oldWidth = text.get$boundsInLocal().get$width();
        CVTuple tuple = tuple(fxzing, "cvLeg_1", "Longer text");

        assertEquals("Longer text", text.get$content());
        // The text shifts left by half of the growth in its width, which keeps its centre: if it
        // grew by 40, layoutX is -20.
        assertEquals(-(text.get$boundsInLocal().get$width() - oldWidth) / 2, text.get$layoutX(), 1e-4);
        assertEquals("000.0", tuple.get$vmgNode().get$node().get$content());
        assertEquals("00:00.0", tuple.get$timerNode().get$text());
        assertTrue(tuple.get$node().get$visible() && tuple.get$vmgNode().get$node().get$visible());
    }

    @Test
    void vmgResetsWithAPointUnderAnyLocale() {
        Locale before = Locale.getDefault();
        // Locale.GERMANY formats decimals with a comma, so this checks that the reset value still
        // reads with a point.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("000.0", tuple(new Fxzing(), "cvLeg_1", "").get$vmgNode().get$node().get$content());
        } finally {
            // Restored in finally, so later tests get the old default locale even when the
            // assertion fails.
            Locale.setDefault(before);
        }
    }

    @Test
    void emptyTextKeepsTheDesignText() {
        Fxzing fxzing = new Fxzing();
        tuple(fxzing, "cvLeg_1", "");
        assertEquals("Leg", ((Text) fxzing.getNode("cvLegText")).get$content());
        // With empty text, the design's own text and position stay unchanged.
        assertEquals(0, fxzing.getNode("cvLegText").get$layoutX());
    }

    @Test
    void hoverLightensTheTextHalfwayToWhite() {
        CVTuple tuple = tuple(new Fxzing(), "cvLeg_1", "");
        Text text = tuple.get$textNode();
        tuple.get$node().set$hover(true);
        tuple.get$node().get$onMouseEntered().invoke(new MouseEvent());
        // Halfway from blue (0, 0, 1) to white (1, 1, 1) is (0.5, 0.5, 1).
        assertEquals(Color.color(0.5F, 0.5F, 1.0F, 1.0F), text.get$fill());
        tuple.get$node().set$hover(false);
        tuple.get$node().get$onMouseExited().invoke(new MouseEvent());
        assertEquals(Color.get$BLUE(), text.get$fill());
    }

    @Test
    void aNodeWithoutItsTextStillBuildsAndResets() {
        // The buoy node has no CV text part, so textNode is null and the given text is ignored.
        CVTuple tuple = tuple(new Fxzing(), "buoy", "ignored");
        assertNull(tuple.get$textNode());
        tuple.reset();
        assertTrue(tuple.get$node().get$visible());
    }
}
