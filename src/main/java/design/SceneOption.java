/*
 * Builds a clickable option and, in Title, a heading by copying nodes from an Fxzing design with
 * Duplicator and resizing the copies by scale. userInit$ reads the variables once and builds the
 * group's content from them. applyDefaults$ first fills any variable not yet assigned, using
 * flags. The setters only store a value and set a bit, so later changes don't reach the built
 * content. onClicked is the exception, since the click handler fetches it at each click. copyOf$
 * and scaleText$ serve both classes.
 */
package design;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.fxd.Duplicator;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

/**
 * An option button built from the design: copies of sceneOptionHg (background, at bgOpacity) and
 * sceneOptionText (showing text), both at scale. The text is scaled down to fit maxWidth (0: no
 * limit), but not below textScaleLowerLimit. A click calls onClicked. Title is the heading above
 * a column of options.
 */
@Public
public class SceneOption extends Group implements FXObject {
    /**
     * Used by applyDefaults$ when scale wasn't assigned, so an unassigned scale becomes 1.0 rather
     * than the field's initial 0.
     */
    @Static
    @Public
    public static float $SCALE_DEFAULT = 1.0F;

    @Static
    @Public
    public static float get$SCALE_DEFAULT() {
        return $SCALE_DEFAULT;
    }

    /**
     * Used by applyDefaults$ when bgOpacity wasn't assigned, so the background then shows at 0.8
     * rather than the field's initial 0.
     */
    @Static
    @Public
    public static float $BG_OPACITY_DEFAULT = 0.8F;

    @Static
    @Public
    public static float get$BG_OPACITY_DEFAULT() {
        return $BG_OPACITY_DEFAULT;
    }

    @PublicInitable
    @SourceName("fxzing")
    public Fxzing $fxzing = null;

    @PublicInitable
    public Fxzing get$fxzing() {
        return $fxzing;
    }

    @PublicInitable
    public Fxzing set$fxzing(Fxzing fxzing$newValue) {
        $fxzing = fxzing$newValue;
        flags |= 1;
        return $fxzing;
    }

    @PublicInitable
    public ObjectVariable<Fxzing> loc$fxzing() {
        return ObjectVariable.<Fxzing>make($fxzing);
    }

    @PublicInitable
    @SourceName("text")
    public String $text = "";

    @PublicInitable
    public String get$text() {
        return $text;
    }

    @PublicInitable
    public String set$text(String text$newValue) {
        $text = text$newValue;
        flags |= 2;
        return $text;
    }

    @PublicInitable
    public ObjectVariable<String> loc$text() {
        return ObjectVariable.<String>make($text);
    }

    @PublicInitable
    @SourceName("maxWidth")
    public float $maxWidth = 0.0F;

    @PublicInitable
    public float get$maxWidth() {
        return $maxWidth;
    }

    @PublicInitable
    public float set$maxWidth(float maxWidth$newValue) {
        $maxWidth = maxWidth$newValue;
        flags |= 4;
        return $maxWidth;
    }

    @PublicInitable
    public FloatVariable loc$maxWidth() {
        return FloatVariable.make($maxWidth);
    }

    @PublicInitable
    @SourceName("textScaleLowerLimit")
    public float $textScaleLowerLimit = 1.0F;

    @PublicInitable
    public float get$textScaleLowerLimit() {
        return $textScaleLowerLimit;
    }

    @PublicInitable
    public float set$textScaleLowerLimit(float textScaleLowerLimit$newValue) {
        $textScaleLowerLimit = textScaleLowerLimit$newValue;
        flags |= 8;
        return $textScaleLowerLimit;
    }

    @PublicInitable
    public FloatVariable loc$textScaleLowerLimit() {
        return FloatVariable.make($textScaleLowerLimit);
    }

    @PublicInitable
    @SourceName("scale")
    public float $scale = 0.0F;

    @PublicInitable
    public float get$scale() {
        return $scale;
    }

    @PublicInitable
    public float set$scale(float scale$newValue) {
        $scale = scale$newValue;
        flags |= 16;
        return $scale;
    }

    @PublicInitable
    public FloatVariable loc$scale() {
        return FloatVariable.make($scale);
    }

