// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a colour, channels 0 to 1.
package javafx.scene.paint;

public class Color extends Paint {
    private static final Color BLACK = color(0.0F, 0.0F, 0.0F, 1.0F);
    private static final Color WHITE = color(1.0F, 1.0F, 1.0F, 1.0F);
    /**
     * GRAY is exactly 0.5 in each channel here, while the JavaFX constant is the web colour 0x80
     * per channel, that is 128/255.
     */
    private static final Color GRAY = color(0.5F, 0.5F, 0.5F, 1.0F);
    private static final Color RED = color(1.0F, 0.0F, 0.0F, 1.0F);
    private static final Color BLUE = color(0.0F, 0.0F, 1.0F, 1.0F);
    private static final Color TRANSPARENT = color(0.0F, 0.0F, 0.0F, 0.0F);

    private final float red;
    private final float green;
    private final float blue;
    private final float opacity;

    private Color(float red, float green, float blue, float opacity) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.opacity = opacity;
    }

    public static Color color(float red, float green, float blue, float opacity) {
        return new Color(red, green, blue, opacity);
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static Color get$GRAY() {
        return GRAY;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$TRANSPARENT() {
        return TRANSPARENT;
    }

    public float get$red() {
        return red;
    }

    public float get$green() {
        return green;
    }

    public float get$blue() {
        return blue;
    }

    public float get$opacity() {
        return opacity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Color)) {
            return false;
        }
        Color c = (Color) other;
        return c.red == red && c.green == green && c.blue == blue && c.opacity == opacity;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(red, green, blue, opacity);
    }

    @Override
    public String toString() {
        return String.format("Color(%s, %s, %s, %s)", red, green, blue, opacity);
    }
}
