// Stand-in for the JavaFX 1.x runtime (no registry serves it): a rectangular area; its values are
// script variables, so a bound select can follow one of them.
package javafx.geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;

public class Bounds extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$minX;
    public static int VOFF$minY;
    public static int VOFF$maxX;
    public static int VOFF$maxY;
    public static int VOFF$width;
    public static int VOFF$height;

    private final float[] values;

    static {
        VCNT$();
    }

    public Bounds(float minX, float minY, float width, float height) {
        super(false);
        values = new float[] {minX, minY, minX + width, minY + height, width, height};
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 6;
            VOFF$minX = VCNT$ - 6;
            VOFF$minY = VCNT$ - 5;
            VOFF$maxX = VCNT$ - 4;
            VOFF$maxY = VCNT$ - 3;
            VOFF$width = VCNT$ - 2;
            VOFF$height = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Override
    public Location loc$(int varNum) {
        return FloatVariable.make(values[varNum - (VCNT$ - 6)]);
    }

    public float get$minX() {
        return values[0];
    }

    public float get$minY() {
        return values[1];
    }

    public float get$maxX() {
        return values[2];
    }

    public float get$maxY() {
        return values[3];
    }

    public float get$width() {
        return values[4];
    }

    public float get$height() {
        return values[5];
    }

    @Override
    public String toString() {
        return String.format("Bounds(%s, %s, %s, %s)", values[0], values[1], values[4], values[5]);
    }
}
