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

import java.net.URL;

import javafx.fxd.FXDLoader;
import javafx.scene.Group;
import javafx.scene.Node;

/**
 * A loaded design: the node tree read from the FXD file at url (by default the shipped
 * /design.fxd on the class path). Nodes are found by their id; a name that is not found gives
 * null. A design that cannot be read fails with FxzingException.
 */
@Public
public class Fxzing extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$url = 0;
    public static int VOFF$node = 1;
    int VFLGS$0 = 0;
    @PublicInitable
    @ScriptPrivate
    @SourceName("url")
    public String $url = "";
    @Def
    @PublicReadable
    @ScriptPrivate
    @SourceName("node")
    public Node $node = null;

    /** The design's node with this id, or null. */
    @Public
    public Node getNode(String name) {
        return getNode(get$node(), name);
    }

    /** The node with this id in parent's subtree, parent included, or null. */
    @Public
    public static Node getNode(Node parent, String id) {
        if (parent == null || id == null) {
            return null;
        }
        if (id.equals(parent.get$id())) {
            return parent;
        }
        if (parent instanceof Group) {
            for (Node child : ((Group) parent).loc$content().getAsSequence()) {
                Node found = getNode(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The stem that the ids of a node's children are built on: the name without an instance
     * suffix after its last '_'. For example "cvLeg_2" gives "cvLeg", and "cvLeg" stays "cvLeg".
     */
    @Public
    public static String subName(String name) {
        int cut = name != null ? name.lastIndexOf('_') : -1;
        return cut > 0 ? name.substring(0, cut) : name;
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$url = VCNT$ - 2;
            VOFF$node = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @PublicInitable
    @ScriptPrivate
    public String get$url() {
        return $url;
    }

    @PublicInitable
    @ScriptPrivate
    public String set$url(String value) {
        $url = value;
        VFLGS$0 |= 1;
        return $url;
    }

    @PublicInitable
    @ScriptPrivate
    public ObjectVariable<String> loc$url() {
        return ObjectVariable.make($url);
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public Node get$node() {
        return $node;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public Node set$node(Node value) {
        $node = value;
        VFLGS$0 |= 2;
        return $node;
    }

    @Def
    @PublicReadable
    @ScriptPrivate
    public ObjectVariable<Node> loc$node() {
        return ObjectVariable.make($node);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 2);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        return (VFLGS$0 & (1 << (localNum & 31))) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                if ((VFLGS$0 & 1) == 0) {
                    URL shipped = Fxzing.class.getResource("/design.fxd");
                    set$url(shipped != null ? shipped.toExternalForm() : "");
                }
                return;
            case -1:
                // the design is read once, when the Fxzing is built
                try {
                    set$node(FXDLoader.load(get$url()));
                } catch (RuntimeException e) {
                    throw new FxzingException(String.format("cannot load design %s: %s", get$url(), e.getMessage()));
                }
                return;
            default:
                super.applyDefaults$(varNum);
        }
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2:
                return loc$url();
            case -1:
                return loc$node();
            default:
                return super.loc$(varNum);
        }
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public Fxzing() {
        this(false);
        initialize$();
    }

    public Fxzing(boolean dummy) {
        super(dummy);
    }
}
