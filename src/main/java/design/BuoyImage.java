/*
 * Models a buoy's picture as a scene node with an x/y position, a centring transform and a
 * one-character number label. Without a prototype, an instance fetches its node by name from an
 * Fxzing source and becomes a hidden template, shifted so the centre of its local bounds sits at
 * the origin. With a prototype, it duplicates the prototype's node, shows it, and places it with a
 * Translate bound to its own x and y. Each of its twelve variables has an offset derived from
 * VCNT$ and a bit in flags$ that marks it as set; applyDefaults$ fills the unset ones, and
 * userInit$ then wires transforms, visibility and label text.
 */
package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import geometry.Dxy;
import geometry.Koords;
import geometry.Koords$Mixin;
import geometry.XY;

import javafx.fxd.Duplicator;
import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.Node;
import javafx.scene.text.Text;
import javafx.scene.transform.Translate;

/**
 * Coordinate behaviour comes from the Koords mixin: x, y and initXY are held here, but their
 * defaults, triggers, init hooks and the xy arithmetic methods all pass this instance to static
 * Koords helpers.
 */
@Public public class BuoyImage extends FXBase implements FXObject, Koords$Mixin {
    /**
     * Stays -1 until VCNT$() first runs; the VOFF$ values below are only placeholders until then
     * and are overwritten with absolute offsets.
     */
    public static int VCNT$ = -1;
    /**
     * The offsets are ordered so every variable comes after the ones its default reads: node after
     * prototype, fxzing and nodeName; middleToZero after node; numberText after node and
     * numberTextId.
     */
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$initXY = 2;
    public static int VOFF$prototype = 3;
    public static int VOFF$fxzing = 4;
    public static int VOFF$nodeName = 5;
    public static int VOFF$number = 6;
    public static int VOFF$node = 7;
    public static int VOFF$design$BuoyImage$middleToZero = 8;
    public static int VOFF$design$BuoyImage$position = 9;
    public static int VOFF$design$BuoyImage$numberTextId = 10;
    public static int VOFF$design$BuoyImage$numberText = 11;
    public int count$() { return VCNT$(); }
    /**
     * One bit per local variable, in offset order: 1 for x, 2 for y, 4 for initXY, up to 2048 for
     * numberText; a set bit means the value was assigned and its default must not overwrite it.
     */
    int flags$ = 0;
    @Inherited public FloatVariable loc$x() {
        return this.loc$x;
    }
    @Inherited public float get$x() {
        return loc$x.getAsFloat();
    }
    /**
     * The stored value comes back from setAsFloat and is returned, so callers see what the
     * location actually holds.
     */
    @Inherited public float set$x(float __value) {
        __value = (loc$x.setAsFloat(__value));
        flags$ |= 1;
        return __value;
    }
    @Inherited public FloatVariable loc$x = FloatVariable.make();
    @Inherited public FloatVariable loc$y() {
        return this.loc$y;
    }
    @Inherited public float get$y() {
        return loc$y.getAsFloat();
    }
    @Inherited public float set$y(float __value) {
        __value = (loc$y.setAsFloat(__value));
        flags$ |= 2;
        return __value;
    }
    @Inherited public FloatVariable loc$y = FloatVariable.make();
    /**
     * The location is created lazily; before that the value lives in the plain $initXY field.
     */
    @Inherited public ObjectVariable<Koords$Mixin> loc$initXY() {
        if (this.loc$initXY != null) {
            return this.loc$initXY;
        }
        // Carries an assigned value over into the new location, but only when bit 4 shows one was
        // set; otherwise the location starts empty.
        this.loc$initXY = ((this.flags$ & 4) != 0) ? ObjectVariable.make($initXY) : ObjectVariable.make();
        // Once the location exists it owns the value, and the getter and setter use only the
        // location from then on.
        this.$initXY = null;
        return this.loc$initXY;
    }
    @Inherited public Koords$Mixin get$initXY() {
        if (loc$initXY != null) {
            return loc$initXY.get();
        }
        return $initXY;
    }
    @Inherited public Koords$Mixin set$initXY(Koords$Mixin __value) {
        if (loc$initXY != null) {
            __value = loc$initXY.set(__value);
            flags$ |= 4;
            return __value;
        } else {
            $initXY = __value;
            flags$ |= 4;
            return $initXY;
        }
    }
    @Inherited public Koords$Mixin $initXY = null;
    @Inherited public ObjectVariable<Koords$Mixin> loc$initXY;
    /**
     * Each call builds a new location that starts from the current field value; later assignments
     * to the field are not reflected in a location obtained earlier.
     */
    @PublicInitable @ScriptPrivate public ObjectVariable<design.BuoyImage> loc$prototype() {
        return ObjectVariable.make(this.$prototype);
    }
    @PublicInitable @ScriptPrivate public design.BuoyImage get$prototype() {
        return this.$prototype;
    }
    /**
     * Plain-field variables like this one set their flag bit directly, with no location to notify.
     */
    @PublicInitable @ScriptPrivate public design.BuoyImage set$prototype(final design.BuoyImage __value) {
        this.$prototype = __value;
        this.flags$ |= 8;
        return this.$prototype;
    }
    @PublicInitable @ScriptPrivate @SourceName("prototype") public design.BuoyImage $prototype = null;
    @PublicInitable @ScriptPrivate public ObjectVariable<design.Fxzing> loc$fxzing() {
        return this.loc$fxzing;
    }
    @PublicInitable @ScriptPrivate public design.Fxzing get$fxzing() {
        return loc$fxzing.get();
    }
    @PublicInitable @ScriptPrivate public design.Fxzing set$fxzing(design.Fxzing __value) {
        __value = loc$fxzing.set(__value);
        flags$ |= 16;
        return __value;
    }
    @PublicInitable @ScriptPrivate @SourceName("fxzing") public ObjectVariable<design.Fxzing> loc$fxzing = ObjectVariable.make();
    @PublicInitable @ScriptPrivate public ObjectVariable<String> loc$nodeName() {
        return this.loc$nodeName;
    }
    @PublicInitable @ScriptPrivate public String get$nodeName() {
        return loc$nodeName.get();
    }
    @PublicInitable @ScriptPrivate public String set$nodeName(String __value) {
        __value = loc$nodeName.set(__value);
        flags$ |= 32;
        return __value;
    }
    /**
     * Defaults to an empty string; applyDefaults$ may replace it with the prototype's name.
     */
    @PublicInitable @ScriptPrivate @SourceName("nodeName") public ObjectVariable<String> loc$nodeName = ObjectVariable.makeWithDefault("");
    @PublicInitable @ScriptPrivate public ObjectVariable<String> loc$number() {
        return ObjectVariable.make(this.$number);
    }
    @PublicInitable @ScriptPrivate public String get$number() {
        return this.$number;
    }
    @PublicInitable @ScriptPrivate public String set$number(final String __value) {
        this.$number = __value;
        this.flags$ |= 64;
        return this.$number;
    }
    /**
     * Defaults to an empty string here, but applyDefaults$ replaces it with "x" when it is not set
     * explicitly.
     */
    @PublicInitable @ScriptPrivate @SourceName("number") public String $number = "";
    @Def @PublicReadable @ScriptPrivate public ObjectVariable<Node> loc$node() {
        return this.loc$node;
    }
    @Def @PublicReadable @ScriptPrivate public Node get$node() {
        return loc$node.get();
    }
    @Def @PublicReadable @ScriptPrivate public Node set$node(Node __value) {
        __value = loc$node.set(__value);
        flags$ |= 128;
        return __value;
    }
    /**
     * Holds the node that userInit$ adjusts; it is either looked up by name or duplicated from the
     * prototype.
     */
    @Def @PublicReadable @ScriptPrivate @SourceName("node") public ObjectVariable<Node> loc$node = ObjectVariable.make();
    @Def @ScriptPrivate public ObjectVariable<Translate> loc$design$BuoyImage$middleToZero() {
        return ObjectVariable.make(this.$design$BuoyImage$middleToZero);
    }
    @Def @ScriptPrivate public Translate get$design$BuoyImage$middleToZero() {
        return this.$design$BuoyImage$middleToZero;
    }
    @Def @ScriptPrivate public Translate set$design$BuoyImage$middleToZero(final Translate __value) {
        this.$design$BuoyImage$middleToZero = __value;
        this.flags$ |= 256;
        return this.$design$BuoyImage$middleToZero;
    }
    /**
     * Shifts the node so the centre of its local bounds lands on the origin; it is inserted into
     * the node's transforms only when there is no prototype.
     */
    @Def @ScriptPrivate @SourceName("middleToZero") public Translate $design$BuoyImage$middleToZero = null;
    @Def @ScriptPrivate public ObjectVariable<Translate> loc$design$BuoyImage$position() {
        return ObjectVariable.make(this.$design$BuoyImage$position);
    }
    @Def @ScriptPrivate public Translate get$design$BuoyImage$position() {
        return this.$design$BuoyImage$position;
    }
    @Def @ScriptPrivate public Translate set$design$BuoyImage$position(final Translate __value) {
        this.$design$BuoyImage$position = __value;
        this.flags$ |= 512;
        return this.$design$BuoyImage$position;
    }
    /**
     * Its x and y are bound to this object's x and y, so moving the buoy moves the duplicated
     * node.
     */
    @Def @ScriptPrivate @SourceName("position") public Translate $design$BuoyImage$position = null;
    @Def @ScriptPrivate public ObjectVariable<String> loc$design$BuoyImage$numberTextId() {
        return ObjectVariable.make(this.$design$BuoyImage$numberTextId);
    }
    @Def @ScriptPrivate public String get$design$BuoyImage$numberTextId() {
        return this.$design$BuoyImage$numberTextId;
    }
    @Def @ScriptPrivate public String set$design$BuoyImage$numberTextId(final String __value) {
        this.$design$BuoyImage$numberTextId = __value;
        this.flags$ |= 1024;
        return this.$design$BuoyImage$numberTextId;
    }
    /**
     * Built as the result of Fxzing.subName(nodeName) followed by "Nummer"; for example, "abc"
     * gives "abcNummer".
     */
    @Def @ScriptPrivate @SourceName("numberTextId") public String $design$BuoyImage$numberTextId = "";
    @Def @ScriptPrivate public ObjectVariable<Text> loc$design$BuoyImage$numberText() {
        return ObjectVariable.make(this.$design$BuoyImage$numberText);
    }
    @Def @ScriptPrivate public Text get$design$BuoyImage$numberText() {
        return this.$design$BuoyImage$numberText;
    }
    @Def @ScriptPrivate public Text set$design$BuoyImage$numberText(final Text __value) {
        this.$design$BuoyImage$numberText = __value;
        this.flags$ |= 2048;
        return this.$design$BuoyImage$numberText;
    }
    /**
     * The Text child of node found under numberTextId; it may be null, and userInit$ checks for
     * that before writing to it.
     */
    @Def @ScriptPrivate @SourceName("numberText") public Text $design$BuoyImage$numberText = null;
    /**
     * Built once by GETMAP and shared by both Translate instances that applyDefaults$ creates.
     */
    static short[] MAP$javafx$scene$transform$Translate;
    /**
     * Appends twelve slots after the parent's count. For example, if FXBase.VCNT$() is 5, VCNT$
     * becomes 17, x gets offset 5 and numberText gets offset 16.
     */
    static public int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = ((FXBase.VCNT$()) + 12);
            VOFF$x = (VCNT$ - 12);
            VOFF$y = (VCNT$ - 11);
            VOFF$initXY = (VCNT$ - 10);
            VOFF$prototype = (VCNT$ - 9);
            VOFF$fxzing = (VCNT$ - 8);
            VOFF$nodeName = (VCNT$ - 7);
            VOFF$number = (VCNT$ - 6);
            VOFF$node = (VCNT$ - 5);
            VOFF$design$BuoyImage$middleToZero = (VCNT$ - 4);
            VOFF$design$BuoyImage$position = (VCNT$ - 3);
            VOFF$design$BuoyImage$numberTextId = (VCNT$ - 2);
            VOFF$design$BuoyImage$numberText = (VCNT$ - 1);
        }
        return VCNT$;
    }
    /**
     * Offsets below this class's range go to the parent. With VCNT$ 17, node's offset 12 gives
     * localNum 7 and bit 128, the bit set$node sets.
     */
    public boolean isInitialized$(final int varNum) {
        int localNum = varNum - (VCNT$ - 12);
        if (localNum < 0) return super.isInitialized$(varNum);
        // All twelve local bits fit in the single flags$ word, so the masked bit index addresses
        // it directly.
        int bit = localNum & 31;
        int word = flags$;
        return (word & (1 << bit)) != 0;
    }
    /**
     * Uses the offset relative to VCNT$, so case -12 is x and case -1 is numberText; anything
     * lower goes to the parent.
     */
    public void applyDefaults$(final int varNum) {
        switch (varNum - (VCNT$)) {
            case -12 /*VOFF$x*/: 
                if ((flags$ & 1) == 0) {
                    Koords.applyDefaults$x(this);
                }
                break;
            case -11 /*VOFF$y*/: 
                if ((flags$ & 2) == 0) {
                    Koords.applyDefaults$y(this);
                }
                break;
            case -10 /*VOFF$initXY*/: 
                if ((flags$ & 4) == 0) {
                    Koords.applyDefaults$initXY(this);
                }
                break;
            case -9 /*VOFF$prototype*/: 
                if ((flags$ & 8) == 0) {
                    // Writes the current value back unchanged; the only effect is to set bit 8, so
                    // the prototype counts as initialized even when null.
                    this.set$prototype(this.get$prototype());
                }
                break;
            case -8 /*VOFF$fxzing*/: 
                if ((flags$ & 16) == 0) {
                    // Inherits the prototype's source, or null when there is no prototype.
                    set$fxzing((this.get$prototype() == null) ? null : this.get$prototype().get$fxzing());
                }
                break;
            case -7 /*VOFF$nodeName*/: 
                if ((flags$ & 32) == 0) {
                    // A copy shares the prototype's node name, which also drives numberTextId
                    // below.
                    set$nodeName((this.get$prototype() == null) ? "" : this.get$prototype().get$nodeName());
                }
                break;
            case -6 /*VOFF$number*/: 
                if ((flags$ & 64) == 0) {
                    // Gives an instance without an explicit number the label character "x" in
                    // userInit$.
                    set$number("x");
                }
                break;
            case -5 /*VOFF$node*/: 
                // Assigned without checking flags$. No prototype means a lookup of nodeName in
                // fxzing, or null if fxzing is null; a prototype means a duplicate of the
                // prototype's node.
                set$node((this.get$prototype() == null) ? ((this.get$fxzing() == null) ? null : this.get$fxzing().getNode(this.get$nodeName())) : Duplicator.duplicate(this.get$prototype().get$node()));
                break;
            case -4 /*VOFF$design$BuoyImage$middleToZero*/: 
                {
                    // Follows the same order as initialize$: triggers first, then each Translate
                    // variable set or defaulted, then complete$ once all are filled.
                    Translate middleToZero = new Translate(true);
                    middleToZero.addTriggers$();
                    int count = middleToZero.count$();
                    // map entries: 1 = x, 2 = y, anything else gets its default
                    short[] map = GETMAP$javafx$scene$transform$Translate();
                    for (int i = 0; i < count; ++i) {
                        switch (map[i]) {
                            case 1:
                                {
                                    Bounds minBounds = (this.get$node() == null) ? null : this.get$node().get$boundsInLocal();
                                    float min = (minBounds == null) ? 0.0F : minBounds.get$minX();
                                    Bounds maxBounds = (this.get$node() == null) ? null : this.get$node().get$boundsInLocal();
                                    // Negates the midpoint of the bounds, so minX 10 and maxX 30
                                    // give x = -20. With no node, both ends count as 0 and the
                                    // shift is 0.
                                    middleToZero.set$x(-(min + ((maxBounds == null) ? 0.0F : maxBounds.get$maxX())) / 2.0F);
                                    break;
                                }
                            case 2:
                                {
                                    Bounds minBounds = (this.get$node() == null) ? null : this.get$node().get$boundsInLocal();
                                    float min = (minBounds == null) ? 0.0F : minBounds.get$minY();
                                    Bounds maxBounds = (this.get$node() == null) ? null : this.get$node().get$boundsInLocal();
                                    middleToZero.set$y(-(min + ((maxBounds == null) ? 0.0F : maxBounds.get$maxY())) / 2.0F);
                                    break;
                                }
                            default:
                                middleToZero.applyDefaults$(i);
                                break;
                        }
                    }
                    // Completes the Translate before storing it, so userInit$ always receives a
                    // finished transform.
                    middleToZero.complete$();
                    set$design$BuoyImage$middleToZero(middleToZero);
                }
                break;
            case -3 /*VOFF$design$BuoyImage$position*/: 
                {
                    // Built the same way as middleToZero, but its coordinates are bound rather
                    // than computed once.
                    Translate position = new Translate(true);
                    position.addTriggers$();
                    int count = position.count$();
                    short[] map = GETMAP$javafx$scene$transform$Translate();
                    for (int i = 0; i < count; ++i) {
                        switch (map[i]) {
                            case 1:
                                // A live binding: later changes to this.x, for example through
                                // addToXY or setToXY, keep updating the translation.
                                position.loc$x().bind(false, this.loc$x());
                                break;
                            case 2:
                                position.loc$y().bind(false, this.loc$y());
                                break;
                            default:
                                position.applyDefaults$(i);
                                break;
                        }
                    }
                    position.complete$();
                    set$design$BuoyImage$position(position);
                }
                break;
            case -2 /*VOFF$design$BuoyImage$numberTextId*/: 
                {
                    // Must run after nodeName is settled, which the offset order guarantees.
                    set$design$BuoyImage$numberTextId(String.format("%sNummer", design.Fxzing.subName(this.get$nodeName())));
                }
                break;
            case -1 /*VOFF$design$BuoyImage$numberText*/: 
                {
                    // Searches inside this instance's own node, so a duplicated node yields the
                    // label of the copy rather than of the prototype.
                    set$design$BuoyImage$numberText((Text) design.Fxzing.getNode(this.get$node(), this.get$design$BuoyImage$numberTextId()));
                }
                break;
            // Offsets of the parent's variables fall through to FXBase.
            default: 
                super.applyDefaults$(varNum);
                break;
        }
    }
    /**
     * Uses the same relative-offset switch as applyDefaults$ and returns each variable's location;
     * the plain-field variables return a new location each time.
     */
    public Location loc$(final int varNum) {
        {
            switch (varNum - (VCNT$)) {
                case -12 /*VOFF$x*/: 
                    return this.loc$x();
                case -11 /*VOFF$y*/: 
                    return this.loc$y();
                case -10 /*VOFF$initXY*/: 
                    return this.loc$initXY();
                case -9 /*VOFF$prototype*/: 
                    return this.loc$prototype();
                case -8 /*VOFF$fxzing*/: 
                    return this.loc$fxzing();
                case -7 /*VOFF$nodeName*/: 
                    return this.loc$nodeName();
                case -6 /*VOFF$number*/: 
                    return this.loc$number();
                case -5 /*VOFF$node*/: 
                    return this.loc$node();
                case -4 /*VOFF$design$BuoyImage$middleToZero*/: 
                    return this.loc$design$BuoyImage$middleToZero();
                case -3 /*VOFF$design$BuoyImage$position*/: 
                    return this.loc$design$BuoyImage$position();
                case -2 /*VOFF$design$BuoyImage$numberTextId*/: 
                    return this.loc$design$BuoyImage$numberTextId();
                case -1 /*VOFF$design$BuoyImage$numberText*/: 
                    return this.loc$design$BuoyImage$numberText();
                default: 
                    return super.loc$(varNum);
            }
        }
    }
    /**
     * Built on first use. The map covers all of Translate's variable slots and marks only its x
     * and y offsets with 1 and 2, which the loops above switch on.
     */
    public static short[] GETMAP$javafx$scene$transform$Translate() {
        return MAP$javafx$scene$transform$Translate == null
                ? (MAP$javafx$scene$transform$Translate = FXBase.makeInitMap$(Translate.VCNT$(),
                new int[]{Translate.VOFF$x, Translate.VOFF$y})) : MAP$javafx$scene$transform$Translate;
    }
    /**
     * Triggers must exist before defaults are applied, and complete$ then runs the init hooks such
     * as userInit$ after every variable has a value.
     */
    public void initialize$() {
        this.addTriggers$();
        this.applyDefaults$();
        this.complete$();
    }
    /**
     * The boolean constructor only builds the object; the no-argument form also runs the full
     * initialization.
     */
    public BuoyImage() {
        this(false);
        initialize$();
    }
    /**
     * Registers the parent's triggers first, then the mixin's triggers for x, y and initXY.
     */
    public void addTriggers$() {
        super.addTriggers$();
        Koords.addTriggers$(this);
    }
    /**
     * Each mixin method passes this instance to the matching Koords implementation.
     */
    @Inherited public XY xyAdd(final Dxy addend) {
        return Koords.xyAdd$impl(this, addend);
    }
    @Inherited public void addToXY(final Dxy addend) {
        Koords.addToXY$impl(this, addend);
    }
    @Inherited public Dxy distXY(final Koords$Mixin p2) {
        return Koords.distXY$impl(this, p2);
    }
    @Inherited public String toStringXY() {
        return Koords.toStringXY$impl(this);
    }
    @Inherited public void setToXY(final Koords$Mixin xy) {
        Koords.setToXY$impl(this, xy);
    }
    @Inherited public void subFromXY(final Dxy subtrahend) {
        Koords.subFromXY$impl(this, subtrahend);
    }
    @Inherited public void setToXY(final Point2D other) {
        Koords.setToXY$impl(this, other);
    }
    
    /**
     * Does no initialization of its own; a caller using this constructor must drive addTriggers$,
     * variable setup and complete$ itself.
     */
    public BuoyImage(final boolean dummy) {
        super(dummy);
    }
    /**
     * Runs after all defaults are applied, so node, both Translates and numberText are already
     * final here.
     */
    public void userInit$() {
        super.userInit$();
        Koords.userInit$(this);
        // A template gets the centring shift as its first transform and is hidden. When node is
        // null, the insert goes into a new empty sequence and has no visible effect.
        if (this.get$prototype() == null) {
            ((this.get$node() != null) ? this.get$node().loc$transforms() : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)).insertBefore(this.get$design$BuoyImage$middleToZero(), 0);
            // Hiding keeps the template out of view while copies duplicate its node.
            if (this.get$node() != null) {
                this.get$node().set$visible(false);
            }
        } else {
            ((this.get$node() != null) ? this.get$node().loc$transforms() : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)).insertBefore(this.get$design$BuoyImage$position(), 0);
            if (this.get$node() != null) {
                this.get$node().set$visible(true);
            }
        }
        // Caching is turned on for both templates and copies.
        if (this.get$node() != null) {
            this.get$node().set$cache(true);
        }
        {
            String firstChar;
            // Only the first character of number is shown: "12" displays "1", and the default "x"
            // displays "x".
            firstChar = ((this.get$number()) == null) ? null : (this.get$number()).substring(0, 1);
            {
                // A node with no child under numberTextId simply gets no label text.
                if ((this.get$design$BuoyImage$numberText()) != null) {
                    (this.get$design$BuoyImage$numberText()).set$content(firstChar);
                }
            }
        }
    }
    /**
     * Runs the parent's post-init step before the mixin's, matching the order used in userInit$.
     */
    public void postInit$() {
        super.postInit$();
        Koords.postInit$(this);
    }
}
