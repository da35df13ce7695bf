// Stand-in for the JavaFX 1.x FXD runtime (no registry serves it): deep copies of node trees.
package javafx.fxd;

import javafx.scene.Node;

public class Duplicator {
    /** A copy of node and its children: ids, geometry, fill, text, font and transforms; no handlers. */
    public static Node duplicate(Node node) {
        return node != null ? node.copy$() : null;
    }
}
