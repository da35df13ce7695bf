// Stand-in for the JavaFX 1.x runtime (no registry serves it).
package javafx.util;

public class Math {
    public static long round(double value) {
        return java.lang.Math.round(value);
    }

    public static double abs(double value) {
        return java.lang.Math.abs(value);
    }
}
