// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a shift by x and y, held in
// variables so that it can be bound.
package javafx.scene.transform;

import com.sun.javafx.runtime.location.FloatVariable;

/**
 * Keeps x and y in float variables, numbered after Transform's. copy$ goes through
 * Transform.translate and builds a new Translate that holds only their current values.
 */
public class Translate extends Transform {
    public static int VCNT$ = -1;
    public static int VOFF$x;
    public static int VOFF$y;

    private final FloatVariable x = FloatVariable.make();
    private final FloatVariable y = FloatVariable.make();

    static {
        VCNT$();
    }

    public Translate() {
        this(false);
        initialize$();
    }

    public Translate(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Transform.VCNT$() + 2;
            VOFF$x = VCNT$ - 2;
            VOFF$y = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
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

    @Override
    public Transform copy$() {
        return Transform.translate(get$x(), get$y());
    }
}
