/*
 * Cross-fades three parts of a centre area: a logo node, a countdown group holding a DigitalClock,
 * and a CenterInfoDisplay, fading in the one named by switchTo. During applyDefaults$, the nodes
 * are looked up by name through fxzing. Three Timelines are then built, each moving one node's
 * opacity from minOpacity at time zero to maxOpacity at dura. startBlending sets each timeline's
 * rate to 1 or -1 and plays all three. It runs on each switchTo change, whether made through
 * set$switchTo or through the listener on switchTo's location, and once more at the end of
 * userInit$.
 */
package design;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;

@Public
public class CenterTray extends FXBase implements FXObject {
    /**
     * Holds -1 until VCNT$() first runs; from then on it is the total variable count of this class
     * plus its base class. isInitialized$ and applyDefaults$ read this field directly, so they
     * depend on VCNT$() having run first.
     */
    public static int VCNT$ = -1;
    /**
     * These offsets keep the listed values only until VCNT$() runs. It reassigns each as VCNT$
     * minus a fixed distance in the same order, from fxzing at 15 below VCNT$ to infoOpacity at 1
     * below.
     */
    public static int VOFF$fxzing = 0;
    public static int VOFF$logoName = 1;
    public static int VOFF$countdownName = 2;
    public static int VOFF$infoName = 3;
    public static int VOFF$switchTo = 4;
    public static int VOFF$logoNode = 5;
    public static int VOFF$design$CenterTray$countdownGroupNode = 6;
    public static int VOFF$countdown = 7;
    public static int VOFF$centerInfo = 8;
    public static int VOFF$design$CenterTray$minOpacity = 9;
    public static int VOFF$design$CenterTray$maxOpacity = 10;
    public static int VOFF$design$CenterTray$dura = 11;
    public static int VOFF$design$CenterTray$logoOpacity = 12;
    public static int VOFF$design$CenterTray$countdownOpacity = 13;
    public static int VOFF$design$CenterTray$infoOpacity = 14;
    /**
     * One bit per variable, in offset order: bit value 1 is fxzing, then 2, 4, 8 and so on up to
     * 0x4000 for infoOpacity. Every setter sets its bit. applyDefaults$ and isInitialized$ read
     * the bits to tell whether a variable already has a value.
     */
    int VFLGS$0 = 0;
    /**
     * Source of the named nodes. applyDefaults$ asks it for the logo and countdown group nodes and
     * hands it to the clock and the info display. When it is null, both nodes stay null and the
     * code that uses them skips them.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("fxzing")
    public Fxzing $fxzing = null;
    /**
     * Used to look up the logo node. startBlending also compares it with switchTo, ignoring case,
     * to decide whether the logo fades in.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("logoName")
    public String $logoName = "";
    /**
     * Used to look up the countdown group node, and passed through Fxzing.subName to build the
     * clock's node name. startBlending compares it with switchTo, ignoring case.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("countdownName")
    public String $countdownName = "";
    /**
     * Handed unchanged to the CenterInfoDisplay as its node name, and compared with switchTo,
     * ignoring case, in startBlending.
     */
    @PublicInitable
    @ScriptPrivate
    @SourceName("infoName")
    public String $infoName = "";
    /**
     * Holds switchTo only while no location exists. Once loc$switchTo() runs, the value lives in
     * loc$switchTo and this field is set to null. An empty string selects the logo.
     */
    @Public
    @SourceName("switchTo")
    public String $switchTo = "";
    /**
     * Null until loc$switchTo() is first called. After that, the getter and setter go through this
     * location, and a change listener on it runs startBlending.
     */
    @Public
    @SourceName("switchTo")
    public ObjectVariable<String> loc$switchTo;
    /**
     * Set by applyDefaults$ from fxzing unless a value was given earlier. userInit$ turns on its
     * cache, makes it visible and sets its opacity, and the logo timeline animates its opacity.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("logoNode")
    public Node $logoNode = null;
    /**
     * Looked up by countdownName. It, not the clock, is the node whose opacity the countdown
     * timeline animates.
     */
    @ScriptPrivate
    @SourceName("countdownGroupNode")
    public Node $design$CenterTray$countdownGroupNode = null;
    /**
     * Built in applyDefaults$ only when nothing set it earlier. It receives fxzing and a node name
     * derived from countdownName.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("countdown")
    public DigitalClock $countdown = null;
    /**
     * Its node is the target of the info timeline and starts at minOpacity in userInit$. When it
     * is null, that timeline animates no node.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("centerInfo")
    public CenterInfoDisplay $centerInfo = null;
    /**
     * applyDefaults$ writes 0 here without checking the flag. The start key frames read it through
     * a function each time they evaluate their value.
     */
    @Def
    @ScriptPrivate
    @SourceName("minOpacity")
    public float $design$CenterTray$minOpacity = 0.0F;
    /**
     * Null until loc$design$CenterTray$minOpacity() is called. After that, reads and writes go
     * through this location.
     */
    @Def
    @ScriptPrivate
    @SourceName("minOpacity")
    public FloatVariable loc$design$CenterTray$minOpacity;
    /**
     * applyDefaults$ always writes 1 here. The end key frame of each timeline reads it through a
     * function.
     */
    @Def
    @ScriptPrivate
    @SourceName("maxOpacity")
    public float $design$CenterTray$maxOpacity = 0.0F;
    @Def
    @ScriptPrivate
    @SourceName("maxOpacity")
    public FloatVariable loc$design$CenterTray$maxOpacity;
    /**
     * Starts at zero, but applyDefaults$ replaces it with 300. Each timeline reads it once, when
     * built, as the time of its end frame.
     */
    @Def
    @ScriptPrivate
    @SourceName("dura")
    public Duration $design$CenterTray$dura = Duration.valueOf(0.0);
    /**
     * The three timelines stay null until their applyDefaults$ case runs. That is why
     * startBlending and the code around them check for null before every use.
     */
    @Def
    @ScriptPrivate
    @SourceName("logoOpacity")
    public Timeline $design$CenterTray$logoOpacity = null;
    @Def
    @ScriptPrivate
    @SourceName("countdownOpacity")
    public Timeline $design$CenterTray$countdownOpacity = null;
    @Def
    @ScriptPrivate
    @SourceName("infoOpacity")
    public Timeline $design$CenterTray$infoOpacity = null;
    /**
     * Variable maps, built on first use by the matching GETMAP$ method and then shared by every
     * instance, since the fields are static.
     */
    static short[] MAP$javafx$animation$KeyValue;
    static short[] MAP$design$CenterInfoDisplay;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$design$DigitalClock;

