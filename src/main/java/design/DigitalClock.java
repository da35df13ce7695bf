/*
 * Shows a duration as a clock-style string inside a scene graph, replacing a named text node with
 * a copy that is kept in sync. Initialization builds a chain of variables in slot order: a
 * NodeReplace helper is made from fxzing and nodeName. Its original node is taken as a Text and
 * copied, and the copy is wrapped in a Group with a transparent, padded click rectangle. userInit$
 * then hands that Group back to the helper. After that, changes to time, colonOff or pointOff
 * rebuild text through convToXXxxX, and changes to text or color are pushed into the copied Text
 * node. Each public variable lives in a plain field until its loc$ accessor is called, and from
 * then on in a location object whose listener repeats the same propagation; one bit per variable
 * in flags records which ones have been assigned.
 */
package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import debug.SrcInfoFlagged;

import javafx.fxd.Duplicator;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Rectangle;

/**
 * Each public variable uses a plain-field path until a location is requested. Every setter branch
 * and the matching listener case must keep the same side effects so both paths render the same
 * way.
 */
@Public
public class DigitalClock extends FXBase implements FXObject {

    /**
     * Passed unchanged to the NodeReplace helper when it is built, so it has to be set before
     * rNode's slot is defaulted.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fxzing")
    public Fxzing $fxzing = null;
    /**
     * Also handed to the helper, and printed by userInit$.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("nodeName")
    public String $nodeName = "";
    /**
     * Helper built in applyDefaults$ from fxzing and nodeName; userInit$ skips substitution while
     * it is null.
     */
    @Def
    @ScriptPrivate
    @SourceName("rNode")
    public design.NodeReplace $design$DigitalClock$rNode = null;
    /**
     * Original node taken from rNode and cast to Text; a node of any other type makes that cast
     * throw ClassCastException.
     */
    @Def
    @ScriptPrivate
    @SourceName("orgTextNode")
    public javafx.scene.text.Text $design$DigitalClock$orgTextNode = null;
    /**
     * Content of the original text at initialization, or null when no original node was found;
     * nothing here changes it later.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("org_text")
    public String $org_text = "";
    /**
     * Duplicate of orgTextNode that actually shows text and color; all text and color propagation
     * is skipped while it is null.
     */
    @Def
    @ScriptPrivate
    @SourceName("textNode")
    public javafx.scene.text.Text $design$DigitalClock$textNode = null;
    /**
     * Transparent rectangle padded around the original text's bounds, placed under the copy inside
     * node.
     */
    @Def
    @ScriptPrivate
    @SourceName("clickRegion")
    public Rectangle $design$DigitalClock$clickRegion = null;
    /**
     * Group of clickRegion and textNode that is handed to rNode for substitution.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("node")
    public javafx.scene.Group $node = null;

    /**
     * Plain storage for text; it is set to null once loc$text exists, so read it through
     * get$text().
     */
    @Public
    @SourceName("text")
    public String $text  = "";
    @Public
    @SourceName("text")
    public ObjectVariable<String> loc$text;

    /**
     * Value being shown; null is formatted as zero.
     */
    @Public
    @SourceName("time")
    public Duration $time  = javafx.lang.Duration.valueOf(0.0);
    @Public
    @SourceName("time")
    public ObjectVariable<Duration> loc$time;

    /**
     * When true, a space replaces the colon in the formatted string; pointOff does the same for
     * the decimal point.
     */
    @Public
    @SourceName("colonOff")
    public boolean $colonOff  = false;
    @Public
    @SourceName("colonOff")
    public BooleanVariable loc$colonOff;

    @Public
    @SourceName("pointOff")
    public boolean $pointOff  = false;
    @Public
    @SourceName("pointOff")
    public BooleanVariable loc$pointOff;

    /**
     * Fill of the copied text at initialization; reset() restores color from it.
     */
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("orgColor")
    public javafx.scene.paint.Paint $orgColor = null;

