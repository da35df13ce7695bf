package design;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.scene.Group;
import javafx.scene.Node;

/**
 * Replaces the design's node nodeName (orgNode) in its parent by another node.
 */
@Public
public class NodeReplace extends CenterInfoDisplay implements FXObject {

    @PublicReadable
    public Node get$orgNode() {
        return get$node();
    }

    /** Puts node in orgNode's place in orgNode's parent; without a parent nothing changes. */
    @Public
    public void substNode(Node node) {
        Group parent = get$orgNode() != null ? get$orgNode().get$parent() : null;
        if (parent != null) {
            SequenceVariable<Node> content = parent.loc$content();
            int index = indexInParent(get$orgNode());
            content.deleteValue(get$orgNode());
            content.insertBefore(node, index);
        }
    }

    /** Where node stands in its parent's content. */
    static int indexInParent(Node node) {
        int index = 0;
        while (node.get$parent().loc$content().getAsSequence().get(index) != node) {
            index++;
        }
        return index;
    }

    public NodeReplace() {
        this(false);
        initialize$();
    }

    public NodeReplace(boolean dummy) {
        super(dummy);
    }
}