    /** Fades in the part named by switchTo (the logo for an empty name) and fades out the others. */
    @ScriptPrivate
    public void startBlending() {
        // The logo is chosen when switchTo is empty or equals logoName, ignoring case. A null
        // switchTo gives -1 to all three. Example: with switchTo "" and the default empty names,
        // logoT, countT and infoT all come out as 1, because each empty name matches too.
        float logoT = get$switchTo() != null && get$switchTo().equalsIgnoreCase("")
                || get$switchTo() != null && get$switchTo().equalsIgnoreCase(get$logoName()) ? 1.0F : -1.0F;
        if (get$design$CenterTray$logoOpacity() != null) {
            // A rate of 1 runs the timeline forward toward the maxOpacity frame at dura, and -1
            // runs it back toward the minOpacity frame at zero. So each timeline serves both to
            // fade in and to fade out.
            get$design$CenterTray$logoOpacity().set$rate(logoT);
        }
        // Each name is matched on its own. Two parts whose names are equal, ignoring case, both
        // fade in together.
        float countT = get$switchTo() != null && get$switchTo().equalsIgnoreCase(get$countdownName()) ? 1.0F
                : -1.0F;
        if (get$design$CenterTray$countdownOpacity() != null) {
            get$design$CenterTray$countdownOpacity().set$rate(countT);
        }
        float infoT = get$switchTo() != null && get$switchTo().equalsIgnoreCase(get$infoName()) ? 1.0F : -1.0F;
        if (get$design$CenterTray$infoOpacity() != null) {
            get$design$CenterTray$infoOpacity().set$rate(infoT);
        }
        // All three rates are set before any timeline plays, so each play starts in its final
        // direction. The null checks cover calls made before the timeline cases of applyDefaults$
        // have built the timelines.
        if (get$design$CenterTray$logoOpacity() != null) {
            get$design$CenterTray$logoOpacity().play();
        }
        if (get$design$CenterTray$countdownOpacity() != null) {
            get$design$CenterTray$countdownOpacity().play();
        }
        if (get$design$CenterTray$infoOpacity() != null) {
            get$design$CenterTray$infoOpacity().play();
        }
    }

