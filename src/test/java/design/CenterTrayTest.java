/*
 * Tests CenterTray, which shows one of three design parts (logo, countdown, info) by opacity. The
 * fades take time, so assertOpacities polls until all three reach their targets or about a second
 * passes. It then asserts each part, using the node id as the message.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javafx.scene.Node;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class CenterTrayTest {

    static CenterTray tray(Fxzing fxzing) {
        CenterTray tray = new CenterTray(true);
        tray.addTriggers$();
        tray.set$fxzing(fxzing);
        tray.set$logoName("centerLogo");
        tray.set$countdownName("centerCountdown");
        tray.set$infoName("centerInfo");
        tray.applyDefaults$();
        tray.complete$();
        return tray;
    }

    /** Waits, a second at most, until the three parts stand at the given opacities. */
    static void assertOpacities(Fxzing fxzing, float logo, float countdown, float info) throws InterruptedException {
        Node[] parts = {fxzing.getNode("centerLogo"), fxzing.getNode("centerCountdown"), fxzing.getNode("centerInfo")};
        float[] wanted = {logo, countdown, info};
        // Makes up to 100 sleeps of 10 ms and stops early once at() matches.
        for (int i = 0; i < 100 && !at(parts, wanted); i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 3; i++) {
            assertEquals(wanted[i], parts[i].get$opacity(), 1e-6, parts[i].get$id());
        }
    }

    private static boolean at(Node[] parts, float[] wanted) {
        for (int i = 0; i < 3; i++) {
            // Compares floats exactly, while the final asserts allow 1e-6.
            if (parts[i].get$opacity() != wanted[i]) {
                return false;
            }
        }
        return true;
    }

    @Test
    void fadesInThePartNamedBySwitchTo() throws InterruptedException {
        Fxzing fxzing = new Fxzing();
        CenterTray tray = tray(fxzing);
        assertOpacities(fxzing, 1, 0, 0);
        // the clock's copy of <sub>Zahl stands in the countdown part in place of the design's text
        assertEquals("00:00.0", ((Text) Fxzing.getNode(fxzing.getNode("centerCountdown"), "centerCountdownZahl")).get$content());

        // Matching ignores case: "CenterCountdown" selects the centerCountdown part.
        tray.set$switchTo("CenterCountdown");
        assertOpacities(fxzing, 0, 1, 0);
        tray.set$switchTo("centerInfo");
        assertOpacities(fxzing, 0, 0, 1);
        // An empty name goes back to the logo.
        tray.set$switchTo("");
        assertOpacities(fxzing, 1, 0, 0);
    }

    @Test
    void aNameMatchingNoPartFadesAllOut() throws InterruptedException {
        Fxzing fxzing = new Fxzing();
        CenterTray tray = tray(fxzing);
        tray.set$switchTo("elsewhere");
        assertOpacities(fxzing, 0, 0, 0);
    }
}
