/*
 * Builds a clickable scene-selection panel: a title followed by one option for each DropTag in
 * sceneTag, where each option is linked to the PreInfo whose dropTags list holds that tag.
 * Clicking an option passes its tag to mouseClickedFor, which finds the one matching PreInfo and
 * asks the arena frame to switch over to it. During userInit$ the tags are marked used, the
 * options are stacked downward by their heights, and the title and options are wrapped in a Group
 * that is stored in node and shifted to the object's coordinates. Two static values are shared by
 * all instances: tagCounter, which numbers DropTags in creation order, and alreadyChecked, which
 * names the class last scanned by the unused-tag check that cleanup runs. Each instance variable
 * has a bit in flags that records an explicit set, and applyDefaults$ fills in only the variables
 * whose bit is still clear.
 */
package area;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Inherited;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import debug.SrcInfo;
import debug.SrcInfoFlagged;

import design.SceneOption;

import geometry.Dxy;
import geometry.Koords;
import geometry.Koords$Mixin;
import geometry.XY;

import java.lang.reflect.Field;

import javafx.geometry.Bounds;
import javafx.geometry.Point2D;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.transform.Transform;

import management.Collectable;
import management.Collectable$Mixin;
import management.CollectableSimables;
import management.CollectableSimables$Mixin;
import management.Collector;

/**
 * Gets the coordinate, collection, simulator and arena behaviour from mixins, and forwards the
 * inherited methods near the end to their static $impl helpers with this as the receiver.
 */
