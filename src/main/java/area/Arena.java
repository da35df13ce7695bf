/*
 * Holds one arena's frame in a single object slot placed after the slots FXBase counts. set$frame
 * stores the value and sets flag bit 1. isInitialized$ reports that bit, and applyDefaults$ checks
 * it, so a frame that was given is not replaced by the null default. loc$ maps a slot number back
 * to the frame's variable. The no-argument constructor runs addTriggers$, applyDefaults$ and
 * complete$, in that order.
 */
package area;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * The arena the managed objects live in; its frame holds the scenes.
 */
@Public
public class Arena extends FXBase implements FXObject {
    @PublicInitable
    @SourceName("frame")
    public ArenaFrame $frame = null;

    @PublicInitable
    public ArenaFrame get$frame() {
        return $frame;
    }

    @PublicInitable
    public ArenaFrame set$frame(ArenaFrame frame$newValue) {
        $frame = frame$newValue;
        flags |= 1;
        return $frame;
    }

    @PublicInitable
    public ObjectVariable<ArenaFrame> loc$frame() {
        return ObjectVariable.<ArenaFrame>make($frame);
    }

    public static int VCNT$ = -1;

    public static int VOFF$frame = 0;

    /**
     * Counts lazily on the first call. If FXBase counts n slots, VCNT$ becomes n + 1 and frame
     * takes slot n.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$frame = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    int flags;

    public boolean isInitialized$(int varNum) {
        // Makes varNum local, so frame's slot VCNT$ - 1 becomes 0. Its mask is then 1, the bit
        // that set$frame sets, and lower numbers go to FXBase.
        varNum -= VCNT$ - 1;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 1));
        int mask = 1 << (varNum & 0x1f);
        return (flags & mask) != 0;
    }

    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: if ((flags & 1) == 0) {
                set$frame(null);
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -1: return loc$frame();
        }
        return super.loc$(varNum);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Arena() {
        this(false);
        initialize$();
    }

    /**
     * Does not call initialize$ itself, so a caller using this constructor has to initialize the
     * object.
     */
    public Arena(boolean fxObj$) {
        super(fxObj$);
    }
}