    public static int VCNT$() {
        // Computed once, as the base class count plus this class's 15 variables. Example: with a
        // base count of N, VCNT$ becomes N+15, fxzing gets N, switchTo N+4 and infoOpacity N+14.
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 15;
            VOFF$fxzing = VCNT$ - 15;
            VOFF$logoName = VCNT$ - 14;
            VOFF$countdownName = VCNT$ - 13;
            VOFF$infoName = VCNT$ - 12;
            VOFF$switchTo = VCNT$ - 11;
            VOFF$logoNode = VCNT$ - 10;
            VOFF$design$CenterTray$countdownGroupNode = VCNT$ - 9;
            VOFF$countdown = VCNT$ - 8;
            VOFF$centerInfo = VCNT$ - 7;
            VOFF$design$CenterTray$minOpacity = VCNT$ - 6;
            VOFF$design$CenterTray$maxOpacity = VCNT$ - 5;
            VOFF$design$CenterTray$dura = VCNT$ - 4;
            VOFF$design$CenterTray$logoOpacity = VCNT$ - 3;
            VOFF$design$CenterTray$countdownOpacity = VCNT$ - 2;
            VOFF$design$CenterTray$infoOpacity = VCNT$ - 1;
        }
        return VCNT$;
    }

    /**
     * Returns the same total. Callers loop from 0 to this count over every variable, as
     * applyDefaults$ does for the clock, display, timelines, frames and key values.
     */
    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public Fxzing get$fxzing() {
        return $fxzing;
    }

    @PublicInitable
    @ScriptPrivate
    public Fxzing set$fxzing(Fxzing varNewValue$) {
        // A plain store. Setting bit 1 makes applyDefaults$ keep this value and isInitialized$
        // report it as set. Nothing is notified, and nodes already looked up are not looked up
        // again.
        $fxzing = varNewValue$;
        VFLGS$0 |= 1;
        return $fxzing;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<Fxzing> loc$fxzing() {
        // Builds a location from the current value on every call and keeps none. The getter and
        // setter go on using the plain field, and the same holds for each loc$ accessor written
        // this way below.
        return ObjectVariable.make($fxzing);
    }

    @PublicInitable
    @ScriptPrivate
    public String get$logoName() {
        return $logoName;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$logoName(String varNewValue$) {
        // Only a name store. The logo node was already looked up with the old name, and the new
        // one is read only by startBlending.
        $logoName = varNewValue$;
        VFLGS$0 |= 2;
        return $logoName;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$logoName() {
        return ObjectVariable.make($logoName);
    }

    @PublicInitable
    @ScriptPrivate
    public String get$countdownName() {
        return $countdownName;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$countdownName(String varNewValue$) {
        // The clock's node name and the countdown group node were already derived from the earlier
        // value when applyDefaults$ ran.
        $countdownName = varNewValue$;
        VFLGS$0 |= 4;
        return $countdownName;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$countdownName() {
        return ObjectVariable.make($countdownName);
    }

    @PublicInitable
    @ScriptPrivate
    public String get$infoName() {
        return $infoName;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$infoName(String varNewValue$) {
        $infoName = varNewValue$;
        VFLGS$0 |= 8;
        return $infoName;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$infoName() {
        return ObjectVariable.make($infoName);
    }

    @Public
    public String get$switchTo() {
        // Once a location exists it holds the value, because loc$switchTo() nulls the field.
        if (loc$switchTo != null) {
            return loc$switchTo.get();
        }
        return $switchTo;
    }

    @Public
    public String set$switchTo(String varNewValue$) {
        // With a location, the write goes to it and the value returned is what the location's set
        // returns. startBlending is not called here; the change listener added in loc$switchTo()
        // calls it.
        if (loc$switchTo != null) {
            varNewValue$ = loc$switchTo.set(varNewValue$);
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        String varOldValue$ = $switchTo;
        // While bit 0x10 is clear, the first set always counts as a change. So storing the default
        // "" still runs startBlending once, and after that only a different value does. Example:
        // set "" twice, and startBlending runs on the first call only.
        boolean varChanged$ = !Util.isEqual(varOldValue$, varNewValue$) || (VFLGS$0 & 0x10) == 0;
        // The field and flag are written before startBlending, so it reads the new value through
        // get$switchTo.
        $switchTo = varNewValue$;
        VFLGS$0 |= 0x10;
        if (varChanged$) {
            // Runs in the setter's own thread of control, so the timelines are restarted before
            // this setter returns.
            startBlending();
        }
        return $switchTo;
    }

    @Public
    public ObjectVariable<String> loc$switchTo() {
        // Made at most once per instance; later calls return the same location.
        if (loc$switchTo != null) {
            return loc$switchTo;
        }
        // If switchTo was already set, its current value goes to the new location along with the
        // default "". Otherwise only the default is given.
        loc$switchTo = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.makeWithDefault("", $switchTo)
                : ObjectVariable.makeWithDefault("");
        // Clearing the field leaves the location as the only holder of the value, which the getter
        // and setter now use.
        $switchTo = null;
        // The nested call returns the location just stored. Listener id 0 makes every later change
        // of this location run startBlending.
        loc$switchTo().addChangeListener(new _SBECL<>(0, this, null, null));
        return loc$switchTo;
    }

    @PublicReadable
    @ScriptPrivate
    public Node get$logoNode() {
        return $logoNode;
    }

    @PublicReadable
    @ScriptPrivate
    public Node set$logoNode(Node varNewValue$) {
        // As with the other plain setters, replacing the node does not retarget the timeline,
        // which captured the node when it was built.
        $logoNode = varNewValue$;
        VFLGS$0 |= 0x20;
        return $logoNode;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Node> loc$logoNode() {
        return ObjectVariable.make($logoNode);
    }

    @ScriptPrivate
    public Node get$design$CenterTray$countdownGroupNode() {
        return $design$CenterTray$countdownGroupNode;
    }

    @ScriptPrivate
    public Node set$design$CenterTray$countdownGroupNode(Node varNewValue$) {
        $design$CenterTray$countdownGroupNode = varNewValue$;
        // Bit 0x40 keeps applyDefaults$ from looking the node up again when a caller has set it
        // first.
        VFLGS$0 |= 0x40;
        return $design$CenterTray$countdownGroupNode;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$CenterTray$countdownGroupNode() {
        return ObjectVariable.make($design$CenterTray$countdownGroupNode);
    }

    @PublicReadable
    @ScriptPrivate
    public DigitalClock get$countdown() {
        return $countdown;
    }

    @PublicReadable
    @ScriptPrivate
    public DigitalClock set$countdown(DigitalClock varNewValue$) {
        $countdown = varNewValue$;
        // Setting this before applyDefaults$ reaches it stops the default clock from being built.
        VFLGS$0 |= 0x80;
        return $countdown;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<DigitalClock> loc$countdown() {
        return ObjectVariable.make($countdown);
    }

    @PublicReadable
    @ScriptPrivate
    public CenterInfoDisplay get$centerInfo() {
        return $centerInfo;
    }

    @PublicReadable
    @ScriptPrivate
    public CenterInfoDisplay set$centerInfo(CenterInfoDisplay varNewValue$) {
        $centerInfo = varNewValue$;
        // Setting this before applyDefaults$ reaches it stops the default display from being
        // built. The info timeline then targets this value's node.
        VFLGS$0 |= 0x100;
        return $centerInfo;
    }

    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<CenterInfoDisplay> loc$centerInfo() {
        return ObjectVariable.make($centerInfo);
    }

    @Def
    @ScriptPrivate
    public float get$design$CenterTray$minOpacity() {
        // Uses the same location pattern as switchTo, but nothing listens to the location, so a
        // change here starts no blend.
        if (loc$design$CenterTray$minOpacity != null) {
            return loc$design$CenterTray$minOpacity.getAsFloat();
        }
        return $design$CenterTray$minOpacity;
    }

    @Def
    @ScriptPrivate
    public float set$design$CenterTray$minOpacity(float varNewValue$) {
        if (loc$design$CenterTray$minOpacity != null) {
            // The key frames read this value through functions when evaluated, so a new minOpacity
            // reaches them without rebuilding the timelines.
            varNewValue$ = loc$design$CenterTray$minOpacity.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x200;
            return varNewValue$;
        }
        $design$CenterTray$minOpacity = varNewValue$;
        VFLGS$0 |= 0x200;
        return $design$CenterTray$minOpacity;
    }

    @Def
    @ScriptPrivate
    public FloatVariable loc$design$CenterTray$minOpacity() {
        if (loc$design$CenterTray$minOpacity != null) {
            return loc$design$CenterTray$minOpacity;
        }
        // If the value was set, the location starts from it; otherwise FloatVariable.make() gives
        // it FloatVariable's own starting value.
        loc$design$CenterTray$minOpacity = (VFLGS$0 & 0x200) != 0 ? FloatVariable.make($design$CenterTray$minOpacity)
                : FloatVariable.make();
        return loc$design$CenterTray$minOpacity;
    }

    @Def
    @ScriptPrivate
    public float get$design$CenterTray$maxOpacity() {
        if (loc$design$CenterTray$maxOpacity != null) {
            return loc$design$CenterTray$maxOpacity.getAsFloat();
        }
        return $design$CenterTray$maxOpacity;
    }

    @Def
    @ScriptPrivate
    public float set$design$CenterTray$maxOpacity(float varNewValue$) {
        if (loc$design$CenterTray$maxOpacity != null) {
            // Same as for minOpacity: the write lands in the stored location, and the end frames
            // read it on their next evaluation.
            varNewValue$ = loc$design$CenterTray$maxOpacity.setAsFloat(varNewValue$);
            VFLGS$0 |= 0x400;
            return varNewValue$;
        }
        $design$CenterTray$maxOpacity = varNewValue$;
        VFLGS$0 |= 0x400;
        return $design$CenterTray$maxOpacity;
    }

    @Def
    @ScriptPrivate
    public FloatVariable loc$design$CenterTray$maxOpacity() {
        if (loc$design$CenterTray$maxOpacity != null) {
            return loc$design$CenterTray$maxOpacity;
        }
        // Starts from the set value when bit 0x400 is on, otherwise from FloatVariable's own
        // starting value.
        loc$design$CenterTray$maxOpacity = (VFLGS$0 & 0x400) != 0 ? FloatVariable.make($design$CenterTray$maxOpacity)
                : FloatVariable.make();
        return loc$design$CenterTray$maxOpacity;
    }

    @Def
    @ScriptPrivate
    public Duration get$design$CenterTray$dura() {
        return $design$CenterTray$dura;
    }

    @Def
    @ScriptPrivate
    public Duration set$design$CenterTray$dura(Duration varNewValue$) {
        // Each timeline copies dura into its end frame when built, so a later change does not
        // alter existing timelines.
        $design$CenterTray$dura = varNewValue$;
        VFLGS$0 |= 0x800;
        return $design$CenterTray$dura;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Duration> loc$design$CenterTray$dura() {
        return ObjectVariable.make($design$CenterTray$dura);
    }

    @Def
    @ScriptPrivate
    public Timeline get$design$CenterTray$logoOpacity() {
        return $design$CenterTray$logoOpacity;
    }

    @Def
    @ScriptPrivate
    public Timeline set$design$CenterTray$logoOpacity(Timeline varNewValue$) {
        // startBlending uses whatever this holds at the time of its call, so a replacement
        // timeline is used from the next blend on.
        $design$CenterTray$logoOpacity = varNewValue$;
        VFLGS$0 |= 0x1000;
        return $design$CenterTray$logoOpacity;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$design$CenterTray$logoOpacity() {
        return ObjectVariable.make($design$CenterTray$logoOpacity);
    }

    @Def
    @ScriptPrivate
    public Timeline get$design$CenterTray$countdownOpacity() {
        return $design$CenterTray$countdownOpacity;
    }

    @Def
    @ScriptPrivate
    public Timeline set$design$CenterTray$countdownOpacity(Timeline varNewValue$) {
        $design$CenterTray$countdownOpacity = varNewValue$;
        VFLGS$0 |= 0x2000;
        return $design$CenterTray$countdownOpacity;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$design$CenterTray$countdownOpacity() {
        return ObjectVariable.make($design$CenterTray$countdownOpacity);
    }

    @Def
    @ScriptPrivate
    public Timeline get$design$CenterTray$infoOpacity() {
        return $design$CenterTray$infoOpacity;
    }

    @Def
    @ScriptPrivate
    public Timeline set$design$CenterTray$infoOpacity(Timeline varNewValue$) {
        $design$CenterTray$infoOpacity = varNewValue$;
        VFLGS$0 |= 0x4000;
        return $design$CenterTray$infoOpacity;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<Timeline> loc$design$CenterTray$infoOpacity() {
        return ObjectVariable.make($design$CenterTray$infoOpacity);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Turns a global offset into this class's index 0 to 14. Offsets below this class's range
        // belong to the base class. Example: switchTo at VCNT$-11 gives index 4, so bit 0x10 is
        // tested.
        int varLocalNum$ = varNum$ - (VCNT$ - 15);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // Masking with 0x1f keeps the shift within an int's 32 bits; the 15 indexes fit in this
        // one word.
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // Dispatches on the offset relative to VCNT$: -15 is fxzing, down to -1 for infoOpacity,
        // and anything else goes to the base class. Cases -15 to -9 act only when the variable's
        // bit is clear, so a value given earlier is kept.
        switch (varNum$ - VCNT$) {
            case -15:
                if ((VFLGS$0 & 1) == 0) {
                    // Storing the current value again does nothing to the value but sets bit 1, so
                    // the variable counts as initialized.
                    set$fxzing($fxzing);
                }
                return;
            case -14:
                if ((VFLGS$0 & 2) == 0) {
                    set$logoName($logoName);
                }
                return;
            case -13:
                if ((VFLGS$0 & 4) == 0) {
                    set$countdownName($countdownName);
                }
                return;
            case -12:
                if ((VFLGS$0 & 8) == 0) {
                    set$infoName($infoName);
                }
                return;
            case -11:
                // An unset switchTo is defaulted through its location if one exists, otherwise
                // through set$switchTo. Because the bit is clear, that call runs startBlending.
                if ((VFLGS$0 & 0x10) == 0) {
                    if (loc$switchTo != null) {
                        loc$switchTo.setDefault();
                    } else {
                        set$switchTo($switchTo);
                    }
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x20) == 0) {
                    // Looked up only if nothing set logoNode earlier. With no fxzing the node
                    // becomes null, and later code checks for null before using it.
                    set$logoNode(get$fxzing() != null ? get$fxzing().getNode(get$logoName()) : null);
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x40) == 0) {
                    set$design$CenterTray$countdownGroupNode(get$fxzing() != null
                            ? get$fxzing().getNode(get$countdownName()) : null);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x80) == 0) {
                    // The clock is made with the flag-taking constructor and set up step by step:
                    // triggers first, then every variable in offset order, then complete$. That is
                    // the same order initialize$ uses for CenterTray.
                    DigitalClock clock = new DigitalClock(true);
                    clock.addTriggers$();
                    int clockCount = clock.count$();
                    // Map entries 1 and 2 mark the offsets listed first and second in
                    // GETMAP$design$DigitalClock, fxzing and nodeName. Every other variable keeps
                    // the clock's own default.
                    short[] clockMap = GETMAP$design$DigitalClock();
                    for (int clockVar = 0; clockVar < clockCount; clockVar++) {
                        switch (clockMap[clockVar]) {
                            case 1:
                                {
                                    clock.set$fxzing(get$fxzing());
                                    break;
                                }
                            case 2:
                                {
                                    // The clock's node name is the result of Fxzing.subName on
                                    // countdownName followed by "Zahl". Example: a sub-name "Top"
                                    // gives "TopZahl".
                                    clock.set$nodeName(String.format("%sZahl",
                                            Fxzing.subName(get$countdownName())));
                                    break;
                                }
                            default:
                                clock.applyDefaults$(clockVar);
                                break;
                        }
                    }
                    clock.complete$();
                    // Stored only after complete$, so the field never holds a clock whose
                    // variables are still being set.
                    set$countdown(clock);
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x100) == 0) {
                    // Built the same way as the clock, except that nodeName is infoName unchanged.
                    CenterInfoDisplay display = new CenterInfoDisplay(true);
                    display.addTriggers$();
                    int displayCount = display.count$();
                    short[] displayMap = GETMAP$design$CenterInfoDisplay();
                    for (int displayVar = 0; displayVar < displayCount; displayVar++) {
                        switch (displayMap[displayVar]) {
                            case 1:
                                {
                                    display.set$fxzing(get$fxzing());
                                    break;
                                }
                            case 2:
                                {
                                    display.set$nodeName(get$infoName());
                                    break;
                                }
                            default:
                                display.applyDefaults$(displayVar);
                                break;
                        }
                    }
                    display.complete$();
                    set$centerInfo(display);
                }
                return;
            case -6:
                {
                    // Cases -6 to -1 have no flag check, so each call for these offsets writes its
                    // value again, over any value set before. Here the opacity range becomes 0 to
                    // 1.
                    set$design$CenterTray$minOpacity(0.0F);
                    return;
                }
            case -5:
                {
                    set$design$CenterTray$maxOpacity(1.0F);
                    return;
                }
            case -4:
                {
                    // Duration.valueOf takes milliseconds, so each fade lasts 300 ms from one end
                    // to the other.
                    set$design$CenterTray$dura(Duration.valueOf(300.0F));
                    return;
                }
            case -3:
                {
                    // Fades the logo's opacity between minOpacity and maxOpacity; the rate sets the direction.
                    ObjectVariable<Node> opacityTarget = ObjectVariable.make();
                    // The target node is read once, here. A logoNode set after this case has run
                    // is not picked up, and a null node at this point leaves the timeline with no
                    // node to fade.
                    opacityTarget.set(get$logoNode());
                    // Built like the clock: triggers, then each variable in turn, then complete$.
                    // Only keyFrames gets a custom value; every other Timeline variable takes its
                    // default.
                    Timeline tl = new Timeline(true);
                    tl.addTriggers$();
                    int tlCount = tl.count$();
                    for (int tlVar = 0; tlVar < tlCount; tlVar++) {
                        if (tlVar == Timeline.VOFF$keyFrames) {
                            SequenceVariable keyFramesLoc = tl.loc$keyFrames();
                            // Holds two frames: at time zero the target opacity is minOpacity, and
                            // at dura it is maxOpacity.
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            KeyFrame startFrame = new KeyFrame(true);
                            startFrame.addTriggers$();
                            int startFrameCount = startFrame.count$();
                            // Entries 1 and 2 of this map stand for time and values, the order
                            // GETMAP$javafx$animation$KeyFrame lists them in.
                            short[] startFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < startFrameCount; frameVar++) {
                                switch (startFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            startFrame.set$time(Duration.valueOf(0.0F));
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = startFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue startValue = new KeyValue(true);
                                            startValue.addTriggers$();
                                            int startValueCount = startValue.count$();
                                            short[] startValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < startValueCount; valueVar++) {
                                                switch (startValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            // The value is a function, not a number, so
                                                            // minOpacity is read whenever the key value is
                                                            // evaluated rather than fixed at build time.
                                                            startValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$minOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            // With no node, the key value points at a
                                                            // FloatVariable made here and attached to nothing,
                                                            // so the timeline can still play but changes nothing
                                                            // on screen.
                                                            startValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        startValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            startValue.complete$();
                                            values.add(startValue);
                                            // The one-element sequence is put in place as the
                                            // frame's values in a single step.
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        startFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            startFrame.complete$();
                            keyFrames.add(startFrame);
                            KeyFrame endFrame = new KeyFrame(true);
                            endFrame.addTriggers$();
                            int endFrameCount = endFrame.count$();
                            short[] endFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < endFrameCount; frameVar++) {
                                switch (endFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            // The end frame takes dura as it stands now. Example:
                                            // with the default 300 ms, the fade runs from 0 at
                                            // time 0 to 1 at 300 ms.
                                            endFrame.set$time(get$design$CenterTray$dura());
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = endFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue endValue = new KeyValue(true);
                                            endValue.addTriggers$();
                                            int endValueCount = endValue.count$();
                                            short[] endValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < endValueCount; valueVar++) {
                                                switch (endValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            // Mirrors the start value, but reads maxOpacity, so
                                                            // the end frame follows later changes to it.
                                                            endValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$maxOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            endValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        endValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            endValue.complete$();
                                            values.add(endValue);
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        endFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            endFrame.complete$();
                            keyFrames.add(endFrame);
                            // Both finished frames become the timeline's keyFrames in one step.
                            keyFramesLoc.setAsSequence(keyFrames);
                        } else {
                            tl.applyDefaults$(tlVar);
                        }
                    }
                    tl.complete$();
                    // Stored only after complete$, so startBlending never receives a half-built
                    // timeline through this getter.
                    set$design$CenterTray$logoOpacity(tl);
                    return;
                }
            case -2:
                {
                    ObjectVariable<Node> opacityTarget = ObjectVariable.make();
                    // Same timeline shape as the logo's, aimed at countdownGroupNode as read now
                    // rather than at the clock.
                    opacityTarget.set(get$design$CenterTray$countdownGroupNode());
                    Timeline tl = new Timeline(true);
                    tl.addTriggers$();
                    int tlCount = tl.count$();
                    for (int tlVar = 0; tlVar < tlCount; tlVar++) {
                        if (tlVar == Timeline.VOFF$keyFrames) {
                            SequenceVariable keyFramesLoc = tl.loc$keyFrames();
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            KeyFrame startFrame = new KeyFrame(true);
                            startFrame.addTriggers$();
                            int startFrameCount = startFrame.count$();
                            short[] startFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < startFrameCount; frameVar++) {
                                switch (startFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            // As in the logo timeline, the start frame sits at
                                            // time zero and reads minOpacity through a function.
                                            startFrame.set$time(Duration.valueOf(0.0F));
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = startFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue startValue = new KeyValue(true);
                                            startValue.addTriggers$();
                                            int startValueCount = startValue.count$();
                                            short[] startValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < startValueCount; valueVar++) {
                                                switch (startValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            startValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$minOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            startValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        startValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            startValue.complete$();
                                            values.add(startValue);
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        startFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            startFrame.complete$();
                            keyFrames.add(startFrame);
                            KeyFrame endFrame = new KeyFrame(true);
                            endFrame.addTriggers$();
                            int endFrameCount = endFrame.count$();
                            short[] endFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < endFrameCount; frameVar++) {
                                switch (endFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            // The end time is dura as read when this timeline is
                                            // built.
                                            endFrame.set$time(get$design$CenterTray$dura());
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = endFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue endValue = new KeyValue(true);
                                            endValue.addTriggers$();
                                            int endValueCount = endValue.count$();
                                            short[] endValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < endValueCount; valueVar++) {
                                                switch (endValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            endValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$maxOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            endValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        endValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            endValue.complete$();
                                            values.add(endValue);
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        endFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            endFrame.complete$();
                            keyFrames.add(endFrame);
                            keyFramesLoc.setAsSequence(keyFrames);
                        } else {
                            tl.applyDefaults$(tlVar);
                        }
                    }
                    tl.complete$();
                    // Stored after complete$; from then on startBlending drives this timeline.
                    set$design$CenterTray$countdownOpacity(tl);
                    return;
                }
            case -1:
                {
                    ObjectVariable<Node> opacityTarget = ObjectVariable.make();
                    // The info timeline targets the CenterInfoDisplay's node, read once here. If
                    // centerInfo is still null when this case runs, the target is null and the
                    // timeline fades nothing.
                    opacityTarget.set(get$centerInfo() != null ? get$centerInfo().get$node() : null);
                    Timeline tl = new Timeline(true);
                    tl.addTriggers$();
                    int tlCount = tl.count$();
                    for (int tlVar = 0; tlVar < tlCount; tlVar++) {
                        if (tlVar == Timeline.VOFF$keyFrames) {
                            SequenceVariable keyFramesLoc = tl.loc$keyFrames();
                            ObjectArraySequence<KeyFrame> keyFrames = new ObjectArraySequence(2,
                                    TypeInfo.getTypeInfo());
                            KeyFrame startFrame = new KeyFrame(true);
                            startFrame.addTriggers$();
                            int startFrameCount = startFrame.count$();
                            short[] startFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < startFrameCount; frameVar++) {
                                switch (startFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            startFrame.set$time(Duration.valueOf(0.0F));
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = startFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue startValue = new KeyValue(true);
                                            startValue.addTriggers$();
                                            int startValueCount = startValue.count$();
                                            short[] startValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < startValueCount; valueVar++) {
                                                switch (startValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            startValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$minOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            startValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        startValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            startValue.complete$();
                                            values.add(startValue);
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        startFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            startFrame.complete$();
                            keyFrames.add(startFrame);
                            KeyFrame endFrame = new KeyFrame(true);
                            endFrame.addTriggers$();
                            int endFrameCount = endFrame.count$();
                            short[] endFrameMap = GETMAP$javafx$animation$KeyFrame();
                            for (int frameVar = 0; frameVar < endFrameCount; frameVar++) {
                                switch (endFrameMap[frameVar]) {
                                    case 1:
                                        {
                                            // Shares the dura value read by the other two
                                            // timelines, so all three fades take the same time.
                                            endFrame.set$time(get$design$CenterTray$dura());
                                            break;
                                        }
                                    case 2:
                                        {
                                            SequenceVariable valuesLoc = endFrame.loc$values();
                                            ObjectArraySequence<KeyValue> values = new ObjectArraySequence(1,
                                                    TypeInfo.getTypeInfo());
                                            KeyValue endValue = new KeyValue(true);
                                            endValue.addTriggers$();
                                            int endValueCount = endValue.count$();
                                            short[] endValueMap = GETMAP$javafx$animation$KeyValue();
                                            for (int valueVar = 0; valueVar < endValueCount; valueVar++) {
                                                switch (endValueMap[valueVar]) {
                                                    case 1:
                                                        {
                                                            endValue.set$value(new Function0<Float>() {
                                                                @com.sun.javafx.runtime.annotation.Package
                                                                public float lambda() {
                                                                    return CenterTray.this.get$design$CenterTray$maxOpacity();
                                                                }

                                                                public Float invoke_3() {
                                                                    return lambda();
                                                                }

                                                                public Object invoke() {
                                                                    return invoke_3();
                                                                }
                                                            });
                                                            break;
                                                        }
                                                    case 2:
                                                        {
                                                            endValue.set$target(Pointer.make(opacityTarget.get() != null
                                                                    ? opacityTarget.get().loc$opacity()
                                                                    : FloatVariable.make(0.0F)));
                                                            break;
                                                        }
                                                    default:
                                                        endValue.applyDefaults$(valueVar);
                                                        break;
                                                }
                                            }
                                            endValue.complete$();
                                            values.add(endValue);
                                            valuesLoc.setAsSequence(values);
                                            break;
                                        }
                                    default:
                                        endFrame.applyDefaults$(frameVar);
                                        break;
                                }
                            }
                            endFrame.complete$();
                            keyFrames.add(endFrame);
                            keyFramesLoc.setAsSequence(keyFrames);
                        } else {
                            tl.applyDefaults$(tlVar);
                        }
                    }
                    tl.complete$();
                    // With this stored, all three timelines exist once cases -3 to -1 have run.
                    set$design$CenterTray$infoOpacity(tl);
                    return;
                }
            default:
                // Offsets outside -15 to -1 belong to the base class, which handles its own
                // defaults.
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        // Maps a global offset to the loc$ accessor with the same -15 to -1 order as
        // applyDefaults$. For switchTo, minOpacity and maxOpacity this creates and stores the
        // location, which changes how their getter and setter work from then on.
        switch (varNum$ - VCNT$) {
            case -15:
                return loc$fxzing();
            case -14:
                return loc$logoName();
            case -13:
                return loc$countdownName();
            case -12:
                return loc$infoName();
            case -11:
                return loc$switchTo();
            case -10:
                return loc$logoNode();
            case -9:
                return loc$design$CenterTray$countdownGroupNode();
            case -8:
                return loc$countdown();
            case -7:
                return loc$centerInfo();
            case -6:
                return loc$design$CenterTray$minOpacity();
            case -5:
                return loc$design$CenterTray$maxOpacity();
            case -4:
                return loc$design$CenterTray$dura();
            case -3:
                return loc$design$CenterTray$logoOpacity();
            case -2:
                return loc$design$CenterTray$countdownOpacity();
            case -1:
                return loc$design$CenterTray$infoOpacity();
            default:
                return super.loc$(varNum$);
        }
    }

    public static short[] GETMAP$javafx$animation$KeyValue() {
        // Built on the first call and cached in the static field for every instance. Value comes
        // first and target second in the list, which applyDefaults$ reads as map entries 1 and 2.
        return MAP$javafx$animation$KeyValue == null
                ? (MAP$javafx$animation$KeyValue = FXBase.makeInitMap$(KeyValue.VCNT$(),
                new int[]{KeyValue.VOFF$value, KeyValue.VOFF$target})) : MAP$javafx$animation$KeyValue;
    }

    public static short[] GETMAP$design$CenterInfoDisplay() {
        // Same lazy cache. fxzing first and nodeName second in the list become entries 1 and 2 in
        // the display setup.
        return MAP$design$CenterInfoDisplay == null
                ? (MAP$design$CenterInfoDisplay = FXBase.makeInitMap$(CenterInfoDisplay.VCNT$(),
                new int[]{CenterInfoDisplay.VOFF$fxzing, CenterInfoDisplay.VOFF$nodeName}))
                : MAP$design$CenterInfoDisplay;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // Lists time then values, read as entries 1 and 2 when each key frame is set up.
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(),
                new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$values})) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$design$DigitalClock() {
        // Lists fxzing then nodeName, read as entries 1 and 2 when the clock is set up.
        return MAP$design$DigitalClock == null
                ? (MAP$design$DigitalClock = FXBase.makeInitMap$(DigitalClock.VCNT$(),
                new int[]{DigitalClock.VOFF$fxzing, DigitalClock.VOFF$nodeName})) : MAP$design$DigitalClock;
    }

    public void initialize$() {
        // The order matters: triggers are added before any value is set, then every variable gets
        // its value, then complete$ finishes.
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public CenterTray() {
        // The no-argument constructor initializes fully. The boolean one leaves setup to the
        // caller, who must call addTriggers$, set or default each variable, and then complete$, as
        // applyDefaults$ does for the clock and the display.
        this(false);
        initialize$();
    }

    public CenterTray(boolean dummy) {
        super(dummy);
    }

    @Override
    public void userInit$() {
        // The base class's own setup runs first, then the nodes are prepared for fading.
        super.userInit$();
        if (get$logoNode() != null) {
            // Turns on caching for the logo only; the other nodes keep their own setting.
            get$logoNode().set$cache(true);
        }
        if (get$logoNode() != null) {
            // Only the logo and the countdown group are made visible here; the info node's
            // visibility is left as it is.
            get$logoNode().set$visible(true);
        }
        if (get$design$CenterTray$countdownGroupNode() != null) {
            get$design$CenterTray$countdownGroupNode().set$visible(true);
        }
        if (get$logoNode() != null) {
            // All three nodes start at minOpacity, the value at the timelines' start frame, so
            // their opacity matches the start frame before the first blend.
            get$logoNode().set$opacity(get$design$CenterTray$minOpacity());
        }
        if (get$design$CenterTray$countdownGroupNode() != null) {
            get$design$CenterTray$countdownGroupNode().set$opacity(get$design$CenterTray$minOpacity());
        }
        // The info node is reached through centerInfo, and the null check covers a missing display
        // or node.
        Node info = get$centerInfo() != null ? get$centerInfo().get$node() : null;
        if (info != null) {
            info.set$opacity(get$design$CenterTray$minOpacity());
        }
        // Runs the first blend for the current switchTo, now that every node starts from
        // minOpacity.
        startBlending();
    }

    /** Runs startBlending when the bound switchTo location changes. */
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Nothing to compute; the listener acts only through onChange.
         */
        public void compute() {}

        @Override
        public void onChange(T $oldValue, T $newValue) {
            // Id 0 is the listener registered by loc$switchTo(), and arg$0 is the CenterTray it
            // was made for. Any other id goes to the base class.
            switch (id) {
                case 0:
                    {
                        CenterTray tray = (CenterTray) arg$0;
                        tray.startBlending();
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            // The id picks the onChange branch. The two extra arguments and the array are passed
            // through to the base class unused here.
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
