// Stand-in for the JavaFX 1.x runtime (no registry serves it): the values targets take at a time.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import javafx.lang.Duration;

/**
 * Keeps only time and values; the JavaFX 1.x KeyFrame also carries an action function, which this
 * stub lacks.
 */
public class KeyFrame extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$time;
    public static int VOFF$values;

    private Duration time = Duration.valueOf(0.0);
    private final SequenceVariable<KeyValue> values = SequenceVariable.make(TypeInfo.<KeyValue>getTypeInfo());

    static {
        VCNT$();
    }

    public KeyFrame() {
        this(false);
        initialize$();
    }

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$time = VCNT$ - 2;
            VOFF$values = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public Duration get$time() {
        return time;
    }

    public Duration set$time(Duration value) {
        return time = value;
    }

    public SequenceVariable<KeyValue> loc$values() {
        return values;
    }
}
