// Stand-in for the JavaFX 1.x runtime (no registry serves it): a target variable and the value it
// takes at a key frame; the value function is read each time the frame is applied.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.Pointer;

public class KeyValue extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$value;
    public static int VOFF$target;

    private Function0<?> value;
    private Pointer target;

    static {
        VCNT$();
    }

    public KeyValue() {
        this(false);
        initialize$();
    }

    public KeyValue(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$value = VCNT$ - 2;
            VOFF$target = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Function0<?> get$value() {
        return value;
    }

    public Function0<?> set$value(Function0<?> newValue) {
        return value = newValue;
    }

    public Pointer get$target() {
        return target;
    }

    public Pointer set$target(Pointer newValue) {
        return target = newValue;
    }
}
