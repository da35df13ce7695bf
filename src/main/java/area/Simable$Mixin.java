package area;

import com.sun.javafx.runtime.FXObject;

/**
 * An object the simulator calls on each of its steps while it is connected. Implemented by
 * Simable.
 */
public interface Simable$Mixin extends FXObject {
    void calledBySim();
}
