// Stand-in for the JavaFX 1.x runtime (no registry serves it): a graphic effect; nothing is drawn.
package javafx.scene.effect;

import com.sun.javafx.runtime.FXBase;

public abstract class Effect extends FXBase {
    protected Effect() {
        super(false);
    }
}
