/*
 * Holds one arena frame's state in three object slots placed after FXBase's: the loaded design, a
 * function that yields the scenes' PreInfos, and the PreInfo of the shown scene. switchOverTo is
 * the public way to change the shown scene, and it writes through set$current like any other
 * write. Each setter sets its own flag bit (1, 2 or 4), which isInitialized$ reads back.
 * applyDefaults$ checks the same bits, so only slots left unset get their null default. The
 * no-argument constructor runs addTriggers$, applyDefaults$ and complete$, in that order.
 */
package area;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;

import design.Fxzing;

/**
 * The frame of an arena: its loaded design (designedScene), the scenes it offers (getPreInfos
 * gives their PreInfos) and the scene it currently shows (current, set by switchOverTo).
 */
@Public
public class ArenaFrame extends FXBase implements FXObject {
    @PublicInitable
    @SourceName("designedScene")
    public Fxzing $designedScene = null;

    @PublicInitable
    public Fxzing get$designedScene() {
        return $designedScene;
    }

    @PublicInitable
    public Fxzing set$designedScene(Fxzing designedScene$newValue) {
        $designedScene = designedScene$newValue;
        flags |= 1;
        return $designedScene;
    }

    @PublicInitable
    public ObjectVariable<Fxzing> loc$designedScene() {
        return ObjectVariable.<Fxzing>make($designedScene);
    }

    /**
     * Holds the function, not its result, so callers get the scene list by invoking it and the
     * list can differ between calls. It is null until given.
     */
    @PublicInitable
    @SourceName("getPreInfos")
    public Function0<? extends Sequence<? extends PreInfo>> $getPreInfos = null;

    @PublicInitable
    public Function0<? extends Sequence<? extends PreInfo>> get$getPreInfos() {
        return $getPreInfos;
    }

    @PublicInitable
    public Function0<? extends Sequence<? extends PreInfo>> set$getPreInfos(Function0<? extends Sequence<? extends PreInfo>> getPreInfos$newValue) {
        $getPreInfos = getPreInfos$newValue;
        flags |= 2;
        return $getPreInfos;
    }

    @PublicInitable
    public ObjectVariable<Function0<? extends Sequence<? extends PreInfo>>> loc$getPreInfos() {
        return ObjectVariable.<Function0<? extends Sequence<? extends PreInfo>>>make($getPreInfos);
    }

    /**
     * Starts null, so no scene counts as current until switchOverTo or set$current is called.
     */
    @PublicReadable
    @SourceName("current")
    public PreInfo $current = null;

    @PublicReadable
    public PreInfo get$current() {
        return $current;
    }

    @PublicReadable
    public PreInfo set$current(PreInfo current$newValue) {
        $current = current$newValue;
        flags |= 4;
        return $current;
    }

    @PublicReadable
    public ObjectVariable<PreInfo> loc$current() {
        return ObjectVariable.<PreInfo>make($current);
    }

    /** The scene of preInfo becomes the current one. */
    @Public
    public void switchOverTo(PreInfo preInfo) {
        set$current(preInfo);
    }

    public static int VCNT$ = -1;

    public static int VOFF$designedScene = 0;

    public static int VOFF$getPreInfos = 1;

    public static int VOFF$current = 2;

    /**
     * Runs on the first call only. If FXBase counts n slots, designedScene, getPreInfos and
     * current take slots n, n + 1 and n + 2, and VCNT$ becomes n + 3.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$designedScene = VCNT$ - 3;
            VOFF$getPreInfos = VCNT$ - 2;
            VOFF$current = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    int flags;

    public boolean isInitialized$(int varNum) {
        // Slot VCNT$ - 2 (getPreInfos) becomes local 1, so its mask is 2, the bit set$getPreInfos
        // sets. A negative local is one of FXBase's slots.
        varNum -= VCNT$ - 3;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 3));
        int mask = 1 << (varNum & 0x1f);
        return (flags & mask) != 0;
    }

    public void applyDefaults$(int varNum) {
        // varNum - VCNT$ is -3, -2 or -1 for this class's three slots, and any other number goes
        // to FXBase. Each case returns early, so it never falls through.
        switch (varNum - VCNT$) {
            case -3: if ((flags & 1) == 0) {
                set$designedScene(null);
            }
            return;
            case -2: if ((flags & 2) == 0) {
                set$getPreInfos(null);
            }
            return;
            case -1: if ((flags & 4) == 0) {
                set$current(null);
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return loc$designedScene();
            case -2: return loc$getPreInfos();
            case -1: return loc$current();
        }
        return super.loc$(varNum);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public ArenaFrame() {
        this(false);
        initialize$();
    }

    public ArenaFrame(boolean fxObj$) {
        super(fxObj$);
    }
}