    @PublicInitable
    @SourceName("bgOpacity")
    public float $bgOpacity = 0.0F;

    @PublicInitable
    public float get$bgOpacity() {
        return $bgOpacity;
    }

    @PublicInitable
    public float set$bgOpacity(float bgOpacity$newValue) {
        $bgOpacity = bgOpacity$newValue;
        flags |= 32;
        return $bgOpacity;
    }

    @PublicInitable
    public FloatVariable loc$bgOpacity() {
        return FloatVariable.make($bgOpacity);
    }

    @PublicInitable
    @SourceName("onClicked")
    public Function0<Void> $onClicked = null;

    @PublicInitable
    public Function0<Void> get$onClicked() {
        return $onClicked;
    }

    @PublicInitable
    public Function0<Void> set$onClicked(Function0<Void> onClicked$newValue) {
        $onClicked = onClicked$newValue;
        flags |= 64;
        return $onClicked;
    }

    @PublicInitable
    public ObjectVariable<Function0<Void>> loc$onClicked() {
        return ObjectVariable.<Function0<Void>>make($onClicked);
    }

    /** A copy of the design's node id, or null without a design or node. */
    static Node copyOf$(Fxzing fxzing, String id) {
        // Duplicates the node found under id, so the design's own node stays where it is and each
        // option works on its own copy.
        return Duplicator.duplicate(fxzing != null ? fxzing.getNode(id) : null);
    }

    /** Moves text to scale and sets its font to the design's size x scale x textScale. */
    static void scaleText$(Text text, float scale, float textScale) {
        // Positions are multiplied by scale, not shifted: a text at x 20 with scale 1.5 moves to
        // 30, keeping its place relative to a background scaled the same way.
        text.set$x(text.get$x() * scale);
        text.set$y(text.get$y() * scale);
        // Example: a 12-point font with scale 1.5 and textScale 1.0 becomes 18 points. The size is
        // set on the text's current font object.
        text.get$font().set$size(text.get$font().get$size() * scale * textScale);
    }

    /** Builds the background and the text; the click handler reads onClicked when clicked. */
    @Override
    public void userInit$() {
        super.userInit$();
        ObjectArraySequence<Node> parts = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
        Node bg = copyOf$(get$fxzing(), "sceneOptionHg");
        // Only a Rectangle background is resized; any other kind of node keeps the design's
        // geometry but still gets bgOpacity below.
        if (bg instanceof Rectangle) {
            Rectangle r = (Rectangle) bg;
            // Example: x 10 and width 200 with scale 1.5 become 15 and 300.
            r.set$x(r.get$x() * get$scale());
            r.set$y(r.get$y() * get$scale());
            r.set$width(r.get$width() * get$scale());
            r.set$height(r.get$height() * get$scale());
        }
        if (bg != null) {
            bg.set$opacity(get$bgOpacity());
        }
        parts.add(bg);
        Node textNode = copyOf$(get$fxzing(), "sceneOptionText");
        if (textNode instanceof Text) {
            Text text = (Text) textNode;
            text.set$content(get$text());
            // textScale is 1.0 here, so the option's text is scaled by scale alone before it is
            // measured.
            scaleText$(text, get$scale(), 1.0F);
            // Measured after the content and the scaling, so the fit below compares the text as it
            // will be shown.
            float width = text.get$boundsInLocal().get$width();
            if (get$maxWidth() > 0.0F && width > get$maxWidth()) {
                // fit, but not below the lower limit
                float fit = Math.max(get$maxWidth() / width, get$textScaleLowerLimit());
                // Example: width 300, maxWidth 200 and lower limit 0.8 give 200 / 300 ≈ 0.67,
                // raised to 0.8, so the font shrinks to 80 %. With the default lower limit 1.0,
                // fit is never below 1 and the text is never shrunk.
                if (fit < 1.0F) {
                    text.get$font().set$size(text.get$font().get$size() * fit);
                }
            }
        }
        // The background comes first and the text second, so the text is drawn on top.
        parts.add(textNode);
        // Replaces the group's whole content with the two parts.
        loc$content().setAsSequence(parts);
        set$onMouseClicked(new Function1<Void, MouseEvent>() {
            public Void invoke(MouseEvent e) {
                if (get$onClicked() != null) {
                    get$onClicked().invoke();
                }
                return null;
            }
        });
    }

