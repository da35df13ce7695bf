/*
 * Finds one node of a loaded design by name and keeps it in the read-only node slot. The creator
 * gives fxzing and nodeName. When applyDefaults$ reaches node's slot, it asks fxzing.getNode for
 * the node whose id is nodeName. node is therefore null when fxzing is null or when nothing
 * matches. The three slots follow FXBase's, each marked by its own bit in VFLGS$0, and subclasses
 * append their slots after these.
 */
package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node;

/**
 * The info part of the center tray: the design's node nodeName.
 */
@Public
public class CenterInfoDisplay extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$fxzing = 0;
    public static int VOFF$nodeName = 1;
    public static int VOFF$node = 2;
    /**
     * Bits 1, 2 and 4 record that fxzing, nodeName and node were set. A subclass declares its own
     * VFLGS$0, so the bits of the two levels never mix.
     */
    int VFLGS$0 = 0;
    @PublicInitable @ScriptPrivate @SourceName("fxzing") public Fxzing $fxzing = null;
    @PublicInitable @ScriptPrivate @SourceName("nodeName") public String $nodeName = "";
    @Def @PublicReadable @ScriptPrivate @SourceName("node") public Node $node = null;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$fxzing = VCNT$ - 3;
            VOFF$nodeName = VCNT$ - 2;
            VOFF$node = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @PublicInitable @ScriptPrivate public Fxzing get$fxzing() {
        return $fxzing;
    }
    @PublicInitable @ScriptPrivate public Fxzing set$fxzing(Fxzing value) {
        VFLGS$0 |= 1;
        return $fxzing = value;
    }
    @PublicInitable @ScriptPrivate public ObjectVariable<Fxzing> loc$fxzing() {
        return ObjectVariable.make($fxzing);
    }
    @PublicInitable @ScriptPrivate public String get$nodeName() {
        return $nodeName;
    }
    @PublicInitable @ScriptPrivate public String set$nodeName(String value) {
        VFLGS$0 |= 2;
        return $nodeName = value;
    }
    @PublicInitable @ScriptPrivate public ObjectVariable<String> loc$nodeName() {
        return ObjectVariable.make($nodeName);
    }
    @Def @PublicReadable @ScriptPrivate public Node get$node() {
        return $node;
    }
    @Def @PublicReadable @ScriptPrivate public Node set$node(Node value) {
        VFLGS$0 |= 4;
        return $node = value;
    }
    @Def @PublicReadable @ScriptPrivate public ObjectVariable<Node> loc$node() {
        return ObjectVariable.make($node);
    }
    @Override
    public boolean isInitialized$(int varNum) {
        // Locals 0, 1 and 2 are fxzing, nodeName and node. For example, varNum VCNT$ - 1 gives
        // local 2 and mask 4. Negative locals pass unchanged to FXBase.
        int localNum = varNum - (VCNT$ - 3);
        if (localNum < 0) return super.isInitialized$(varNum);
        return (VFLGS$0 & (1 << (localNum & 31))) != 0;
    }
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: if ((VFLGS$0 & 1) == 0) set$fxzing($fxzing); return;
            case -2: if ((VFLGS$0 & 2) == 0) set$nodeName($nodeName); return;
            // Has no flag check, so node is always recomputed from fxzing and nodeName as they
            // stand when this slot is defaulted. A value set earlier does not survive this step.
            case -1: set$node(get$fxzing() != null ? get$fxzing().getNode(get$nodeName()) : null); return;
            default: super.applyDefaults$(varNum);
        }
    }
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3: return loc$fxzing();
            case -2: return loc$nodeName();
            case -1: return loc$node();
            default: return super.loc$(varNum);
        }
    }
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    public CenterInfoDisplay() {
        this(false);
        initialize$();
    }
    public CenterInfoDisplay(boolean dummy) {
        super(dummy);
    }
}
