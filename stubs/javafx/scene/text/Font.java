// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a font, its name and size.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;

/**
 * Holds the name, which starts as "Default", and the size, which starts at 12. Both are counted
 * after FXBase's variables.
 */
public class Font extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$name;
    public static int VOFF$size;

    private String name = "Default";
    private float size = 12.0F;

    static {
        VCNT$();
    }

    public Font() {
        this(false);
        initialize$();
    }

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$name = VCNT$ - 2;
            VOFF$size = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public String get$name() {
        return name;
    }

    public String set$name(String value) {
        return name = value;
    }

    public float get$size() {
        return size;
    }

    public float set$size(float value) {
        return size = value;
    }
}
