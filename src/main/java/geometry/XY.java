/*
 * A mutable float position that keeps x, y and initXY in runtime variables and passes its position
 * methods on to Koords. flags$ bits 1, 2 and 4 record which of x, y and initXY were set. Building
 * takes two phases. The boolean constructor only makes the object. Setters then run, and after
 * them initialize$ adds triggers, applies defaults and completes. applyDefaults$(varNum) skips any
 * variable whose bit is already set, so values given before initialize$ are kept.
 */
package geometry;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.geometry.Point2D;

/**
 * A position.
 */
@Public
public class XY extends FXBase implements FXObject, Koords$Mixin {
    /**
     * -1 means not yet computed. VCNT$() fills it in and moves the VOFF$ offsets to follow those
     * of FXBase.
     */
    public static int VCNT$ = -1;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$initXY = 2;
    /**
     * Bit 1 is x, 2 is y and 4 is initXY. The setters turn them on, and applyDefaults$ and
     * isInitialized$ read them.
     */
    int flags$ = 0;
    @Inherited public FloatVariable loc$x = FloatVariable.make();
    @Inherited public FloatVariable loc$y = FloatVariable.make();
    @Inherited public ObjectVariable<Koords$Mixin> loc$initXY = ObjectVariable.make();

    /** A new position at x, y. */
    public static XY make(float x, float y) {
        return init(new XY(true), x, y);
    }

    /**
     * x and y are set before initialize$, so their bits are on and the Koords defaults of 0 are
     * skipped. For example, make(3, 4) ends at (3, 4), not (0, 0).
     */
    static <T extends XY> T init(T xy, float x, float y) {
        xy.set$x(x);
        xy.set$y(y);
        xy.initialize$();
        return xy;
    }

    @Inherited public FloatVariable loc$x() {
        return loc$x;
    }
    @Inherited public float get$x() {
        return loc$x.getAsFloat();
    }
    @Inherited public float set$x(float value) {
        // The bit is set even when the value equals the current one.
        flags$ |= 1;
        return loc$x.setAsFloat(value);
    }
    @Inherited public FloatVariable loc$y() {
        return loc$y;
    }
    @Inherited public float get$y() {
        return loc$y.getAsFloat();
    }
    @Inherited public float set$y(float value) {
        flags$ |= 2;
        return loc$y.setAsFloat(value);
    }
    @Inherited public ObjectVariable<Koords$Mixin> loc$initXY() {
        return loc$initXY;
    }
    @Inherited public Koords$Mixin get$initXY() {
        return loc$initXY.get();
    }
    @Inherited public Koords$Mixin set$initXY(Koords$Mixin value) {
        flags$ |= 4;
        return loc$initXY.set(value);
    }

    /**
     * This class's three variables are numbered after the FXBase ones. If FXBase.VCNT$() gave 5,
     * VCNT$ would be 8 and x, y and initXY would get 5, 6 and 7.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$x = VCNT$ - 3;
            VOFF$y = VCNT$ - 2;
            VOFF$initXY = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    public boolean isInitialized$(int varNum) {
        // Turns a global variable number into 0 to 2 for this class, and numbers below that go to
        // FXBase. With VCNT$ at 8, varNum 6 gives 1, which tests bit 2 (y).
        int localNum = varNum - (VCNT$ - 3);
        if (localNum < 0) return super.isInitialized$(varNum);
        return (flags$ & (1 << (localNum & 31))) != 0;
    }
    public void applyDefaults$(int varNum) {
        // varNum - VCNT$ is -3, -2 or -1 for x, y or initXY, and a Koords default is applied only
        // while that bit is clear.
        switch (varNum - VCNT$) {
            case -3: if ((flags$ & 1) == 0) Koords.applyDefaults$x(this); return;
            case -2: if ((flags$ & 2) == 0) Koords.applyDefaults$y(this); return;
            case -1: if ((flags$ & 4) == 0) Koords.applyDefaults$initXY(this); return;
            default: super.applyDefaults$(varNum);
        }
    }
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return loc$x();
            case -2: return loc$y();
            case -1: return loc$initXY();
            default: return super.loc$(varNum);
        }
    }
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    public XY() {
        this(false);
        initialize$();
    }
    /**
     * Only builds the object. The caller sets values and then calls initialize$, as init does.
     */
    public XY(boolean dummy) {
        super(dummy);
    }
    public void addTriggers$() {
        super.addTriggers$();
        Koords.addTriggers$(this);
    }
    /**
     * FXBase's step runs first, then the Koords step, which moves the position to initXY when one
     * was given.
     */
    public void userInit$() {
        super.userInit$();
        Koords.userInit$(this);
    }
    public void postInit$() {
        super.postInit$();
        Koords.postInit$(this);
    }
    @Inherited public XY xyAdd(Dxy addend) {
        return Koords.xyAdd$impl(this, addend);
    }
    @Inherited public void addToXY(Dxy addend) {
        Koords.addToXY$impl(this, addend);
    }
    @Inherited public void subFromXY(Dxy subtrahend) {
        Koords.subFromXY$impl(this, subtrahend);
    }
    @Inherited public Dxy distXY(Koords$Mixin p2) {
        return Koords.distXY$impl(this, p2);
    }
    @Inherited public String toStringXY() {
        return Koords.toStringXY$impl(this);
    }
    @Inherited public void setToXY(Koords$Mixin xy) {
        Koords.setToXY$impl(this, xy);
    }
    @Inherited public void setToXY(Point2D xy) {
        Koords.setToXY$impl(this, xy);
    }
}
