// Stand-in for the JavaFX 1.x runtime (no registry serves it): a point.
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;

public class Point2D extends FXBase {
    private float x;
    private float y;

    public Point2D() {
        super(false);
    }

    public float get$x() {
        return x;
    }

    public float set$x(float value) {
        return x = value;
    }

    public float get$y() {
        return y;
    }

    public float set$y(float value) {
        return y = value;
    }
}
