// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a node transform.
package javafx.scene.transform;

import com.sun.javafx.runtime.FXBase;

public abstract class Transform extends FXBase {
    protected Transform(boolean dummy) {
        super(dummy);
    }

    public static Translate translate(float x, float y) {
        Translate translate = new Translate();
        translate.set$x(x);
        translate.set$y(y);
        return translate;
    }

    /** A copy holding the current values (see javafx.fxd.Duplicator). */
    public abstract Transform copy$();
}