    /**
     * Fill applied to textNode; it defaults to orgColor when nothing has assigned it.
     */
    @Public
    @SourceName("color")
    public Paint $color  = null;
    @Public
    @SourceName("color")
    public ObjectVariable<Paint> loc$color;

    /**
     * Works in whole tenths of a second of the absolute value, peeling off digits with mixed
     * radices: 10 for tenths, 10 then 6 for seconds, then 10 for each minute digit. Example:
     * 754300 ms gives 7543 tenths, so ds 3, rest 754, s 4, rest 75, ss 3, rest 12, m 2, rest 1, mm
     * 1, which yields "12:34.3". Only two minute digits are kept, so 100 minutes and up lose their
     * hundreds. A negative time puts "-" in place of the tens-of-minutes digit: -5000 ms gives
     * "-0:05.0". Null counts as zero and gives "00:00.0".
     */
    @ScriptPrivate
    public String convToXXxxX(Duration time) {
        String p = "";
        String c = "";
        String mm = "";
        String m = "";
        String ss = "";
        String s = "";
        String ds = "";
        int rest = 0;

        // converting...
        rest = ((int) javafx.util.Math.round(javafx.util.Math.abs((time != null? time.toMillis(): 0.0) / 100.0)));

        // build a string ...
        ds = String.format("%s", rest % 10);
        rest /= 10;
        s = String.format("%s", rest % 10);
        rest /= 10;
        ss = String.format("%s", rest % 6);
        rest /= 6;
        m = String.format("%s", rest % 10);
        rest /= 10;
        // The sign check uses the original time, not rest, because rest lost its sign through abs.
        mm = ( time != null && time.lt(javafx.lang.Duration.valueOf(0.0F)) ? "-" : String.format("%s", rest % 10));
        rest /= 10;

        // Separators are read on each call, so toggling colonOff or pointOff only shows once text
        // is rebuilt, which their setters and listeners do.
        c =  (get$colonOff()? " ": ":");
        p =  (get$pointOff()? " ": ".");

        return String.format("%s%s%s%s%s%s%s", mm, m, c, ss, s, p, ds);
    }

    /**
     * Puts time back to zero with both separators shown, then rebuilds text and restores the
     * original color. Setters only rebuild text when their value changes, so if time and the flags
     * were already at their defaults nothing would rebuild; the explicit set$text at the end
     * covers that case.
     */
    @Public
    public void reset(){
        // Clearing text first makes the final set$text see a new value, because convToXXxxX never
        // returns an empty string, so in the field path the copy's content is pushed again.
        set$text("");
        set$time(javafx.lang.Duration.valueOf(0.0F));
        set$colonOff(false);
        set$pointOff(false);
        set$text(convToXXxxX(get$time()));
        set$color(get$orgColor());
    }


    /**
     * Init map for Rectangle, built lazily and cached after the first call.
     */
    static short[] rectangleMap;

    /**
     * Cases 1 to 5 in applyDefaults$ follow the order of this list: x, y, width, height, fill. Any
     * other slot gets the Rectangle's own default.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return rectangleMap  == null ?
            (rectangleMap = FXBase.makeInitMap$(
                     Rectangle.VCNT$(), new int[]{ 
                Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill }))
            :rectangleMap;
    }

    /**
     * Same scheme for NodeReplace: cases 1 and 2 there mean fxzing and nodeName.
     */
    static short[] nodeReplaceMap;

    public static short[] GETMAP$design$NodeReplace() {
        return nodeReplaceMap  == null ?
            (nodeReplaceMap = FXBase.makeInitMap$(
                     NodeReplace.VCNT$(), new int[]{ 
                NodeReplace.VOFF$fxzing, NodeReplace.VOFF$nodeName }))
            :nodeReplaceMap;
    }

