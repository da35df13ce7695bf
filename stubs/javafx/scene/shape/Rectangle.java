// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a rectangle; its geometry is
// held in variables, so it can be bound.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Paint;

/**
 * Keeps x, y, width and height in float variables and fill in a plain field, and numbers the five
 * after Node's own. copy$ builds a new Rectangle that holds only the current values and shares the
 * same Paint.
 */
public class Rectangle extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;
    public static int VOFF$width;
    public static int VOFF$height;
    public static int VOFF$fill;

    private final FloatVariable x = FloatVariable.make();
    private final FloatVariable y = FloatVariable.make();
    private final FloatVariable width = FloatVariable.make();
    private final FloatVariable height = FloatVariable.make();
    private Paint fill;

    static {
        VCNT$();
    }

    public Rectangle() {
        this(false);
        initialize$();
    }

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 5;
            VOFF$x = VCNT$ - 5;
            VOFF$y = VCNT$ - 4;
            VOFF$width = VCNT$ - 3;
            VOFF$height = VCNT$ - 2;
            VOFF$fill = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    protected Bounds contentBounds$() {
        return new Bounds(get$x(), get$y(), get$width(), get$height());
    }

    public FloatVariable loc$x() {
        return x;
    }

    public float get$x() {
        return x.getAsFloat();
    }

    public float set$x(float value) {
        return x.setAsFloat(value);
    }

    public FloatVariable loc$y() {
        return y;
    }

    public float get$y() {
        return y.getAsFloat();
    }

    public float set$y(float value) {
        return y.setAsFloat(value);
    }

    public FloatVariable loc$width() {
        return width;
    }

    public float get$width() {
        return width.getAsFloat();
    }

    public float set$width(float value) {
        return width.setAsFloat(value);
    }

    public FloatVariable loc$height() {
        return height;
    }

    public float get$height() {
        return height.getAsFloat();
    }

    public float set$height(float value) {
        return height.setAsFloat(value);
    }

    public Paint get$fill() {
        return fill;
    }

    public Paint set$fill(Paint value) {
        return fill = value;
    }

    @Override
    public Node copy$() {
        Rectangle copy = new Rectangle();
        copy.set$x(get$x());
        copy.set$y(get$y());
        copy.set$width(get$width());
        copy.set$height(get$height());
        copy.fill = fill;
        return copyInto$(copy);
    }
}