@Public
public class QuickDrop extends FXBase implements FXObject, Koords$Mixin, Collectable$Mixin, Simable$Mixin,
        CollectableSimables$Mixin, ManagedArenaObject$Mixin
{
    /**
     * x always lives in a FloatVariable, so it needs no lazy location, unlike the object-typed
     * variables below.
     */
    @Inherited
    public FloatVariable loc$x = FloatVariable.make();

    @Inherited
    public float get$x() {
        return loc$x.getAsFloat();
    }

    @Inherited
    public float set$x(float x$newValue) {
        // setAsFloat returns the value actually stored, which the caller receives. Bit 1 records
        // that x was set explicitly, so applyDefaults$ skips the Koords default for it.
        x$newValue = loc$x.setAsFloat(x$newValue);
        flags |= 1;
        return x$newValue;
    }

    @Inherited
    public FloatVariable loc$x() {
        return this.loc$x;
    }

    @Inherited
    public FloatVariable loc$y = FloatVariable.make();

    @Inherited
    public float get$y() {
        return loc$y.getAsFloat();
    }

    @Inherited
    public float set$y(float y$newValue) {
        // Bit 2 marks y as explicitly set, matching the case -14 check in applyDefaults$.
        y$newValue = loc$y.setAsFloat(y$newValue);
        flags |= 2;
        return y$newValue;
    }

    @Inherited
    public FloatVariable loc$y() {
        return this.loc$y;
    }

    /**
     * Holds initXY in a plain field until a location is requested; after that the value lives only
     * in loc$initXY.
     */
    @Inherited
    public Koords$Mixin $initXY = null;

    @Inherited
    public ObjectVariable<Koords$Mixin> loc$initXY;

    @Inherited
    public Koords$Mixin get$initXY() {
        // Reads from the location once one exists, because loc$initXY() clears the plain field
        // when it creates the location.
        if (loc$initXY != null) {
            return loc$initXY.get();
        }
        else {
            return $initXY;
        }
    }

    @Inherited
    public Koords$Mixin set$initXY(Koords$Mixin initXY$newValue) {
        // Both branches set bit 4, so whichever storage is active, applyDefaults$ treats initXY as
        // already given.
        if (loc$initXY != null) {
            initXY$newValue = loc$initXY.set(initXY$newValue);
            flags |= 4;
            return initXY$newValue;
        }
        else {
            $initXY = initXY$newValue;
            flags |= 4;
            return $initXY;
        }
    }

    @Inherited
    public ObjectVariable<Koords$Mixin> loc$initXY() {
        if (loc$initXY != null) {
            return loc$initXY;
        }
        // Creates the location lazily. When bit 4 is set it is seeded with the current value;
        // otherwise it starts unset. The plain field is then nulled so no stale copy stays behind.
        loc$initXY = (flags & 4) != 0? ObjectVariable.<Koords$Mixin>make($initXY) : ObjectVariable.<Koords$Mixin>make();
        $initXY = null;
        return loc$initXY;
    }

    @Inherited
    public boolean $rev = false;

    @Inherited
    public boolean get$rev() {
        return $rev;
    }

    /**
     * rev has no lazy location. Bit 8 marks it set so Collectable's default is not applied over
     * it.
     */
    @Inherited
    public boolean set$rev(boolean rev$newValue) {
        $rev = rev$newValue;
        flags |= 8;
        return $rev;
    }

    @Inherited
    public BooleanVariable loc$rev() {
        // Builds a new BooleanVariable holding the current value on every call, so writing to the
        // result does not change $rev.
        return BooleanVariable.make($rev);
    }

    @Inherited
    public Collector $collectionManager = null;

    @Inherited
    public ObjectVariable<Collector> loc$collectionManager;

    /**
     * Uses the same lazy-location pattern as initXY, with bit 16 as its set flag.
     */
    @Inherited
    public Collector get$collectionManager() {
        if (loc$collectionManager != null) {
            return loc$collectionManager.get();
        }
        else {
            return $collectionManager;
        }
    }

    @Inherited
    public Collector set$collectionManager(Collector collectionManager$newValue) {
        if (loc$collectionManager != null) {
            collectionManager$newValue = loc$collectionManager.set(collectionManager$newValue);
            flags |= 16;
            return collectionManager$newValue;
        }
        else {
            $collectionManager = collectionManager$newValue;
            flags |= 16;
            return $collectionManager;
        }
    }

    @Inherited
    public ObjectVariable<Collector> loc$collectionManager() {
        if (loc$collectionManager != null) {
            return loc$collectionManager;
        }
        // Seeds the new location from the field only if bit 16 shows a value was set, then nulls
        // the field so the location owns the value.
        loc$collectionManager = (flags & 16) != 0? ObjectVariable.<Collector>make($collectionManager) : ObjectVariable.<Collector>make();
        $collectionManager = null;
        return loc$collectionManager;
    }

    @Inherited
    public boolean $isManaged = false;

    @Inherited
    public BooleanVariable loc$isManaged;

    @Inherited
    public boolean get$isManaged() {
        if (loc$isManaged != null) {
            return loc$isManaged.getAsBoolean();
        }
        else {
            return $isManaged;
        }
    }

    /**
     * Bit 32 marks isManaged as set and keeps Collectable.applyDefaults$isManaged from overriding
     * it.
     */
    @Inherited
    public boolean set$isManaged(boolean isManaged$newValue) {
        if (loc$isManaged != null) {
            isManaged$newValue = loc$isManaged.setAsBoolean(isManaged$newValue);
            flags |= 32;
            return isManaged$newValue;
        }
        else {
            $isManaged = isManaged$newValue;
            flags |= 32;
            return $isManaged;
        }
    }

    @Inherited
    public BooleanVariable loc$isManaged() {
        if (loc$isManaged != null) {
            return loc$isManaged;
        }
        // The primitive field is not cleared here; after this call the getter and setter go
        // through the location, so the field stops being read.
        loc$isManaged = (flags & 32) != 0? BooleanVariable.make($isManaged) : BooleanVariable.make();
        return loc$isManaged;
    }

    /**
     * DropTags to which the QuickDrop-Object is tied.
     */
    @PublicInitable
    @Protected
    @SourceName("sceneTag")
    public SequenceVariable<DropTag> loc$sceneTag = SequenceVariable.make(TypeInfo.<DropTag>getTypeInfo());

    /**
     * sceneTag has no plain field and no setter in this class. Callers fill the sequence through
     * this location, and applyDefaults$ gives it no default.
     */
    @PublicInitable
    @Protected
    public SequenceVariable<DropTag> loc$sceneTag() {
        return loc$sceneTag;
    }

    /**
     * Text of the title shown above the options.
     */
    @PublicInitable
    @Protected
    @SourceName("titleText")
    public String $titleText = "";

    @PublicInitable
    @Protected
    @SourceName("titleText")
    public ObjectVariable<String> loc$titleText;

    @PublicInitable
    @Protected
    public String get$titleText() {
        // Reads the location if loc$titleText() has created one, otherwise the plain field.
        if (loc$titleText != null) {
            return loc$titleText.get();
        }
        else {
            return $titleText;
        }
    }

    @PublicInitable
    @Protected
    public String set$titleText(String titleText$newValue) {
        if (loc$titleText != null) {
            titleText$newValue = loc$titleText.set(titleText$newValue);
            // Bit 128 marks titleText as set, so case -8 of applyDefaults$ leaves it alone.
            flags |= 128;
            return titleText$newValue;
        }
        else {
            $titleText = titleText$newValue;
            flags |= 128;
            return $titleText;
        }
    }

    @PublicInitable
    @Protected
    public ObjectVariable<String> loc$titleText() {
        if (loc$titleText != null) {
            return loc$titleText;
        }
        // makeWithDefault records "" as the default, which setDefault in applyDefaults$ restores
        // when titleText was never set.
        loc$titleText = (flags & 128) != 0? ObjectVariable.<String>makeWithDefault("", $titleText) : ObjectVariable.<String>makeWithDefault("");
        $titleText = null;
        return loc$titleText;
    }

    /**
     * The 0 here is only the value before defaults are applied; applyDefaults$ sets titleScale to
     * 1 unless bit 256 is set.
     */
    @PublicInitable
    @Protected
    @SourceName("titleScale")
    public float $titleScale = 0.0F;

    @PublicInitable
    @Protected
    @SourceName("titleScale")
    public FloatVariable loc$titleScale;

    @PublicInitable
    @Protected
    public float get$titleScale() {
        if (loc$titleScale != null) {
            return loc$titleScale.getAsFloat();
        }
        else {
            return $titleScale;
        }
    }

    @PublicInitable
    @Protected
    public float set$titleScale(float titleScale$newValue) {
        if (loc$titleScale != null) {
            titleScale$newValue = loc$titleScale.setAsFloat(titleScale$newValue);
            flags |= 256;
            return titleScale$newValue;
        }
        else {
            $titleScale = titleScale$newValue;
            flags |= 256;
            return $titleScale;
        }
    }

    @PublicInitable
    @Protected
    public FloatVariable loc$titleScale() {
        if (loc$titleScale != null) {
            return loc$titleScale;
        }
        // The new location is seeded from the field only when bit 256 shows an explicit set.
        loc$titleScale = (flags & 256) != 0? FloatVariable.make($titleScale) : FloatVariable.make();
        return loc$titleScale;
    }

    /**
     * maxWidth is copied into every generated Option. Its default in applyDefaults$ is 0.
     */
    @PublicInitable
    @Protected
    @SourceName("maxWidth")
    public float $maxWidth = 0.0F;

    @PublicInitable
    @Protected
    @SourceName("maxWidth")
    public FloatVariable loc$maxWidth;

    @PublicInitable
    @Protected
    public float get$maxWidth() {
        if (loc$maxWidth != null) {
            return loc$maxWidth.getAsFloat();
        }
        else {
            return $maxWidth;
        }
    }

    @PublicInitable
    @Protected
    public float set$maxWidth(float maxWidth$newValue) {
        if (loc$maxWidth != null) {
            maxWidth$newValue = loc$maxWidth.setAsFloat(maxWidth$newValue);
            flags |= 512;
            return maxWidth$newValue;
        }
        else {
            $maxWidth = maxWidth$newValue;
            flags |= 512;
            return $maxWidth;
        }
    }

    @PublicInitable
    @Protected
    public FloatVariable loc$maxWidth() {
        if (loc$maxWidth != null) {
            return loc$maxWidth;
        }
        loc$maxWidth = (flags & 512) != 0? FloatVariable.make($maxWidth) : FloatVariable.make();
        return loc$maxWidth;
    }

    /**
     * Becomes each Option's textScaleLowerLimit. applyDefaults$ defaults it to 1.
     */
    @PublicInitable
    @Protected
    @SourceName("scaleDownLimit")
    public float $scaleDownLimit = 0.0F;

    @PublicInitable
    @Protected
    @SourceName("scaleDownLimit")
    public FloatVariable loc$scaleDownLimit;

    @PublicInitable
    @Protected
    public float get$scaleDownLimit() {
        if (loc$scaleDownLimit != null) {
            return loc$scaleDownLimit.getAsFloat();
        }
        else {
            return $scaleDownLimit;
        }
    }

    @PublicInitable
    @Protected
    public float set$scaleDownLimit(float scaleDownLimit$newValue) {
        if (loc$scaleDownLimit != null) {
            scaleDownLimit$newValue = loc$scaleDownLimit.setAsFloat(scaleDownLimit$newValue);
            flags |= 1024;
            return scaleDownLimit$newValue;
        }
        else {
            $scaleDownLimit = scaleDownLimit$newValue;
            flags |= 1024;
            return $scaleDownLimit;
        }
    }

    @PublicInitable
    @Protected
    public FloatVariable loc$scaleDownLimit() {
        if (loc$scaleDownLimit != null) {
            return loc$scaleDownLimit;
        }
        loc$scaleDownLimit = (flags & 1024) != 0? FloatVariable.make($scaleDownLimit) : FloatVariable.make();
        return loc$scaleDownLimit;
    }

    /**
     * Copied into both the Title and each Option. It defaults to SceneOption's SCALE_DEFAULT.
     */
    @PublicInitable
    @Protected
    @SourceName("scale")
    public float $scale = 0.0F;

    @PublicInitable
    @Protected
    @SourceName("scale")
    public FloatVariable loc$scale;

    @PublicInitable
    @Protected
    public float get$scale() {
        if (loc$scale != null) {
            return loc$scale.getAsFloat();
        }
        else {
            return $scale;
        }
    }

    @PublicInitable
    @Protected
    public float set$scale(float scale$newValue) {
        if (loc$scale != null) {
            scale$newValue = loc$scale.setAsFloat(scale$newValue);
            flags |= 2048;
            return scale$newValue;
        }
        else {
            $scale = scale$newValue;
            flags |= 2048;
            return $scale;
        }
    }

    @PublicInitable
    @Protected
    public FloatVariable loc$scale() {
        if (loc$scale != null) {
            return loc$scale;
        }
        loc$scale = (flags & 2048) != 0? FloatVariable.make($scale) : FloatVariable.make();
        return loc$scale;
    }

    /**
     * Copied into each Option. It defaults to SceneOption's BG_OPACITY_DEFAULT.
     */
    @PublicInitable
    @Protected
    @SourceName("bgOpacity")
    public float $bgOpacity = 0.0F;

    @PublicInitable
    @Protected
    @SourceName("bgOpacity")
    public FloatVariable loc$bgOpacity;

    @PublicInitable
    @Protected
    public float get$bgOpacity() {
        if (loc$bgOpacity != null) {
            return loc$bgOpacity.getAsFloat();
        }
        else {
            return $bgOpacity;
        }
    }

    @PublicInitable
    @Protected
    public float set$bgOpacity(float bgOpacity$newValue) {
        if (loc$bgOpacity != null) {
            bgOpacity$newValue = loc$bgOpacity.setAsFloat(bgOpacity$newValue);
            flags |= 4096;
            return bgOpacity$newValue;
        }
        else {
            $bgOpacity = bgOpacity$newValue;
            flags |= 4096;
            return $bgOpacity;
        }
    }

    @PublicInitable
    @Protected
    public FloatVariable loc$bgOpacity() {
        if (loc$bgOpacity != null) {
            return loc$bgOpacity;
        }
        loc$bgOpacity = (flags & 4096) != 0? FloatVariable.make($bgOpacity) : FloatVariable.make();
        return loc$bgOpacity;
    }

    /**
     * Holds the Group built at the end of userInit$, and toDisplay returns it. It stays null until
     * userInit$ runs.
     */
    @Protected
    @SourceName("node")
    public Node $node = null;

    @Protected
    @SourceName("node")
    public ObjectVariable<Node> loc$node;

    @Protected
    public Node get$node() {
        if (loc$node != null) {
            return loc$node.get();
        }
        else {
            return $node;
        }
    }

    @Protected
    public Node set$node(Node node$newValue) {
        if (loc$node != null) {
            node$newValue = loc$node.set(node$newValue);
            flags |= 8192;
            return node$newValue;
        }
        else {
            $node = node$newValue;
            flags |= 8192;
            return $node;
        }
    }

    @Protected
    public ObjectVariable<Node> loc$node() {
        if (loc$node != null) {
            return loc$node;
        }
        // Bit 8192 decides whether the new location is seeded with the current node; the field is
        // then cleared.
        loc$node = (flags & 8192) != 0? ObjectVariable.<Node>make($node) : ObjectVariable.<Node>make();
        $node = null;
        return loc$node;
    }

    /**
     * Caches the init map for SceneOption.Title, built on first use and shared by all instances.
     */
    static short[] titleMap;

    public static short[] GETMAP$design$SceneOption$Title() {
        // userInit$ switches on the map's entries: 1 to 4 select fxzing, text, textScale and scale
        // in the listed order, and any other entry falls through to the Title's own default.
        return titleMap != null? titleMap : (titleMap = FXBase.makeInitMap$(SceneOption.Title.VCNT$(), new int[] {SceneOption.Title.VOFF$fxzing, SceneOption.Title.VOFF$text, SceneOption.Title.VOFF$textScale, SceneOption.Title.VOFF$scale}));
    }

    static short[] optionMap;

    public static short[] GETMAP$area$QuickDrop$Option() {
        // Works the same way as the Title map. Entries 1 to 9 correspond to the nine Option
        // variables listed, in order, and userInit$ gives each one a value taken from this
        // QuickDrop or from the matching PreInfo.
        return optionMap != null? optionMap : (optionMap = FXBase.makeInitMap$(Option.VCNT$(), new int[] {Option.VOFF$fxzing, Option.VOFF$text, Option.VOFF$tag, Option.VOFF$maxWidth, Option.VOFF$textScaleLowerLimit, Option.VOFF$scale, Option.VOFF$bgOpacity, Option.VOFF$onTagClicked, Option.VOFF$transforms}));
    }

    @Public
    public void checkForUnusedDropTagDefs() {
        // Passes this so that the runtime class, which may be a subclass, has its public fields
        // scanned.
        checkForUnusedTagsInClassOf(this);
    }

    @Protected
    public void switchOverTo(area.QuickDrop.DropTag tag) {
        // Does nothing when getPreInfoFor returns null, which covers no match, an ambiguous match
        // and a missing frame.
        PreInfo preInfo = null;
        preInfo = getPreInfoFor(tag);
        if (preInfo != null) {
            // Follows manager, then arena, then frame, with null checks; if any link is null the
            // switch is silently skipped.
            Arena arena = ManagedArenaObject.get$manager() != null ? ManagedArenaObject.get$manager().get$arena() : null;
            ArenaFrame frame = arena != null ? arena.get$frame() : null;
            if (frame != null) {
                frame.switchOverTo(preInfo);
            }
        }
    }

    /**
     * Collects every QuickDrop.PreInfo from the frame whose dropTags contains tag and returns one
     * only when exactly one matched. For example, if two PreInfos list the same tag, both defedAt
     * places are printed and null is returned.
     */
    @Protected
    public PreInfo getPreInfoFor(Object tag) {
        SequenceVariable<PreInfo> ret = SequenceVariable.make(TypeInfo.<PreInfo>getTypeInfo());
        ObjectArraySequence<PreInfo> found = new ObjectArraySequence<PreInfo>(TypeInfo.<PreInfo>getTypeInfo());
        Arena arena = ManagedArenaObject.get$manager() != null ? ManagedArenaObject.get$manager().get$arena() : null;
        ArenaFrame frame = arena != null ? arena.get$frame() : null;
        // getPreInfos is a function held by the frame and is invoked on each lookup, so the result
        // reflects the frame's PreInfos at that moment.
        Function0<? extends Sequence<? extends area.PreInfo>> getPreInfos = frame != null ? frame.get$getPreInfos() : null;
        // With no frame or no function, the scan runs over an empty sequence and ends in the "No
        // proper quickTag found" path.
        Sequence<? extends area.PreInfo> preInfos = getPreInfos != null ? getPreInfos.invoke()
                : TypeInfo.<area.PreInfo>getTypeInfo().emptySequence;
        int preInfoCount = Sequences.size(preInfos);
        for (int i = 0; i < preInfoCount; i++) {
            area.PreInfo preinfo = preInfos.get(i);
            // PreInfos of other area.PreInfo types are ignored, because only this nested type
            // carries dropTags.
            if (preinfo instanceof PreInfo) {
                PreInfo qdpi = (PreInfo) preinfo;
                // An empty dropTags list is only reported here; the loop below then adds nothing
                // for that PreInfo.
                if (Checks.isNull(qdpi.loc$dropTags().getAsSequence()) || Sequences.size(qdpi.loc$dropTags().getAsSequence()) == 0) {
                    SrcInfo.printCM(String.format("ERROR: Unused parameter quickTags at PreInfo \"%s\". Remove %s from PreInfo creation!", qdpi.get$defedAt(), SrcInfo.getClassName(this)));
                }
                Sequence<? extends DropTag> qdpiTags = qdpi.loc$dropTags().getAsSequence();
                int tagCount = Sequences.size(qdpiTags);
                // A match is added once per equal entry, so a PreInfo that lists the same tag
                // twice counts as two matches and is reported as ambiguous.
                for (int j = 0; j < tagCount; j++) {
                    DropTag qdpiTag = qdpiTags.get(j);
                    if (Checks.equals(qdpiTag, tag)) {
                        found.add(qdpi);
                    }
                }
            }
        }
        // The matches are moved into a SequenceVariable, and the size checks below read them back
        // from it.
        ret.setAsSequence(found);
        // No match: logs through the flagged printer and returns null.
        if (Sequences.size(ret.getAsSequence()) == 0) {
            SrcInfoFlagged.printCM("No proper quickTag found.");
            return null;
        }
        else if (Sequences.size(ret.getAsSequence()) != 1) {
            ObjectArraySequence<String> places = new ObjectArraySequence<String>(TypeInfo.String);
            Sequence<? extends PreInfo> matches = ret.getAsSequence();
            int matchCount = Sequences.size(matches);
            for (int i = 0; i < matchCount; i++) {
                PreInfo p = matches.get(i);
                places.add(String.format(" %s", p != null ? p.get$defedAt() : ""));
            }
            SrcInfo.printCM(String.format("ERROR: Umbiguous usage of same quickTag at:%s", new Object[] {places}));
            return null;
        }
        else {
            // Exactly one match, which is the single element of the sequence.
            return ret.getAsSequence().get(0);
        }
    }

    /**
     * When the simulator calls in, the object responds by disconnecting itself through the
     * CollectableSimables helper.
     */
    @Protected
    public void calledBySim() {
        disconnectFromSimulator();
    }

    @ScriptPrivate
    public void mouseClickedFor(final area.QuickDrop.DropTag sceneTag) {
        // Logs the tag's number, or 0 when the tag is null, before the switch is attempted.
        SrcInfoFlagged.printCM(String.format("Want to switch to: %s", sceneTag != null ? sceneTag.get$area$QuickDrop$DropTag$number() : 0.0F));
        switchOverTo(sceneTag);
    }

    @Public
    public Node toDisplay() {
        // Returns the Group built in userInit$, or null if it has not run yet.
        return get$node();
    }

    /**
     * Implements area.ManagedArenaObject
     */
    @Public
    public void cleanup() {
        // Runs the unused-tag check first. If that check throws, ManagedArenaObject.cleanup$impl
        // is not reached.
        checkForUnusedDropTagDefs();
        ManagedArenaObject.cleanup$impl(this);
    }

    /**
     * Shared by all DropTags. Each DropTag.userInit$ increments it, so it counts the tags created
     * so far.
     */
    @Static
    @ScriptPrivate
    public static float $tagCounter = 0.0F;

    @Static
    @ScriptPrivate
    public static FloatVariable loc$tagCounter() {
        // Returns a new FloatVariable holding the current value, not a live view of the static
        // field.
        return FloatVariable.make(QuickDrop.$tagCounter);
    }

    @Static
    @ScriptPrivate
    public static float get$tagCounter() {
        return $tagCounter;
    }

    @Static
    @ScriptPrivate
    public static float set$tagCounter(float tagCounter$newValue) {
        $tagCounter = tagCounter$newValue;
        return $tagCounter;
    }

    /**
     * Name of the class that was checked last.
     */
    @Static
    @ScriptPrivate
    public static String $alreadyChecked = "";

    static {
        // Sets the field back to "" through its setter as the class loads.
        set$alreadyChecked("");
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$alreadyChecked() {
        return ObjectVariable.<String>make($alreadyChecked);
    }

    @Static
    @ScriptPrivate
    public static String get$alreadyChecked() {
        return $alreadyChecked;
    }

    @Static
    @ScriptPrivate
    public static String set$alreadyChecked(String alreadyChecked$newValue) {
        $alreadyChecked = alreadyChecked$newValue;
        return $alreadyChecked;
    }

    /**
     * Fails if a public DropTag field of the class of qd was never used by a QuickDrop.
     */
    @Static
    @ScriptPrivate
    public static void checkForUnusedTagsInClassOf(QuickDrop qd) {
        // Scans all public fields of qd's runtime class, including inherited ones, for DropTag
        // values whose used flag is still false. A class equal to the last one checked is skipped.
        // For example, checking classes A, A, B, A scans A, skips A, scans B and scans A again.
        try {
            String className = null;
            String unused = "";
            Class<? extends QuickDrop> quickDropClass = null;
            quickDropClass = qd != null ? qd.getClass() : null;
            className = quickDropClass != null ? quickDropClass.getName() : null;
            // alreadyChecked holds one class name, so only a repeat of the immediately preceding
            // class is skipped.
            if (Checks.equals(className, QuickDrop.get$alreadyChecked())) {
                return;
            }
            Field[] fields = quickDropClass != null ? quickDropClass.getFields() : null;
            unused = "";
            for (Field f : fields) {
                String declaringClassName = null;
                Object fieldValue = null;
                // Reads the field value with qd as the receiver. For a static field the receiver
                // is ignored, and reflection errors land in the catch below.
                fieldValue = f != null ? f.get(qd) : null;
                Class<?> declaringClass = f != null ? f.getDeclaringClass() : null;
                declaringClassName = declaringClass != null ? declaringClass.getName() : null;
                // Only fields whose current value is a DropTag take part; fields of other types
                // and null values are passed over.
                if (fieldValue instanceof QuickDrop.DropTag) {
                    String tagName = null;
                    final QuickDrop.DropTag dt = (QuickDrop.DropTag) fieldValue;
                    String fieldName = f != null ? f.getName() : null;
                    // field names carry a leading '$'
                    tagName = fieldName != null ? fieldName.substring(1) : null;
                    // Tags whose used flag stays false are the ones never placed in the sceneTag
                    // of any QuickDrop created before this check.
                    if (dt == null || !dt.get$area$QuickDrop$DropTag$used()) {
                        // Adds one line per unused tag. For example, field $home declared in class
                        // a.B with used false adds "  a.B.home" and a newline.
                        unused = String.format("%s  %s.%s\n", unused, declaringClassName, tagName);
                    }
                }
            }
            // The class is recorded before the exception is thrown, so a second check of the same
            // class right afterwards returns early without throwing.
            QuickDrop.set$alreadyChecked(className != null? className : "");
            SrcInfoFlagged.printCM(String.format("%s checked", className));
            if ((unused != null ? unused.length() : 0) > 0) {
                // Reports all unused tags in a single AreaException instead of failing on the
                // first one.
                throw new AreaException(String.format("ERROR: Unused DropTags have to be removed from (and related PreInfos):\n%s", unused));
            }
        }
        catch (Throwable e) {
            // Sends any throwable, including reflection's checked exceptions, on to the caller
            // unchanged through rethrow$.
            throw rethrow$(e);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow$(e).
        throw (T) thrown;
    }

    /**
     * Implements area.PreInfo
     */
    @Static
    @Protected
    public static class PreInfo extends area.PreInfo implements FXObject {
        /**
         * Lists the DropTags that select this PreInfo. getPreInfoFor matches a tag against this
         * list.
         */
        @PublicInitable
        @Protected
        @SourceName("dropTags")
        public SequenceVariable<QuickDrop.DropTag> loc$dropTags = SequenceVariable.make(TypeInfo.<QuickDrop.DropTag>getTypeInfo());

        @PublicInitable
        @Protected
        public SequenceVariable<QuickDrop.DropTag> loc$dropTags() {
            return loc$dropTags;
        }

        @Override
        public void postInit$() {
            try {
                super.postInit$();
                // Runs after the base postInit$. A PreInfo of this type created with no tags fails
                // with AreaException; the same condition is only printed in getPreInfoFor.
                if (Checks.isNull(loc$dropTags().getAsSequence()) || Sequences.size(loc$dropTags().getAsSequence()) == 0) {
                    throw new AreaException(String.format("ERROR: Unused parameter quickTags at PreInfo \"%s\". Remove %s from PreInfo creation!", get$defedAt(), SrcInfo.getClassName(this)));
                }
            }
            catch (Throwable e) {
                // Passes the AreaException, or any failure from the base postInit$, on unchanged.
                throw rethrow$(e);
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // Uses the same unchecked rethrow as the outer class, so throw rethrow$(e) compiles
            // without a throws clause.
            throw (T) thrown;
        }

        /**
         * -1 means the count has not been computed yet. VCNT$() fills it in on first use.
         */
        public static int VCNT$ = -1;

        public static int VOFF$dropTags = 0;

        /**
         * Places dropTags right after area.PreInfo's variables. For example, if the base reports
         * 5, VCNT$ becomes 6 and VOFF$dropTags becomes 5.
         */
        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = area.PreInfo.VCNT$() + 1;
                VOFF$dropTags = VCNT$ - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        int flags;

        public boolean isInitialized$(int varNum) {
            // Shifts the index so dropTags maps to bit 0 of this class's flags; lower indexes go
            // back to the base class with their original value.
            varNum -= VCNT$ - 1;
            if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 1));
            int mask = 1 << (varNum & 0x1f);
            int word = flags;
            return (word & mask) != 0;
        }

        public void applyDefaults$(int varNum) {
            // dropTags has no default, so its index returns without setting anything.
            switch (varNum - VCNT$) {
                case -1: return;
            }
            super.applyDefaults$(varNum);
        }

        @Override
        public Location loc$(int varNum) {
            // dropTags is the only variable of this class, at offset -1 from the count.
            switch (varNum - VCNT$) {
                case -1: return loc$dropTags();
            }
            return super.loc$(varNum);
        }

        /**
         * Adds triggers before applying defaults, and applies defaults before complete$ finishes
         * initialization.
         */
        @Override
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        /**
         * The no-argument constructor initializes fully. The boolean constructor leaves
         * initialization to the caller, who sets variables and then calls complete$.
         */
        public PreInfo() {
            this(false);
            initialize$();
        }

        public PreInfo(boolean fxObj$) {
            super(fxObj$);
        }
    }

    /**
     * A DropTag is an identity token that links an Option to a PreInfo. number is its creation
     * serial, and used records whether any QuickDrop listed it.
     */
    @Static
    @Public
    public static class DropTag extends FXBase implements FXObject {
        @ScriptPrivate
        @SourceName("number")
        public float $area$QuickDrop$DropTag$number = 0.0F;

        @ScriptPrivate
        public float get$area$QuickDrop$DropTag$number() {
            return $area$QuickDrop$DropTag$number;
        }

        @ScriptPrivate
        public float set$area$QuickDrop$DropTag$number(float number$newValue) {
            // Bit 1 marks number as set, so applyDefaults$ does not touch it again.
            $area$QuickDrop$DropTag$number = number$newValue;
            flags |= 1;
            return $area$QuickDrop$DropTag$number;
        }

        @ScriptPrivate
        public FloatVariable loc$area$QuickDrop$DropTag$number() {
            // Returns a new FloatVariable holding the current number on each call.
            return FloatVariable.make($area$QuickDrop$DropTag$number);
        }

        /**
         * Set to true by QuickDrop.userInit$ for each tag in its sceneTag, and read by
         * checkForUnusedTagsInClassOf.
         */
        @ScriptPrivate
        @SourceName("used")
        public boolean $area$QuickDrop$DropTag$used = false;

        @ScriptPrivate
        public boolean get$area$QuickDrop$DropTag$used() {
            return $area$QuickDrop$DropTag$used;
        }

        @ScriptPrivate
        public boolean set$area$QuickDrop$DropTag$used(boolean used$newValue) {
            // Bit 2 marks used as set. QuickDrop.userInit$ calls this with true.
            $area$QuickDrop$DropTag$used = used$newValue;
            flags |= 2;
            return $area$QuickDrop$DropTag$used;
        }

        @ScriptPrivate
        public BooleanVariable loc$area$QuickDrop$DropTag$used() {
            // Returns a new BooleanVariable on each call, so writing to it does not mark the tag
            // used.
            return BooleanVariable.make($area$QuickDrop$DropTag$used);
        }

        @Override
        public void userInit$() {
            // set$tagCounter returns the incremented count, so subtracting 1 gives the count
            // before this tag. For example, a counter of 4 becomes 5 and this tag gets number 4.
            super.userInit$();
            // number the tags in creation order, starting at 0
            set$area$QuickDrop$DropTag$number(QuickDrop.set$tagCounter(QuickDrop.get$tagCounter() + 1.0F) + -1.0F);
        }

        public static int VCNT$ = -1;

        public static int VOFF$area$QuickDrop$DropTag$number = 0;

        public static int VOFF$area$QuickDrop$DropTag$used = 1;

        /**
         * Two variables after FXBase's: number is flag bit 1 and used is flag bit 2.
         */
        public static int VCNT$() {
            // If FXBase reports n variables, number gets index n and used gets index n + 1.
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 2;
                VOFF$area$QuickDrop$DropTag$number = VCNT$ - 2;
                VOFF$area$QuickDrop$DropTag$used = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        int flags;

        public boolean isInitialized$(int varNum) {
            // Maps number to bit 0 (flag 1) and used to bit 1 (flag 2); lower indexes go to
            // FXBase.
            varNum -= VCNT$ - 2;
            if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 2));
            int mask = 1 << (varNum & 0x1f);
            int word = flags;
            return (word & mask) != 0;
        }

        public void applyDefaults$(int varNum) {
            switch (varNum - VCNT$) {
                // Setting the current value again only records the flag, so number keeps its field
                // value as its default.
                case -2: if ((flags & 1) == 0) {
                    set$area$QuickDrop$DropTag$number($area$QuickDrop$DropTag$number);
                }
                return;
                // The same holds for used, which defaults to its field value, false.
                case -1: if ((flags & 2) == 0) {
                    set$area$QuickDrop$DropTag$used($area$QuickDrop$DropTag$used);
                }
                return;
            }
            super.applyDefaults$(varNum);
        }

        @Override
        public Location loc$(int varNum) {
            // The offsets -2 and -1 mirror VOFF$number and VOFF$used as computed in VCNT$().
            switch (varNum - VCNT$) {
                case -2: return loc$area$QuickDrop$DropTag$number();
                case -1: return loc$area$QuickDrop$DropTag$used();
            }
            return super.loc$(varNum);
        }

        /**
         * Follows the same order as the other classes: triggers, then defaults, then completion.
         */
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        /**
         * Numbering happens in userInit$ as part of initialization, so each DropTag created this
         * way takes the next number.
         */
        public DropTag() {
            this(false);
            initialize$();
        }

        public DropTag(boolean fxObj$) {
            super(fxObj$);
        }
    }

    /**
     * An option that carries the DropTag it stands for and passes that tag to onTagClicked when it
     * is clicked.
     */
    @Static
    @ScriptPrivate
    public static class Option extends SceneOption implements FXObject {
        @PublicInitable
        @ScriptPrivate
        @SourceName("tag")
        public area.QuickDrop.DropTag $tag = null;

        @PublicInitable
        @ScriptPrivate
        public area.QuickDrop.DropTag get$tag() {
            return $tag;
        }

        @PublicInitable
        @ScriptPrivate
        public area.QuickDrop.DropTag set$tag(area.QuickDrop.DropTag tag$newValue) {
            // Bit 1 records that tag was set, which keeps applyDefaults$ from resetting it.
            $tag = tag$newValue;
            flags |= 1;
            return $tag;
        }

        @PublicInitable
        @ScriptPrivate
        public ObjectVariable<area.QuickDrop.DropTag> loc$tag() {
            // Returns a new ObjectVariable holding the current tag; it is not bound to $tag.
            return ObjectVariable.<QuickDrop.DropTag>make($tag);
        }

        @PublicInitable
        @ScriptPrivate
        @SourceName("onTagClicked")
        public Function1<Void,? super area.QuickDrop.DropTag> $onTagClicked = null;

        @PublicInitable
        @ScriptPrivate
        public Function1<Void,? super area.QuickDrop.DropTag> get$onTagClicked() {
            return $onTagClicked;
        }

        @PublicInitable
        @ScriptPrivate
        public Function1<Void,? super area.QuickDrop.DropTag> set$onTagClicked(Function1<Void,? super area.QuickDrop.DropTag> onTagClicked$newValue) {
            // Bit 2 marks the callback as set. QuickDrop.userInit$ sets it to a call to
            // mouseClickedFor.
            $onTagClicked = onTagClicked$newValue;
            flags |= 2;
            return $onTagClicked;
        }

        @PublicInitable
        @ScriptPrivate
        public ObjectVariable<Function1<Void,? super area.QuickDrop.DropTag>> loc$onTagClicked() {
            return ObjectVariable.<Function1<Void,? super QuickDrop.DropTag>>make($onTagClicked);
        }

        @Override
        public void userInit$() {
            super.userInit$();
            // Installs a default onClicked handler only when the creator gave none; that handler
            // forwards to clicked().
            if (get$onClicked() == null) {
                set$onClicked(new Function0<Void>() {
                    public Void invoke() {
                        Option.this.clicked();
                        return null;
                    }
                });
            }
        }

        public static int VCNT$ = -1;

        public static int VOFF$tag = 0;

        public static int VOFF$onTagClicked = 1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // tag and onTagClicked come right after SceneOption's variables. For example, a
                // base count of 9 gives tag 9, onTagClicked 10 and a total of 11.
                VCNT$ = SceneOption.VCNT$() + 2;
                VOFF$tag = VCNT$ - 2;
                VOFF$onTagClicked = VCNT$ - 1;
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
            // Shifts the index so tag maps to bit 0 and onTagClicked to bit 1 of this class's
            // flags.
            varNum -= VCNT$ - 2;
            if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 2));
            int mask = 1 << (varNum & 0x1f);
            int word = flags;
            return (word & mask) != 0;
        }

        @Override
        public void applyDefaults$(int varNum) {
            switch (varNum - VCNT$) {
                case -2: if ((flags & 1) == 0) {
                    // The default for tag is its current value, null unless it was assigned
                    // directly.
                    set$tag($tag);
                }
                return;
                case -1: if ((flags & 2) == 0) {
                    // The default callback is null, so clicking such an option does nothing.
                    set$onTagClicked(null);
                }
                return;
            }
            super.applyDefaults$(varNum);
        }

        @Override
        public Location loc$(int varNum) {
            // Returns new location objects for tag and onTagClicked; base variables are resolved
            // by SceneOption.
            switch (varNum - VCNT$) {
                case -2: return loc$tag();
                case -1: return loc$onTagClicked();
            }
            return super.loc$(varNum);
        }

        @Override
        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        /**
         * Creating the option with the boolean constructor and true lets the caller set tag and
         * onTagClicked before complete$.
         */
        public Option() {
            this(false);
            initialize$();
        }

        public Option(boolean fxObj$) {
            super(fxObj$);
        }

        /**
         * A null callback makes a click a no-op; otherwise the callback receives this option's
         * tag, which may be null.
         */
        @ScriptPrivate
        public void clicked() {
            if (get$onTagClicked() != null) {
                get$onTagClicked().invoke(get$tag());
            }
        }
    }

    /**
     * Implements FXObject
     */
    @Override
    public void userInit$() {
        // Runs the base and each mixin's userInit$ in the order they are declared, before anything
        // reads manager or coordinates.
        super.userInit$();
        Koords.userInit$(this);
        Collectable.userInit$(this);
        Simable.userInit$(this);
        CollectableSimables.userInit$(this);
        ManagedArenaObject.userInit$(this);
        // A first pass that only reports each sceneTag without exactly one matching PreInfo; it
        // throws nothing and builds nothing.
        Sequence<? extends QuickDrop.DropTag> checkedTags = loc$sceneTag().getAsSequence();
        int checkedTagCount = Sequences.size(checkedTags);
        for (int i = 0; i < checkedTagCount; i++) {
            final DropTag dt = checkedTags.get(i);
            PreInfo pi = null;
            pi = getPreInfoFor(dt);
            if (pi == null) {
                // Level 3 is passed to SrcInfo.printFL with the error, which names the class and
                // the title text.
                SrcInfo.printFL(3, String.format("ERROR: Invalid sceneTag or use of not assigned sceneTag at creation of %s(\"%s\")", SrcInfo.getClassName(this), get$titleText()));
            }
            else {
                SrcInfoFlagged.printCM(String.format("Found PreInfo for Scene %s", pi != null ? pi.get$title() : ""));
            }
        }
        // Collects the Options that make up the panel, in the same order as sceneTag.
        SequenceVariable<QuickDrop.Option> options = SequenceVariable.make(TypeInfo.<QuickDrop.Option>getTypeInfo());
        float yoff = 0.0F;
        // Built with the boolean constructor so each variable can be set from this object before
        // complete$ is called.
        SceneOption.Title title = new SceneOption.Title(true);
        title.addTriggers$();
        int titleVarCount = title.count$();
        short[] titleVarMap = GETMAP$design$SceneOption$Title();
        // Visits every Title variable once. Mapped variables take values from this QuickDrop and
        // the rest take their defaults.
        for (int varNum = 0; varNum < titleVarCount; varNum++) {
            switch (titleVarMap[varNum]) {
                case 1: {
                    Arena arena = ManagedArenaObject.get$manager() != null ? ManagedArenaObject.get$manager().get$arena() : null;
                    ArenaFrame frame = arena != null ? arena.get$frame() : null;
                    // The Title gets the frame's designed scene, or null when there is no manager,
                    // arena or frame.
                    title.set$fxzing(frame != null ? frame.get$designedScene() : null);
                    break;
                }
                case 2:
                title.set$text(get$titleText());
                break;
                case 3:
                title.set$textScale(get$titleScale());
                break;
                case 4:
                title.set$scale(get$scale());
                break;
                default:
                title.applyDefaults$(varNum);
                break;
            }
        }
        // The Title is completed before layout starts. It is not moved, so it sits at the group's
        // origin.
        title.complete$();
        // yoff is the running top of the next option. It grows by each option's height.
        yoff = 0.0F;
        ObjectArraySequence<Option> optionSeq = new ObjectArraySequence<Option>(TypeInfo.<Option>getTypeInfo());
        Sequence<? extends QuickDrop.DropTag> sceneTags = loc$sceneTag().getAsSequence();
        int sceneTagCount = Sequences.size(sceneTags);
        // Each sceneTag yields one entry. A tag with no single matching PreInfo yields null
        // instead of an Option.
        for (int i = 0; i < sceneTagCount; i++) {
            final DropTag dt = sceneTags.get(i);
            PreInfo pi = null;
            // Marked used before the lookup, so checkForUnusedTagsInClassOf counts a tag as used
            // even when no PreInfo was found for it.
            if (dt != null) {
                dt.set$area$QuickDrop$DropTag$used(true);
            }
            // Looks up the PreInfo again. The first pass only logged, so the result is needed here
            // to build the option.
            pi = getPreInfoFor(dt);
            Option option;
            if (pi == null) {
                option = null;
            }
            else {
                Option newOption = new Option(true);
                newOption.addTriggers$();
                int optionVarCount = newOption.count$();
                short[] optionVarMap = GETMAP$area$QuickDrop$Option();
                for (int varNum = 0; varNum < optionVarCount; varNum++) {
                    switch (optionVarMap[varNum]) {
                        case 1: {
                            Arena arena = ManagedArenaObject.get$manager() != null ? ManagedArenaObject.get$manager().get$arena() : null;
                            ArenaFrame frame = arena != null ? arena.get$frame() : null;
                            newOption.set$fxzing(frame != null ? frame.get$designedScene() : null);
                            break;
                        }
                        case 2:
                        // The option text comes from the matching PreInfo's title, not from the
                        // tag.
                        newOption.set$text(pi.get$title());
                        break;
                        case 3:
                        newOption.set$tag(dt);
                        break;
                        case 4:
                        newOption.set$maxWidth(get$maxWidth());
                        break;
                        case 5:
                        newOption.set$textScaleLowerLimit(get$scaleDownLimit());
                        break;
                        case 6:
                        newOption.set$scale(get$scale());
                        break;
                        case 7:
                        newOption.set$bgOpacity(get$bgOpacity());
                        break;
                        case 8:
                        // Each option calls back into this QuickDrop, which leads to
                        // mouseClickedFor and then switchOverTo for the clicked tag.
                        newOption.set$onTagClicked(new Function1<Void, DropTag>() {
                            public Void invoke(DropTag clickedTag) {
                                QuickDrop.this.mouseClickedFor(clickedTag);
                                return null;
                            }
                        });
                        break;
                        case 9: {
                            // Moves the option down by the current yoff. For example, option
                            // heights of 20 and 25 put three options at y 0, 20 and 45.
                            SequenceVariable transforms = newOption.loc$transforms();
                            ObjectArraySequence<Transform> translation = new ObjectArraySequence<Transform>(1, TypeInfo.<Transform>getTypeInfo());
                            translation.add(Transform.translate(0.0F, yoff));
                            transforms.setAsSequence(translation);
                            break;
                        }
                        default:
                        newOption.applyDefaults$(varNum);
                        break;
                    }
                }
                // complete$ runs before the bounds are read, so the height reflects the option's
                // final text and scale.
                newOption.complete$();
                // stack the options below each other
                Bounds optionBounds = newOption.get$boundsInLocal();
                // A null bounds adds 0, so the next option overlaps this one.
                yoff += optionBounds != null ? optionBounds.get$height() : 0.0F;
                option = newOption;
            }
            optionSeq.add(option);
        }
        options.setAsSequence(optionSeq);
        // With no options at all, a single blank Option is inserted, so the group always has at
        // least one option node.
        if (Sequences.size(options.getAsSequence()) == 0) {
            Option empty = new Option(true);
            empty.addTriggers$();
            int emptyVarCount = empty.count$();
            for (int varNum = 0; varNum < emptyVarCount; varNum++) {
                // Compares the index directly with VOFF$fxzing instead of going through the map;
                // every other variable gets its default.
                if (varNum == Option.VOFF$fxzing) {
                    Arena arena = ManagedArenaObject.get$manager() != null ? ManagedArenaObject.get$manager().get$arena() : null;
                    ArenaFrame frame = arena != null ? arena.get$frame() : null;
                    empty.set$fxzing(frame != null ? frame.get$designedScene() : null);
                }
                else {
                    empty.applyDefaults$(varNum);
                }
            }
            empty.complete$();
            options.insert(empty);
        }
        // The group holds the title first and then all options; the option sequence is flattened
        // into the content.
        Group group = new Group(true);
        group.addTriggers$();
        int groupVarCount = group.count$();
        for (int varNum = 0; varNum < groupVarCount; varNum++) {
            if (varNum == Group.VOFF$content) {
                SequenceVariable content = group.loc$content();
                ObjectArraySequence<Node> contentSeq = new ObjectArraySequence<Node>(2, TypeInfo.<Node>getTypeInfo());
                contentSeq.add(title);
                contentSeq.add(options.getAsSequence());
                content.setAsSequence(contentSeq);
            }
            else {
                group.applyDefaults$(varNum);
            }
        }
        group.complete$();
        // node must be set before addShiftToXY, which receives it through get$node().
        set$node(group);
        addShiftToXY(get$node());
        // Logs boundsInParent after the shift, with 0 for any missing value.
        Bounds nodeBounds = get$node() != null ? get$node().get$boundsInParent() : null;
        SrcInfoFlagged.printCM(String.format("bounds(%s,%s) + (%s,%s)", new Object[] {nodeBounds != null ? nodeBounds.get$minX() : 0.0F, nodeBounds != null ? nodeBounds.get$minY() : 0.0F, nodeBounds != null ? nodeBounds.get$width() : 0.0F, nodeBounds != null ? nodeBounds.get$height() : 0.0F}));
    }

    @Override
    public void postInit$() {
        // Runs the base and then each mixin's postInit$, in the same order as userInit$.
        super.postInit$();
        Koords.postInit$(this);
        Collectable.postInit$(this);
        Simable.postInit$(this);
        CollectableSimables.postInit$(this);
        ManagedArenaObject.postInit$(this);
    }

    @Inherited
    public void addToXY(Dxy dxy) {
        // Each coordinate method below passes this to the Koords static implementation.
        Koords.addToXY$impl(this, dxy);
    }

    @Inherited
    public void setToXY(Point2D xy) {
        Koords.setToXY$impl(this, xy);
    }

    @Inherited
    public void setToXY(Koords$Mixin xy) {
        Koords.setToXY$impl(this, xy);
    }

    @Inherited
    public String toStringXY() {
        return Koords.toStringXY$impl(this);
    }

    @Inherited
    public void subFromXY(Dxy dxy) {
        Koords.subFromXY$impl(this, dxy);
    }

    @Inherited
    public Dxy distXY(Koords$Mixin xy) {
        return Koords.distXY$impl(this, xy);
    }

    @Inherited
    public XY xyAdd(Dxy dxy) {
        return Koords.xyAdd$impl(this, dxy);
    }

    @Inherited
    public void addShiftToXY(Node node) {
        // Positions the given node using the arena object's shift logic in ManagedArenaObject.
        ManagedArenaObject.addShiftToXY$impl(this, node);
    }

    @Inherited
    public void disconnectFromSimulator() {
        // Simulator connection is handled entirely by CollectableSimables, using this object's
        // state.
        CollectableSimables.disconnectFromSimulator$impl(this);
    }

    @Inherited
    public void reconnectToSimulator() {
        CollectableSimables.reconnectToSimulator$impl(this);
    }

    @Inherited
    public void destroy() {
        ManagedArenaObject.destroy$impl(this);
    }

    /**
     * The VOFF$ values are placeholders until VCNT$() computes the real indexes from FXBase's
     * count.
     */
    public static int VCNT$ = -1;

    public static int VOFF$x = 0;

    public static int VOFF$y = 1;

    public static int VOFF$initXY = 2;

    public static int VOFF$rev = 3;

    public static int VOFF$collectionManager = 4;

    public static int VOFF$isManaged = 5;

    public static int VOFF$sceneTag = 6;

    public static int VOFF$titleText = 7;

    public static int VOFF$titleScale = 8;

    public static int VOFF$maxWidth = 9;

    public static int VOFF$scaleDownLimit = 10;

    public static int VOFF$scale = 11;

    public static int VOFF$bgOpacity = 12;

    public static int VOFF$node = 13;

    public static int VOFF$isDef = 14;

    /**
     * Places the 15 variables of this class after FXBase's. For example, with a base count of n, x
     * gets n and isDef gets n + 14.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 15;
            VOFF$x = VCNT$ - 15;
            VOFF$y = VCNT$ - 14;
            VOFF$initXY = VCNT$ - 13;
            VOFF$rev = VCNT$ - 12;
            VOFF$collectionManager = VCNT$ - 11;
            VOFF$isManaged = VCNT$ - 10;
            VOFF$sceneTag = VCNT$ - 9;
            VOFF$titleText = VCNT$ - 8;
            VOFF$titleScale = VCNT$ - 7;
            VOFF$maxWidth = VCNT$ - 6;
            VOFF$scaleDownLimit = VCNT$ - 5;
            VOFF$scale = VCNT$ - 4;
            VOFF$bgOpacity = VCNT$ - 3;
            VOFF$node = VCNT$ - 2;
            VOFF$isDef = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Bit k marks the k-th variable of this class as set: x 1, y 2, initXY 4, rev 8,
     * collectionManager 16, isManaged 32, sceneTag 64, titleText 128, up to node 8192 and isDef
     * 16384.
     */
    int flags;

    /**
     * isDef defaults to true in applyDefaults$ unless bit 16384 was set first.
     */
    @Inherited
    public boolean $isDef = false;

    @Inherited
    public BooleanVariable loc$isDef;

    @Inherited
    public boolean get$isDef() {
        if (loc$isDef != null) {
            return loc$isDef.getAsBoolean();
        }
        else {
            return $isDef;
        }
    }

    @Inherited
    public boolean set$isDef(boolean isDef$newValue) {
        if (loc$isDef != null) {
            isDef$newValue = loc$isDef.setAsBoolean(isDef$newValue);
            flags |= 16384;
            return isDef$newValue;
        }
        else {
            $isDef = isDef$newValue;
            flags |= 16384;
            return $isDef;
        }
    }

    @Inherited
    public BooleanVariable loc$isDef() {
        if (loc$isDef != null) {
            return loc$isDef;
        }
        // Seeds the new location with the current value only when bit 16384 shows it was set.
        loc$isDef = (flags & 16384) != 0? BooleanVariable.make($isDef) : BooleanVariable.make();
        return loc$isDef;
    }

    public boolean isInitialized$(int varNum) {
        // Converts a global index into this class's bit. For example, titleText's index VCNT$-8
        // becomes 7, which tests mask 128, the same bit set$titleText sets.
        varNum -= VCNT$ - 15;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 15));
        int mask = 1 << (varNum & 0x1f);
        int word = flags;
        return (word & mask) != 0;
    }

    public void applyDefaults$(int varNum) {
        // Offsets count back from VCNT$: -15 is x and -1 is isDef. Indexes outside that range go
        // to FXBase.
        switch (varNum - VCNT$) {
            // The coordinate and collection defaults come from the Koords and Collectable mixins.
            case -15: if ((flags & 1) == 0) {
                Koords.applyDefaults$x(this);
            }
            return;
            case -14: if ((flags & 2) == 0) {
                Koords.applyDefaults$y(this);
            }
            return;
            case -13: if ((flags & 4) == 0) {
                Koords.applyDefaults$initXY(this);
            }
            return;
            case -12: if ((flags & 8) == 0) {
                Collectable.applyDefaults$rev(this);
            }
            return;
            case -11: if ((flags & 16) == 0) {
                Collectable.applyDefaults$collectionManager(this);
            }
            return;
            case -10: if ((flags & 32) == 0) {
                Collectable.applyDefaults$isManaged(this);
            }
            return;
            // sceneTag has no default and stays as created.
            case -9: return;
            case -8: if ((flags & 128) == 0) {
                // Once a location exists, setDefault restores its "" default; otherwise the
                // current field value is set again to mark the flag.
                if (loc$titleText != null) {
                    loc$titleText.setDefault();
                }
                else {
                    set$titleText($titleText);
                }
            }
            return;
            case -7: if ((flags & 256) == 0) {
                // Defaults are titleScale 1, maxWidth 0 and scaleDownLimit 1.
                set$titleScale(1);
            }
            return;
            case -6: if ((flags & 512) == 0) {
                set$maxWidth(0);
            }
            return;
            case -5: if ((flags & 1024) == 0) {
                set$scaleDownLimit(1);
            }
            return;
            case -4: if ((flags & 2048) == 0) {
                set$scale(SceneOption.get$SCALE_DEFAULT());
            }
            return;
            case -3: if ((flags & 4096) == 0) {
                set$bgOpacity(SceneOption.get$BG_OPACITY_DEFAULT());
            }
            return;
            case -2: if ((flags & 8192) == 0) {
                set$node(null);
            }
            return;
            case -1: if ((flags & 16384) == 0) {
                // isDef defaults to true, while its field starts at false before defaults are
                // applied.
                set$isDef(true);
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    public Location loc$(int varNum) {
        // rev uses loc$rev(), which returns a copy, so a caller that binds through this index does
        // not get a live location for it.
        switch (varNum - VCNT$) {
            case -15: return loc$x();
            case -14: return loc$y();
            case -13: return loc$initXY();
            case -12: return loc$rev();
            case -11: return loc$collectionManager();
            case -10: return loc$isManaged();
            case -9: return loc$sceneTag();
            case -8: return loc$titleText();
            case -7: return loc$titleScale();
            case -6: return loc$maxWidth();
            case -5: return loc$scaleDownLimit();
            case -4: return loc$scale();
            case -3: return loc$bgOpacity();
            case -2: return loc$node();
            case -1: return loc$isDef();
        }
        return super.loc$(varNum);
    }

    /**
     * Triggers from the base and the mixins are added before defaults are applied and before
     * complete$ runs userInit$ and postInit$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Creating a QuickDrop this way runs the whole panel build in userInit$. sceneTag is read at
     * that point, so with this constructor it is empty and only the title and the blank option are
     * built.
     */
    public QuickDrop() {
        this(false);
        initialize$();
    }

    public void addTriggers$() {
        // Each mixin adds its triggers after the base, in the same order as userInit$ and
        // postInit$.
        super.addTriggers$();
        Koords.addTriggers$(this);
        Collectable.addTriggers$(this);
        Simable.addTriggers$(this);
        CollectableSimables.addTriggers$(this);
        ManagedArenaObject.addTriggers$(this);
    }

    /**
     * With this constructor initialization is left to the caller, who can fill sceneTag and the
     * other variables before completing the object.
     */
    public QuickDrop(boolean fxObj$) {
        super(fxObj$);
    }
}
