// Stand-in for the JavaFX 1.x scene graph (no registry serves it): what a shape is filled with.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;

public abstract class Paint extends FXBase {
    protected Paint() {
        super(false);
    }
}
