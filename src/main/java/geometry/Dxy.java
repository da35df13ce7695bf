package geometry;

import com.sun.javafx.runtime.annotation.Public;

/**
 * A step between two positions: x and y are the differences.
 */
@Public
public class Dxy extends XY {
    /** A new step of x, y. */
    public static Dxy make(float x, float y) {
        return init(new Dxy(true), x, y);
    }

    public Dxy() {
        this(false);
        initialize$();
    }

    public Dxy(boolean dummy) {
        super(dummy);
    }
}
