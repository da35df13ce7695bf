/*
 * Checks that a BuoyImage copy made from a hidden template node shows at its x, y and follows
 * addToXY and setToXY. Objects are built by hand in the runtime's order: addTriggers$, then
 * setters, then applyDefaults$ and complete$.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Dxy;
import geometry.XY;
import javafx.geometry.Bounds;
import javafx.scene.text.Text;
import org.junit.jupiter.api.Test;

class BuoyImageTest {

    static BuoyImage template(Fxzing fxzing) {
        BuoyImage template = new BuoyImage(true);
        template.addTriggers$();
        template.set$fxzing(fxzing);
        template.set$nodeName("buoy");
        template.applyDefaults$();
        template.complete$();
        return template;
    }

    static void assertCentredOn(float x, float y, Bounds bounds) {
        // The centre is the midpoint of min and max on each axis, within 0.001.
        assertEquals(x, (bounds.get$minX() + bounds.get$maxX()) / 2, 1e-3);
        assertEquals(y, (bounds.get$minY() + bounds.get$maxY()) / 2, 1e-3);
    }

    @Test
    void aCopyShowsTheTemplateAtItsPlaceAndFollowsMoves() {
        BuoyImage template = template(new Fxzing());
        assertCentredOn(0, 0, template.get$node().get$boundsInParent());
        assertFalse(template.get$node().get$visible());

        BuoyImage copy = new BuoyImage(true);
        copy.addTriggers$();
        copy.set$prototype(template);
        copy.set$number("12");
        copy.set$x(100);
        copy.set$y(50);
        copy.applyDefaults$();
        copy.complete$();

        assertTrue(copy.get$node().get$visible());
        assertCentredOn(100, 50, copy.get$node().get$boundsInParent());
        // The two-character number "12" shows as "1" in the buoyNummer text.
        assertEquals("1", ((Text) Fxzing.getNode(copy.get$node(), "buoyNummer")).get$content());
        copy.addToXY(Dxy.make(10, -5));
        // The centre moves by (10, -5), from (100, 50) to (110, 45).
        assertCentredOn(110, 45, copy.get$node().get$boundsInParent());
        copy.setToXY(XY.make(20, 30));
        assertCentredOn(20, 30, copy.get$node().get$boundsInParent());
    }
}
