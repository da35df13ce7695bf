/*
 * Keeps two lists that each hold an object only once, compared by reference: the collected
 * objects, and the Simable objects connected to the simulator. simStep calls calledBySim on each
 * connected object. add and connect insert only when holds finds no element that is the same
 * reference, so a repeated call leaves a single entry. remove clears an object from both lists,
 * while disconnect clears it from connected only. arena is a plain field rather than a runtime
 * variable.
 */
package management;

import area.Arena;
import area.Simable$Mixin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;

/**
 * The manager of an arena: it keeps the collected objects and, of them, those connected to the
 * simulator; simStep() calls calledBySim() on each connected one.
 */
@Public
public class Collector extends FXBase implements FXObject {
    /**
     * flags bit 1 records that arena was set, so applyDefaults$ leaves it as it is.
     */
    @PublicInitable
    @SourceName("arena")
    public Arena $arena = null;

    @PublicInitable
    public Arena get$arena() {
        return $arena;
    }

    @PublicInitable
    public Arena set$arena(Arena arena$newValue) {
        $arena = arena$newValue;
        flags |= 1;
        return $arena;
    }

    /**
     * Each call builds a new variable from the present value of $arena, so a variable already
     * returned does not see later set$arena calls.
     */
    @PublicInitable
    public ObjectVariable<Arena> loc$arena() {
        return ObjectVariable.<Arena>make($arena);
    }

    @PublicReadable
    @SourceName("collected")
    public SequenceVariable<Collectable$Mixin> loc$collected = SequenceVariable.make(TypeInfo.<Collectable$Mixin>getTypeInfo());

    @PublicReadable
    public SequenceVariable<Collectable$Mixin> loc$collected() {
        return loc$collected;
    }

    @PublicReadable
    @SourceName("connected")
    public SequenceVariable<Simable$Mixin> loc$connected = SequenceVariable.make(TypeInfo.<Simable$Mixin>getTypeInfo());

    @PublicReadable
    public SequenceVariable<Simable$Mixin> loc$connected() {
        return loc$connected;
    }

    @Public
    public void add(Collectable$Mixin obj) {
        // The test is by ==, not equals, so two distinct objects that are equal both get in.
        if (!holds(loc$collected().getAsSequence(), obj)) {
            loc$collected().insert(obj);
        }
    }

    /** Takes obj out of the collected objects and out of the simulator. */
    @Public
    public void remove(Collectable$Mixin obj) {
        // obj is typed as Collectable$Mixin but is also deleted from connected by value, which
        // reaches objects that are Simable too, such as CollectableSimables.
        loc$collected().deleteValue(obj);
        loc$connected().deleteValue(obj);
    }

    @Public
    public void connect(Simable$Mixin obj) {
        // Uses the same reference check as add, so connecting an object that is already connected
        // gives it no second call per step.
        if (!holds(loc$connected().getAsSequence(), obj)) {
            loc$connected().insert(obj);
        }
    }

    @Public
    public void disconnect(Simable$Mixin obj) {
        loc$connected().deleteValue(obj);
    }

    /**
     * One simulator step: calledBySim() on each object connected when the step begins, so that an
     * object may disconnect itself (or others) during its call.
     */
    @Public
    public void simStep() {
        // the sequence read here stays as it is while calls change the variable
        for (Simable$Mixin obj : loc$connected().getAsSequence()) {
            obj.calledBySim();
        }
    }

    /**
     * A linear scan by ==, costing O(n) per add or connect. An empty sequence gives false.
     */
    private static boolean holds(Sequence<?> seq, Object obj) {
        for (Object element : seq) {
            if (element == obj) {
                return true;
            }
        }
        return false;
    }

    public static int VCNT$ = -1;

    public static int VOFF$arena = 0;

    public static int VOFF$collected = 1;

    public static int VOFF$connected = 2;

    /**
     * Numbers arena, collected and connected after the FXBase variables, the same way XY does.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$arena = VCNT$ - 3;
            VOFF$collected = VCNT$ - 2;
            VOFF$connected = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Only bit 1 (arena) is ever set. collected and connected have no bit, so isInitialized$
     * reports false for them.
     */
    int flags;

    public boolean isInitialized$(int varNum) {
        // Turns the global number into 0 to 2. When the result is negative, the offset is added
        // back so FXBase gets the original number.
        varNum -= VCNT$ - 3;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 3));
        int mask = 1 << (varNum & 0x1f);
        return (flags & mask) != 0;
    }

    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: if ((flags & 1) == 0) {
                set$arena(null);
            }
            return;
            // collected and connected keep the empty sequences they were created with.
            case -2: return;
            case -1: return;
        }
        super.applyDefaults$(varNum);
    }

    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return loc$arena();
            case -2: return loc$collected();
            case -1: return loc$connected();
        }
        return super.loc$(varNum);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Collector() {
        this(false);
        initialize$();
    }

    public Collector(boolean fxObj$) {
        super(fxObj$);
    }
}
