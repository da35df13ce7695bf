/*
 * Checks that a DigitalClock built over the design's text node named clockText takes that text's
 * place in its parent and shows times as minutes, seconds and tenths. The clock helper builds the
 * object in script-object order: addTriggers$, then the variable sets, then applyDefaults$ and
 * complete$. Following that order keeps the set values from being replaced by defaults. The shown
 * helper reads the text child of the clock's group.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class DigitalClockTest {

    static DigitalClock clock(Fxzing fxzing, String nodeName) {
        DigitalClock clock = new DigitalClock(true);
        clock.addTriggers$();
        clock.set$fxzing(fxzing);
        clock.set$nodeName(nodeName);
        clock.applyDefaults$();
        clock.complete$();
        return clock;
    }

    static String shown(DigitalClock clock) {
        // Index 0 of the clock group's content is the transparent region rectangle and index 1 is
        // the text, as the first test relies on.
        return ((Text) clock.get$node().loc$content().getAsSequence().get(1)).get$content();
    }

    @Test
    void replacesTheDesignTextAndShowsTheTime() {
        Fxzing fxzing = new Fxzing();
        Text original = (Text) fxzing.getNode("clockText");
        Group parent = original.get$parent();
        Bounds textBounds = original.get$boundsInParent();
        DigitalClock clock = clock(fxzing, "clockText");

        assertSame(parent, clock.get$node().get$parent());
        assertNull(original.get$parent());
        assertEquals(1, indexOf(parent, clock.get$node()));
        Rectangle region = (Rectangle) clock.get$node().loc$content().getAsSequence().get(0);
        // The region is expected to start 3 units left of the old text's bounds and be 4 units
        // taller than them, which leaves padding around the digits.
        assertEquals(textBounds.get$minX() - 3, region.get$x(), 1e-4);
        assertEquals(textBounds.get$height() + 4, region.get$height(), 1e-4);
        assertEquals(Color.get$TRANSPARENT(), region.get$fill());

        // 83456 ms is 1 min 23.456 s and shows as 01:23.5. For -83500 the minus sign takes the
        // place of the leading zero, giving -1:23.5.
        clock.set$time(Duration.valueOf(83456));
        assertEquals("01:23.5", shown(clock));
        clock.set$time(Duration.valueOf(-83500));
        assertEquals("-1:23.5", shown(clock));
        // With colonOff and pointOff the separators turn into spaces, so the string keeps its
        // width.
        clock.set$colonOff(true);
        clock.set$pointOff(true);
        assertEquals("-1 23 5", shown(clock));
        clock.set$color(Color.get$BLUE());
        assertEquals(Color.get$BLUE(), ((Text) clock.get$node().loc$content().getAsSequence().get(1)).get$fill());

        // After reset the time is expected back at zero and the fill back to red, even though blue
        // was set before.
        clock.reset();
        assertEquals("00:00.0", shown(clock));
        assertEquals(Color.get$RED(), ((Text) clock.get$node().loc$content().getAsSequence().get(1)).get$fill());
    }

    @Test
    void roundsTheAbsoluteTimeHalfUpToTenths() {
        DigitalClock clock = clock(new Fxzing(), "clockText");
        // 59950 ms is 59.95 s, and rounding half up to tenths gives 60.0 s, which carries into the
        // minutes as 01:00.0. For -83450 the rounding works on the absolute 83.45 s, so it gives
        // 83.5 and not 83.4.
        clock.set$time(Duration.valueOf(59950));
        assertEquals("01:00.0", shown(clock));
        clock.set$time(Duration.valueOf(-83450));
        assertEquals("-1:23.5", shown(clock));
    }

    /**
     * Compares by identity, so only that exact node instance counts; gives -1 when the node is
     * absent.
     */
    private static int indexOf(Group parent, Object child) {
        int i = 0;
        for (Object node : parent.loc$content().getAsSequence()) {
            if (node == child) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
