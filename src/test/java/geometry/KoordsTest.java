/*
 * Checks XY and Dxy arithmetic. distXY gives the step from one point to another, xyAdd returns a
 * new point, addToXY and subFromXY change the point in place, and initXY sets where a point
 * starts.
 */
package geometry;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class KoordsTest {

    @Test
    void coordinatesComputeWhatTheyName() {
        XY a = XY.make(10, 20);
        XY b = XY.make(4, 28);
        // (4 - 10, 28 - 20) = (-6, 8). xyAdd leaves a at (10, 20); addToXY then moves it to (4,
        // 28), and subtracting (1, 1) gives (3, 27).
        Dxy step = a.distXY(b);
        assertEquals("(-6.0, 8.0)", step.toStringXY());
        assertEquals("(4.0, 28.0)", a.xyAdd(step).toStringXY());
        a.addToXY(step);
        a.subFromXY(Dxy.make(1, 1));
        assertEquals("(3.0, 27.0)", a.toStringXY());
    }

    @Test
    void initXYIsWhereAnObjectStarts() {
        XY xy = new XY(true);
        xy.set$initXY(XY.make(7, 8));
        xy.initialize$();
        assertEquals("(7.0, 8.0)", xy.toStringXY());
    }
}