    /**
     * -1 marks the count as not yet computed; the offsets below hold only until VCNT$() first runs
     * and rebases them after the parent's slots.
     */
    public static int VCNT$ = -1;
    public static int VOFF$fxzing = 0;
    public static int VOFF$nodeName = 1;
    public static int VOFF$design$DigitalClock$rNode = 2;
    public static int VOFF$design$DigitalClock$orgTextNode = 3;
    public static int VOFF$org_text = 4;
    public static int VOFF$design$DigitalClock$textNode = 5;
    public static int VOFF$design$DigitalClock$clickRegion = 6;
    public static int VOFF$node = 7;
    public static int VOFF$text = 8;
    public static int VOFF$time = 9;
    public static int VOFF$colonOff = 10;
    public static int VOFF$pointOff = 11;
    public static int VOFF$orgColor = 12;
    public static int VOFF$color = 13;

    /**
     * Computes the slot count once: the parent's count plus this class's 14 variables, which take
     * the last 14 slots in declaration order. For a parent count of P, fxzing sits at P and color
     * at P+13.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 14;
            VOFF$fxzing = VCNT$ - 14;
            VOFF$nodeName = VCNT$ - 13;
            VOFF$design$DigitalClock$rNode = VCNT$ - 12;
            VOFF$design$DigitalClock$orgTextNode = VCNT$ - 11;
            VOFF$org_text = VCNT$ - 10;
            VOFF$design$DigitalClock$textNode = VCNT$ - 9;
            VOFF$design$DigitalClock$clickRegion = VCNT$ - 8;
            VOFF$node = VCNT$ - 7;
            VOFF$text = VCNT$ - 6;
            VOFF$time = VCNT$ - 5;
            VOFF$colonOff = VCNT$ - 4;
            VOFF$pointOff = VCNT$ - 3;
            VOFF$orgColor = VCNT$ - 2;
            VOFF$color = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() { return VCNT$(); }

    /**
     * Bit n is set once the variable at offset n has been assigned, from 1 for fxzing up to 8192
     * for color. The bit values in every setter and in applyDefaults$ must match the VOFF$ order.
     */
    int flags = 0;

    @PublicInitable
    @ScriptPrivate
    public Fxzing get$fxzing() {
        return $fxzing;
    }

    /**
     * Setting bit 1 stops applyDefaults$ from overwriting the value with its default.
     */
    @PublicInitable
    @ScriptPrivate
    public Fxzing set$fxzing(Fxzing newValue) {
        $fxzing = newValue;
        flags |= 1;
        return $fxzing;
    }

    /**
     * Each call wraps the current value in a new ObjectVariable that is not kept in a field,
     * unlike the lazily stored locations of the public variables.
     */
    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Fxzing> loc$fxzing() {
        return ObjectVariable.make($fxzing);
    }

