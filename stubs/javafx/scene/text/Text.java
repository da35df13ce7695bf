// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a text. Its bounds come from
// a fixed font metric: each character 0.6 x size wide, each line 1.2 x size high, the baseline at
// y, 0.8 x size below the top. Lines break at "\n" and, with a wrapping width, between words.
package javafx.scene.text;

import java.util.ArrayList;
import java.util.List;
import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

/**
 * Holds the content and style in plain fields. The bounds split the content into lines, and a word
 * longer than the width stays whole on its own line. With wrapping width 30 and size 10, five
 * characters fit, so "ab cd ef" gives "ab cd" and "ef", making the text 30 wide and 24 high.
 */
public class Text extends Node {
    private String content = "";
    private float x;
    private float y;
    private Font font = new Font();
    private Paint fill = Color.get$BLACK();
    private float wrappingWidth;

    public Text() {
        this(false);
        initialize$();
    }

    public Text(boolean dummy) {
        super(dummy);
    }

    @Override
    protected Bounds contentBounds$() {
        float size = font != null ? font.get$size() : 12.0F;
        List<String> lines = lines(size);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        return new Bounds(x, y - 0.8F * size, longest * 0.6F * size, lines.size() * 1.2F * size);
    }

    private List<String> lines(float size) {
        int perLine = wrappingWidth > 0 ? Math.max(1, (int) (wrappingWidth / (0.6F * size))) : Integer.MAX_VALUE;
        List<String> lines = new ArrayList<String>();
        for (String paragraph : (content != null ? content : "").split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String longer = line.isEmpty() ? word : line + " " + word;
                if (longer.length() > perLine && !line.isEmpty()) {
                    lines.add(line);
                    line = word;
                } else {
                    line = longer;
                }
            }
            lines.add(line);
        }
        return lines;
    }

    public String get$content() {
        return content;
    }

    public String set$content(String value) {
        return content = value;
    }

    public float get$x() {
        return x;
    }

    public float set$x(float value) {
        return x = value;
    }

    public float get$y() {
        return y;
    }

    public float set$y(float value) {
        return y = value;
    }

    public Font get$font() {
        return font;
    }

    public Font set$font(Font value) {
        return font = value;
    }

    public Paint get$fill() {
        return fill;
    }

    public Paint set$fill(Paint value) {
        return fill = value;
    }

    public float set$wrappingWidth(float value) {
        return wrappingWidth = value;
    }

    @Override
    public Node copy$() {
        Text copy = new Text();
        copy.content = content;
        copy.x = x;
        copy.y = y;
        if (font != null) {
            copy.font = new Font();
            copy.font.set$name(font.get$name());
            copy.font.set$size(font.get$size());
        }
        copy.fill = fill;
        copy.wrappingWidth = wrappingWidth;
        return copyInto$(copy);
    }
}
