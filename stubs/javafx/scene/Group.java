// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a group of nodes; its bounds
// are the union of its children's boundsInParent.
package javafx.scene;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import javafx.geometry.Bounds;

public class Group extends Node {
    public static int VCNT$ = -1;
    public static int VOFF$content;

    private final SequenceVariable<Node> content = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());

    static {
        VCNT$();
    }

    public Group() {
        this(false);
        initialize$();
    }

    public Group(boolean dummy) {
        super(dummy);
        // children know their parent while they stand in the content
        content.addSequenceChangeListener(new SBECL<Node>(0, null, null, null) {
            public void compute() {
            }

            @Override
            public void onChange(ArraySequence<Node> newValue, Sequence<? extends Node> oldValue, int startPos, int endPos,
                    Sequence<? extends Node> newElements) {
                for (Node child : oldValue) {
                    if (child.parent == Group.this) {
                        child.parent = null;
                    }
                }
                for (Node child : newValue) {
                    child.parent = Group.this;
                }
                contentChanged$();
            }
        });
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Node.VCNT$() + 1;
            VOFF$content = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return content;
    }

    /** Called after every change of the content. */
    protected void contentChanged$() {
    }

    @Override
    protected Bounds contentBounds$() {
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (Node child : content.getAsSequence()) {
            Bounds b = child.get$boundsInParent();
            minX = Math.min(minX, b.get$minX());
            minY = Math.min(minY, b.get$minY());
            maxX = Math.max(maxX, b.get$maxX());
            maxY = Math.max(maxY, b.get$maxY());
        }
        return minX > maxX ? new Bounds(0.0F, 0.0F, 0.0F, 0.0F) : new Bounds(minX, minY, maxX - minX, maxY - minY);
    }

    @Override
    public Node copy$() {
        return copyChildren$(new Group());
    }

    protected Group copyChildren$(Group copy) {
        for (Node child : content.getAsSequence()) {
            copy.content.insert(child.copy$());
        }
        copyInto$(copy);
        return copy;
    }
}
