// Stand-in for the JavaFX 1.x runtime (no registry serves it): a mouse event, as the host delivers it.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;

/**
 * Only four values are kept here; the JavaFX 1.x MouseEvent also carries y, scene and screen
 * positions, clickCount.
 */
public class MouseEvent extends FXBase {
    private boolean primaryButtonDown;
    private boolean middleButtonDown;
    private int wheelRotation;
    private float x;

    public MouseEvent() {
        super(false);
    }

    public boolean get$primaryButtonDown() {
        return primaryButtonDown;
    }

    public boolean set$primaryButtonDown(boolean value) {
        return primaryButtonDown = value;
    }

    public boolean get$middleButtonDown() {
        return middleButtonDown;
    }

    public boolean set$middleButtonDown(boolean value) {
        return middleButtonDown = value;
    }

    public int get$wheelRotation() {
        return wheelRotation;
    }

    public int set$wheelRotation(int value) {
        return wheelRotation = value;
    }

    public float get$x() {
        return x;
    }

    public float set$x(float value) {
        return x = value;
    }
}
