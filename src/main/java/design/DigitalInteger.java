/*
 * Shows a number of fixed width on a Text node of the design, which is found the way
 * CenterInfoDisplay finds it. digits and decimals are two int slots appended after
 * CenterInfoDisplay's three, and each has its own flag bit. reset writes a zero padded to that
 * width. Construction uses the inherited initialize$, whose applyDefaults$ calls reach this
 * class's override first and fall back to the parent for the lower slots.
 */
package design;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import java.util.Locale;

import javafx.scene.text.Text;

/**
 * A number display on the design's Text nodeName, digits long with decimals of them after the
 * point.
 */
@Public
public class DigitalInteger extends CenterInfoDisplay implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$digits = 0;
    public static int VOFF$decimals = 1;
    /**
     * Hides the parent's VFLGS$0. Bits 1 and 2 here mark digits and decimals, while the parent's
     * field keeps its own three bits.
     */
    int VFLGS$0 = 0;
    @PublicInitable @ScriptPrivate @SourceName("digits") public int $digits = 0;
    @PublicInitable @ScriptPrivate @SourceName("decimals") public int $decimals = 0;

    /** Shows 0: with 4 digits, 1 of them a decimal, "000.0". */
    @Public
    public void reset() {
        // Adds one place for the decimal point when there are decimals. For example, 3 digits and
        // 0 decimals give width 3 and the pattern "%03.0f", which shows "000".
        int width = get$digits() + (get$decimals() > 0 ? 1 : 0);
        if (get$node() != null) {
            // Locale.ROOT keeps the decimal mark a '.' whatever the default locale is.
            get$node().set$content(String.format(Locale.ROOT, "%0" + width + "." + get$decimals() + "f", 0.0));
        }
    }

    @PublicReadable
    @Override
    public Text get$node() {
        // Requires the node slot to hold a Text, because any other node type makes this cast throw
        // ClassCastException. A null passes through, and reset then writes nothing.
        return (Text) super.get$node();
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            // If CenterInfoDisplay counts m slots, digits and decimals take slots m and m + 1, and
            // VCNT$ becomes m + 2.
            VCNT$ = CenterInfoDisplay.VCNT$() + 2;
            VOFF$digits = VCNT$ - 2;
            VOFF$decimals = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @PublicInitable @ScriptPrivate public int get$digits() {
        return $digits;
    }
    @PublicInitable @ScriptPrivate public int set$digits(int value) {
        VFLGS$0 |= 1;
        return $digits = value;
    }
    @PublicInitable @ScriptPrivate public ObjectVariable<Integer> loc$digits() {
        return ObjectVariable.make($digits);
    }
    @PublicInitable @ScriptPrivate public int get$decimals() {
        return $decimals;
    }
    @PublicInitable @ScriptPrivate public int set$decimals(int value) {
        VFLGS$0 |= 2;
        return $decimals = value;
    }
    @PublicInitable @ScriptPrivate public ObjectVariable<Integer> loc$decimals() {
        return ObjectVariable.make($decimals);
    }
    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 2);
        if (localNum < 0) return super.isInitialized$(varNum);
        return (VFLGS$0 & (1 << (localNum & 31))) != 0;
    }
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: if ((VFLGS$0 & 1) == 0) set$digits($digits); return;
            case -1: if ((VFLGS$0 & 2) == 0) set$decimals($decimals); return;
            default: super.applyDefaults$(varNum);
        }
    }
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return loc$digits();
            case -1: return loc$decimals();
            default: return super.loc$(varNum);
        }
    }
    public DigitalInteger() {
        this(false);
        initialize$();
    }
    public DigitalInteger(boolean dummy) {
        super(dummy);
    }
}