    public static int VCNT$ = -1;

    public static int VOFF$fxzing = 0;

    public static int VOFF$text = 1;

    public static int VOFF$maxWidth = 2;

    public static int VOFF$textScaleLowerLimit = 3;

    public static int VOFF$scale = 4;

    public static int VOFF$bgOpacity = 5;

    public static int VOFF$onClicked = 6;

    /** Seven variables after Group's, flag bits 1 (fxzing) to 64 (onClicked). */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Group.VCNT$() + 7;
            VOFF$fxzing = VCNT$ - 7;
            VOFF$text = VCNT$ - 6;
            VOFF$maxWidth = VCNT$ - 5;
            VOFF$textScaleLowerLimit = VCNT$ - 4;
            VOFF$scale = VCNT$ - 3;
            VOFF$bgOpacity = VCNT$ - 2;
            VOFF$onClicked = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    int flags;

    @Override
    public boolean isInitialized$(int varNum) {
        // Turns the global number into a local one, and back again for the super call. Example:
        // with VCNT$ 50, number 46 gives local 3, mask 8, which is textScaleLowerLimit.
        varNum -= VCNT$ - 7;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 7));
        int mask = 1 << (varNum & 0x1f);
        return (flags & mask) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Defaults for unassigned variables are null for fxzing and onClicked, 0 for maxWidth, 1.0
        // for textScaleLowerLimit, and SCALE_DEFAULT and BG_OPACITY_DEFAULT for scale and
        // bgOpacity. Numbers outside -7 to -1 leave the switch and go to Group.
        switch (varNum - VCNT$) {
            case -7: if ((flags & 1) == 0) {
                set$fxzing(null);
            }
            return;
            case -6: if ((flags & 2) == 0) {
                // text keeps its initial empty string; the call only sets its flag.
                set$text($text);
            }
            return;
            case -5: if ((flags & 4) == 0) {
                set$maxWidth(0.0F);
            }
            return;
            case -4: if ((flags & 8) == 0) {
                set$textScaleLowerLimit(1.0F);
            }
            return;
            case -3: if ((flags & 16) == 0) {
                set$scale(get$SCALE_DEFAULT());
            }
            return;
            case -2: if ((flags & 32) == 0) {
                set$bgOpacity(get$BG_OPACITY_DEFAULT());
            }
            return;
            case -1: if ((flags & 64) == 0) {
                set$onClicked(null);
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -7: return loc$fxzing();
            case -6: return loc$text();
            case -5: return loc$maxWidth();
            case -4: return loc$textScaleLowerLimit();
            case -3: return loc$scale();
            case -2: return loc$bgOpacity();
            case -1: return loc$onClicked();
        }
        return super.loc$(varNum);
    }

    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public SceneOption() {
        this(false);
        initialize$();
    }

    public SceneOption(boolean fxObj$) {
        super(fxObj$);
    }

    /**
     * The heading of a column of options: a copy of the design's sceneTitleText showing text, at
     * scale, its font also times textScale. It keeps the design's gap above y = 0 (scaled), so
     * options stacked from y = 0 downward leave it free.
     */
    @Static
    @Public
    public static class Title extends Group implements FXObject {
        @PublicInitable
        @SourceName("fxzing")
        public Fxzing $fxzing = null;

        @PublicInitable
        public Fxzing get$fxzing() {
            return $fxzing;
        }

        @PublicInitable
        public Fxzing set$fxzing(Fxzing fxzing$newValue) {
            $fxzing = fxzing$newValue;
            flags |= 1;
            return $fxzing;
        }

        @PublicInitable
        public ObjectVariable<Fxzing> loc$fxzing() {
            return ObjectVariable.<Fxzing>make($fxzing);
        }

        @PublicInitable
        @SourceName("text")
        public String $text = "";

        @PublicInitable
        public String get$text() {
            return $text;
        }

        @PublicInitable
        public String set$text(String text$newValue) {
            $text = text$newValue;
            flags |= 2;
            return $text;
        }

        @PublicInitable
        public ObjectVariable<String> loc$text() {
            return ObjectVariable.<String>make($text);
        }

        @PublicInitable
        @SourceName("textScale")
        public float $textScale = 0.0F;

        @PublicInitable
        public float get$textScale() {
            return $textScale;
        }

        @PublicInitable
        public float set$textScale(float textScale$newValue) {
            $textScale = textScale$newValue;
            flags |= 4;
            return $textScale;
        }

        @PublicInitable
        public FloatVariable loc$textScale() {
            return FloatVariable.make($textScale);
        }

        @PublicInitable
        @SourceName("scale")
        public float $scale = 0.0F;

        @PublicInitable
        public float get$scale() {
            return $scale;
        }

        @PublicInitable
        public float set$scale(float scale$newValue) {
            $scale = scale$newValue;
            flags |= 8;
            return $scale;
        }

        @PublicInitable
        public FloatVariable loc$scale() {
            return FloatVariable.make($scale);
        }

        @Override
        public void userInit$() {
            super.userInit$();
            // The heading is copied from its own design node; if that isn't a Text, nothing is
            // added and the title stays empty.
            Node textNode = copyOf$(get$fxzing(), "sceneTitleText");
            if (textNode instanceof Text) {
                Text text = (Text) textNode;
                // the design's bottom (above 0), scaled, stays the bottom
                float bottom = text.get$boundsInLocal().get$maxY() * get$scale();
                // bottom was measured before the content changes, from the design's own text.
                // Example: a design maxY of -5 with scale 2 gives -10.
                text.set$content(get$text());
                scaleText$(text, get$scale(), get$textScale());
                // Shifts the scaled text so that its new maxY lands on bottom: if the scaled text
                // now ends at -8, y moves by -10 - (-8) = -2.
                text.set$y(text.get$y() + bottom - text.get$boundsInLocal().get$maxY());
                // Adds the text to the group's existing content rather than replacing it, as the
                // option does.
                loc$content().insert(text);
            }
        }

        public static int VCNT$ = -1;

        public static int VOFF$fxzing = 0;

        public static int VOFF$text = 1;

        public static int VOFF$textScale = 2;

        public static int VOFF$scale = 3;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // Fixed on the first call: Group's count plus four, with fxzing at VCNT$ - 4
                // through scale at VCNT$ - 1.
                VCNT$ = Group.VCNT$() + 4;
                VOFF$fxzing = VCNT$ - 4;
                VOFF$text = VCNT$ - 3;
                VOFF$textScale = VCNT$ - 2;
                VOFF$scale = VCNT$ - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        int flags;

        @Override
        public boolean isInitialized$(int varNum) {
            // Same mapping as the option, over four variables: fxzing bit 1, text 2, textScale 4,
            // scale 8.
            varNum -= VCNT$ - 4;
            if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 4));
            int mask = 1 << (varNum & 0x1f);
            return (flags & mask) != 0;
        }

        @Override
        public void applyDefaults$(int varNum) {
            // textScale defaults to 1.0 and scale to the outer class's SCALE_DEFAULT, although
            // both fields start at 0; other numbers go to Group.
            switch (varNum - VCNT$) {
                case -4: if ((flags & 1) == 0) {
                    set$fxzing(null);
                }
                return;
                case -3: if ((flags & 2) == 0) {
                    set$text($text);
                }
                return;
                case -2: if ((flags & 4) == 0) {
                    set$textScale(1.0F);
                }
                return;
                case -1: if ((flags & 8) == 0) {
                    set$scale(get$SCALE_DEFAULT());
                }
                return;
            }
            super.applyDefaults$(varNum);
        }

        @Override
        public Location loc$(int varNum) {
            switch (varNum - VCNT$) {
                case -4: return loc$fxzing();
                case -3: return loc$text();
                case -2: return loc$textScale();
                case -1: return loc$scale();
            }
            return super.loc$(varNum);
        }

        @Override
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public Title() {
            this(false);
            initialize$();
        }

        public Title(boolean fxObj$) {
            super(fxObj$);
        }
    }
}