    @PublicInitable
    @ScriptPrivate
    public String get$nodeName() {
        return $nodeName;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$nodeName(String newValue) {
        $nodeName = newValue;
        flags |= 2;
        return $nodeName;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$nodeName() {
        return ObjectVariable.make($nodeName);
    }

    @Def
    @ScriptPrivate
    public design.NodeReplace get$design$DigitalClock$rNode() {
        return $design$DigitalClock$rNode;
    }

    /**
     * The def-style setters only store and flag; they propagate nothing to the scene.
     */
    @Def
    @ScriptPrivate
    public design.NodeReplace set$design$DigitalClock$rNode(design.NodeReplace newValue) {
        $design$DigitalClock$rNode = newValue;
        flags |= 4;
        return $design$DigitalClock$rNode;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<design.NodeReplace> loc$design$DigitalClock$rNode() {
        return ObjectVariable.make($design$DigitalClock$rNode);
    }

    @Def
    @ScriptPrivate
    public javafx.scene.text.Text get$design$DigitalClock$orgTextNode() {
        return $design$DigitalClock$orgTextNode;
    }

    @Def
    @ScriptPrivate
    public javafx.scene.text.Text set$design$DigitalClock$orgTextNode(javafx.scene.text.Text newValue) {
        $design$DigitalClock$orgTextNode = newValue;
        flags |= 8;
        return $design$DigitalClock$orgTextNode;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<javafx.scene.text.Text> loc$design$DigitalClock$orgTextNode() {
        return ObjectVariable.make($design$DigitalClock$orgTextNode);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public String get$org_text() {
        return $org_text;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public String set$org_text(String newValue) {
        $org_text = newValue;
        flags |= 16;
        return $org_text;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<String> loc$org_text() {
        return ObjectVariable.make($org_text);
    }

    @Def
    @ScriptPrivate
    public javafx.scene.text.Text get$design$DigitalClock$textNode() {
        return $design$DigitalClock$textNode;
    }

    @Def
    @ScriptPrivate
    public javafx.scene.text.Text set$design$DigitalClock$textNode(javafx.scene.text.Text newValue) {
        $design$DigitalClock$textNode = newValue;
        flags |= 32;
        return $design$DigitalClock$textNode;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<javafx.scene.text.Text> loc$design$DigitalClock$textNode() {
        return ObjectVariable.make($design$DigitalClock$textNode);
    }

    @Def
    @ScriptPrivate
    public Rectangle get$design$DigitalClock$clickRegion() {
        return $design$DigitalClock$clickRegion;
    }

    @Def
    @ScriptPrivate
    public Rectangle set$design$DigitalClock$clickRegion(Rectangle newValue) {
        $design$DigitalClock$clickRegion = newValue;
        flags |= 64;
        return $design$DigitalClock$clickRegion;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Rectangle> loc$design$DigitalClock$clickRegion() {
        return ObjectVariable.make($design$DigitalClock$clickRegion);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public javafx.scene.Group get$node() {
        return $node;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public javafx.scene.Group set$node(javafx.scene.Group newValue) {
        $node = newValue;
        flags |= 128;
        return $node;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<javafx.scene.Group> loc$node() {
        return ObjectVariable.make($node);
    }

    /**
     * Reads the location once one exists, because $text was cleared when the location was made.
     */
    @Public
    public String get$text() {
        if (loc$text != null) {
            return loc$text.get();
        }
        return $text;
    }

    /**
     * In the bound path the value goes to loc$text, whose listener with id 0 pushes the content.
     * In the field path the first assignment counts as a change even when the value is equal, so
     * the default still reaches textNode once.
     */
    @Public
    public String set$text(String newValue) {
        if (loc$text != null) {
            newValue = loc$text.set(newValue);
            flags |= 256;
            return newValue;
        }
        final String oldValue = $text;
        final boolean changed = !Util.isEqual(oldValue, newValue) || (flags & 256) == 0;
        $text = newValue;
        flags |= 256;
        if (changed) {
            if (get$design$DigitalClock$textNode() != null) {
                // Re-reads through get$text() so the node receives the stored value.
                get$design$DigitalClock$textNode().set$content(get$text());
            }
        }
        return $text;
    }

    /**
     * Creates the location on first call, seeded with the current value only if text was already
     * assigned, otherwise with the default "". The field is then nulled because reads go through
     * the location from here on. The recursive loc$text() call just returns the field set above.
     */
    @Public
    public ObjectVariable<String> loc$text() {
        if (loc$text != null) {
            return loc$text;
        }
        loc$text = (flags & 256) != 0? ObjectVariable.makeWithDefault("", $text): ObjectVariable.makeWithDefault("");
        $text = null;
        loc$text().addChangeListener(new Listener<String>(0, this, null, null));
        return loc$text;
    }

    @Public
    public Duration get$time() {
        if (loc$time != null) {
            return loc$time.get();
        }
        return $time;
    }

    /**
     * On a change, or on the first assignment, rebuilds text from the new time; once a location
     * exists, listener 1 does this instead.
     */
    @Public
    public Duration set$time(Duration newValue) {
        if (loc$time != null) {
            newValue = loc$time.set(newValue);
            flags |= 512;
            return newValue;
        }
        final Duration oldValue = $time;
        final boolean changed = !Util.isEqual(oldValue, newValue) || (flags & 512) == 0;
        $time = newValue;
        flags |= 512;
        if (changed) {
            set$text(convToXXxxX(get$time()));
        }
        return $time;
    }

    /**
     * Same pattern as loc$text with a zero default; listener 1 keeps text following time.
     */
    @Public
    public ObjectVariable<Duration> loc$time() {
        if (loc$time != null) {
            return loc$time;
        }
        loc$time = (flags & 512) != 0? ObjectVariable.makeWithDefault(javafx.lang.Duration.valueOf(0.0), $time): ObjectVariable.makeWithDefault(javafx.lang.Duration.valueOf(0.0));
        $time = null;
        loc$time().addChangeListener(new Listener<Duration>(1, this, null, null));
        return loc$time;
    }

    @Public
    public boolean get$colonOff() {
        if (loc$colonOff != null) {
            return loc$colonOff.getAsBoolean();
        }
        return $colonOff;
    }

    /**
     * Rebuilds text because convToXXxxX reads this flag.
     */
    @Public
    public boolean set$colonOff(boolean newValue) {
        if (loc$colonOff != null) {
            newValue = loc$colonOff.setAsBoolean(newValue);
            flags |= 1024;
            return newValue;
        }
        final boolean oldValue = $colonOff;
        final boolean changed = oldValue != newValue || (flags & 1024) == 0;
        $colonOff = newValue;
        flags |= 1024;
        if (changed) {
            set$text(convToXXxxX(get$time()));
        }
        return $colonOff;
    }

    @Public
    public BooleanVariable loc$colonOff() {
        if (loc$colonOff != null) {
            return loc$colonOff;
        }
        // The primitive field is not cleared, unlike the object-typed ones, but from here on the
        // getter reads the location. Listener 2 is handled by the begin/invalidate overload of
        // onChange.
        loc$colonOff = (flags & 1024) != 0? BooleanVariable.make($colonOff): BooleanVariable.make();
        loc$colonOff().addChangeListener(new Listener<Boolean>(2, this, null, null));
        return loc$colonOff;
    }

    @Public
    public boolean get$pointOff() {
        if (loc$pointOff != null) {
            return loc$pointOff.getAsBoolean();
        }
        return $pointOff;
    }

    /**
     * Mirrors set$colonOff with bit 2048 and listener 3.
     */
    @Public
    public boolean set$pointOff(boolean newValue) {
        if (loc$pointOff != null) {
            newValue = loc$pointOff.setAsBoolean(newValue);
            flags |= 2048;
            return newValue;
        }
        final boolean oldValue = $pointOff;
        final boolean changed = oldValue != newValue || (flags & 2048) == 0;
        $pointOff = newValue;
        flags |= 2048;
        if (changed) {
            set$text(convToXXxxX(get$time()));
        }
        return $pointOff;
    }

    @Public
    public BooleanVariable loc$pointOff() {
        if (loc$pointOff != null) {
            return loc$pointOff;
        }
        loc$pointOff = (flags & 2048) != 0? BooleanVariable.make($pointOff): BooleanVariable.make();
        loc$pointOff().addChangeListener(new Listener<Boolean>(3, this, null, null));
        return loc$pointOff;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public javafx.scene.paint.Paint get$orgColor() {
        return $orgColor;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public javafx.scene.paint.Paint set$orgColor(javafx.scene.paint.Paint newValue) {
        $orgColor = newValue;
        flags |= 4096;
        return $orgColor;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<javafx.scene.paint.Paint> loc$orgColor() {
        return ObjectVariable.make($orgColor);
    }

    @Public
    public Paint get$color() {
        if (loc$color != null) {
            return loc$color.get();
        }
        return $color;
    }

    /**
     * On a change, or on the first assignment, the new paint, null included, is applied to
     * textNode's fill.
     */
    @Public
    public Paint set$color(Paint newValue) {
        if (loc$color != null) {
            newValue = loc$color.set(newValue);
            flags |= 8192;
            return newValue;
        }
        final Paint oldValue = $color;
        final boolean changed = !Util.isEqual(oldValue, newValue) || (flags & 8192) == 0;
        $color = newValue;
        flags |= 8192;
        if (changed) {
            if (get$design$DigitalClock$textNode() != null) {
                get$design$DigitalClock$textNode().set$fill(get$color());
            }
        }
        return $color;
    }

    /**
     * Made with ObjectVariable.make rather than a default value; listener 4 pushes the fill.
     */
    @Public
    public ObjectVariable<Paint> loc$color() {
        if (loc$color != null) {
            return loc$color;
        }
        loc$color = (flags & 8192) != 0? ObjectVariable.make($color): ObjectVariable.make();
        $color = null;
        loc$color().addChangeListener(new Listener<Paint>(4, this, null, null));
        return loc$color;
    }

    /**
     * A single listener class dispatched by id: 0 text, 1 time, 2 colonOff, 3 pointOff, 4 color,
     * with arg$0 always the owning DigitalClock. Ids 2 and 3 arrive through the begin/invalidate
     * overload and the rest through the value overload; unknown ids fall through to SBECL.
     */
    private static class Listener<T> extends SBECL<T> {
        /**
         * Empty; these listeners react only through onChange.
         */
        public void compute() {
        }

        @Override
        public void onChange(boolean begin, boolean invalidate) {
            switch (id) {
                case 2:
                    DigitalClock receiver = (DigitalClock) arg$0;
                    receiver.set$text(receiver.convToXXxxX(receiver.get$time()));
                    break;
                case 3:
                    receiver = (DigitalClock) arg$0;
                    receiver.set$text(receiver.convToXXxxX(receiver.get$time()));
                    break;
                default:
                    super.onChange(begin, invalidate);
            }
        }

        @Override
        public void onChange(T currentValue, T newValue) {
            switch (id) {
                case 0:
                    DigitalClock receiver = (DigitalClock) arg$0;
                    if (receiver.get$design$DigitalClock$textNode() != null) {
                        receiver.get$design$DigitalClock$textNode().set$content(receiver.get$text());
                    }
                    break;
                case 1:
                    receiver = (DigitalClock) arg$0;
                    receiver.set$text(receiver.convToXXxxX(receiver.get$time()));
                    break;
                case 4:
                    receiver = (DigitalClock) arg$0;
                    if (receiver.get$design$DigitalClock$textNode() != null) {
                        receiver.get$design$DigitalClock$textNode().set$fill(receiver.get$color());
                    }
                    break;
                default:
                    super.onChange(currentValue, newValue);
            }
        }

        private Listener(int id, Object arg$0, Object arg$1, Object[] captured$) {
            super(id, arg$0, arg$1, captured$);
        }
    }

    /**
     * Converts a global slot to this class's offset; a negative result means the parent owns the
     * slot. Example: time at offset 9 checks bit 1<<9 = 512, the same bit set$time sets. The & 31
     * keeps the shift within one int, which is enough for the 14 bits used.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        final int pos = varNum - (VCNT$ - 14);
        if (pos < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = (pos & 31);
        int word = flags;
        return (word & (1 << bit)) != 0;
    }

    /**
     * Fills one slot, counted back from the end: -14 is fxzing and -1 is color. Later slots depend
     * on earlier ones: rNode needs fxzing and nodeName, orgTextNode needs rNode, the copy needs
     * orgTextNode, node needs clickRegion and textNode, and orgColor needs textNode. They must
     * therefore be defaulted in ascending slot order.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
        case -14:
            // Re-setting the current value only marks the bit and keeps any value assigned
            // earlier.
            if ((flags & 1) == 0) {
                set$fxzing($fxzing);
            }
            return;
        case -13:
            if ((flags & 2) == 0) {
                set$nodeName($nodeName);
            }
            return;
        case -12:
            {
                // Made as a proxy so its variables can be set before complete$; the map loop
                // copies fxzing and nodeName in and defaults the rest.
                final design.NodeReplace nodeReplace = new design.NodeReplace(true);
                nodeReplace.addTriggers$();
                int size = nodeReplace.count$();
                final short map[] = GETMAP$design$NodeReplace();
                for (int i = 0;  i < size; i++) {
                    switch (map[i]) {
                    case 1:
                        nodeReplace.set$fxzing(get$fxzing());
                        break;
                    case 2:
                        nodeReplace.set$nodeName(get$nodeName());
                        break;
                    default:
                        nodeReplace.applyDefaults$(i);
                        break;
                    }
                }
                nodeReplace.complete$();
                set$design$DigitalClock$rNode(nodeReplace);
            }
            return;
        case -11:
            {
                // Null when rNode is missing; otherwise the original node must be a Text.
                set$design$DigitalClock$orgTextNode((javafx.scene.text.Text) (get$design$DigitalClock$rNode() != null? get$design$DigitalClock$rNode().get$orgNode(): null));
            }
            return;
        case -10:
            {
                set$org_text(get$design$DigitalClock$orgTextNode() != null? get$design$DigitalClock$orgTextNode().get$content(): null);
            }
            return;
        case -9:
            {
                // the displayed text is a copy of the original text node
                set$design$DigitalClock$textNode((javafx.scene.text.Text)Duplicator.duplicate((get$design$DigitalClock$orgTextNode())));
            }
            return;
        case -8:
            {
                // Padding totals 6 across and 4 down, split evenly on both sides. Example: bounds
                // at minX 10, minY 20, sized 50 by 12, give a rectangle at (7, 18) sized 56 by 16.
                // With no original node it becomes a 6 by 4 rectangle at (-3, -2).
                final float dh = 4.0F;
                final float dw = 6.0F;

                // transparent click area around the original text, padded by dw and dh
                final Rectangle clickRect = new Rectangle(true);
                clickRect.addTriggers$();
                int count = clickRect.count$();
                final short[] map = GETMAP$javafx$scene$shape$Rectangle();
                for (int i = 0; i < count; i++) {
                    switch (map[i]) {
                    case 1:
                        final Bounds bounds = get$design$DigitalClock$orgTextNode() != null? get$design$DigitalClock$orgTextNode().get$boundsInParent(): null;
                        clickRect.set$x((bounds != null? bounds.get$minX(): 0.0F) - 0.5F * dw);
                        break;
                    case 2:
                        final Bounds bounds1 = get$design$DigitalClock$orgTextNode() != null? get$design$DigitalClock$orgTextNode().get$boundsInParent(): null;
                        clickRect.set$y((bounds1 != null? bounds1.get$minY(): 0.0F) - 0.5F * dh);
                        break;
                    case 3:
                        final Bounds bounds2 = get$design$DigitalClock$orgTextNode() != null? get$design$DigitalClock$orgTextNode().get$boundsInParent(): null;
                        clickRect.set$width((bounds2 != null? bounds2.get$width(): 0.0F) + dw);
                        break;
                    case 4:
                        final Bounds bounds3 = get$design$DigitalClock$orgTextNode() != null? get$design$DigitalClock$orgTextNode().get$boundsInParent(): null;
                        clickRect.set$height((bounds3 != null? bounds3.get$height(): 0.0F) + dh);
                        break;
                    case 5:
                        clickRect.set$fill(Color.get$TRANSPARENT());
                        break;
                    default:
                        clickRect.applyDefaults$(i);
                        break;
                    }
                }
                clickRect.complete$();
                set$design$DigitalClock$clickRegion(clickRect);
            }
            return;
        case -7:
            {
                // group holding the click region and the text copy
                final javafx.scene.Group group = new Group(true);
                group.addTriggers$();
                int size = group.count$();
                for (int i = 0; i < size; i++) {
                    if (i == Group.VOFF$content) {
                        final SequenceVariable<Node> variable = group.loc$content();
                        // The click region is added first so the text copy is drawn above it.
                        final ObjectArraySequence<Node> seq = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                        seq.add(get$design$DigitalClock$clickRegion());
                        seq.add(get$design$DigitalClock$textNode());
                        variable.setAsSequence(seq);
                    } else {
                        group.applyDefaults$(i);
                    }
                }
                group.complete$();
                set$node(group);
            }
            return;
        case -6:
            // Going through set$text with the current value lets the first-assignment rule push it
            // to the copy; with a location, setDefault applies the default instead.
            if ((flags & 256) == 0) {
                if (loc$text != null) {
                    loc$text.setDefault();
                } else {
                    set$text($text);
                }
            }
            return;
        case -5:
            if ((flags & 512) == 0) {
                if (loc$time != null) {
                    loc$time.setDefault();
                } else {
                    set$time($time);
                }
            }
            return;
        case -4:
            if ((flags & 1024) == 0) {
                // Assigning false to an unset flag still counts as a change, so text is rebuilt
                // once.
                set$colonOff(false);
            }
            return;
        case -3:
            if ((flags & 2048) == 0) {
                set$pointOff(false);
            }
            return;
        case -2:
            {
                // Read after textNode exists, so the original fill comes from the copy.
                set$orgColor(get$design$DigitalClock$textNode() != null? get$design$DigitalClock$textNode().get$fill(): null);
            }
            return;
        case -1:
            if ((flags & 8192) == 0) {
                // Through set$color's first-assignment rule this also writes that fill back into
                // the copy.
                set$color(get$orgColor());
            }
            return;
        default:
            super.applyDefaults$(varNum);
        }
    }

    /**
     * Maps a slot to its location; for the five public variables this creates and keeps the
     * location and its listener on first use.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
        case -14:
            return loc$fxzing();
        case -13:
            return loc$nodeName();
        case -12:
            return loc$design$DigitalClock$rNode();
        case -11:
            return loc$design$DigitalClock$orgTextNode();
        case -10:
            return loc$org_text();
        case -9:
            return loc$design$DigitalClock$textNode();
        case -8:
            return loc$design$DigitalClock$clickRegion();
        case -7:
            return loc$node();
        case -6:
            return loc$text();
        case -5:
            return loc$time();
        case -4:
            return loc$colonOff();
        case -3:
            return loc$pointOff();
        case -2:
            return loc$orgColor();
        case -1:
            return loc$color();
        default:
            return super.loc$(varNum);
        }
    }

    /**
     * The order matters: triggers first, then all defaults, then complete$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Full construction. The proxy constructor skips initialize$ so a caller can set variables
     * first and then call complete$ itself, as applyDefaults$ does for the children it builds.
     */
    public DigitalClock() {
        this(false);
        initialize$();
    }

    public DigitalClock(boolean proxy) {
        super(proxy);
    }

    /**
     * Once initialization has run, hands the assembled group to rNode for substitution, then logs
     * nodeName and rNode. Without rNode, nothing is substituted.
     */
    @Override
    public void userInit$() {
        super.userInit$();

        if (get$design$DigitalClock$rNode() != null) {
            get$design$DigitalClock$rNode().substNode(get$node());
        }

        SrcInfoFlagged.printCM(String.format("nodeName: %s  rnode: %s", get$nodeName(), get$design$DigitalClock$rNode()));
    }
}
