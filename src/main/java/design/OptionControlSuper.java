/*
 * Holds the one node an option is built on, together with the runtime's bookkeeping for it.
 * VCNT$() places node one past FXBase's variables and VFLGS$0 marks it as assigned.
 * isInitialized$, applyDefaults$ and loc$ resolve a global variable number to node or pass it on
 * to FXBase.
 */
package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node;

/**
 * Common base of the option parts: the design node an option is built on. doInit only takes the
 * node; the subclasses override it to look up and wire their parts.
 */
@Public
public class OptionControlSuper extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$node = 0;
    /** Bit 0 is set once node has been assigned. */
    int VFLGS$0 = 0;
    @Public
    @SourceName("node")
    public Node $node = null;
    @Public
    @SourceName("node")
    public ObjectVariable<Node> loc$node;

    @Public
    public void doInit(Node optionNode) {
        set$node(optionNode);
    }

    /**
     * Fixed on the first call: FXBase's count plus one, with node at VCNT$ - 1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$node = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Public
    public Node get$node() {
        if (loc$node != null) {
            return loc$node.get();
        }
        return $node;
    }

    @Public
    public Node set$node(Node varNewValue$) {
        if (loc$node != null) {
            varNewValue$ = loc$node.set(varNewValue$);
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        $node = varNewValue$;
        VFLGS$0 |= 1;
        return $node;
    }

    @Public
    public ObjectVariable<Node> loc$node() {
        if (loc$node != null) {
            return loc$node;
        }
        // From the first call on, node lives in this location and $node is cleared, so get$node
        // and set$node go through it. It starts from $node only if node was already assigned.
        loc$node = (VFLGS$0 & 1) != 0 ? ObjectVariable.make($node) : ObjectVariable.<Node>make();
        $node = null;
        return loc$node;
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // node is the only local variable, so only local offset 0 (bit 0x1) is answered here;
        // lower numbers go to FXBase.
        int varLocalNum$ = varNum$ - (VCNT$ - 1);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        return (VFLGS$0 & 1 << (varLocalNum$ & 0x1f)) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                if ((VFLGS$0 & 1) == 0) {
                    if (loc$node != null) {
                        loc$node.setDefault();
                    } else {
                        set$node($node);
                    }
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -1:
                return loc$node();
            default:
                return super.loc$(varNum$);
        }
    }

    /**
     * Triggers, then defaults, then completion. applyDefaults$ fills node only if nothing assigned
     * it before this call.
     */
    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public OptionControlSuper() {
        this(false);
        initialize$();
    }

    public OptionControlSuper(boolean dummy) {
        super(dummy);
    }
}
