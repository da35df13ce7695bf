package area;

import com.sun.javafx.runtime.location.BooleanVariable;

import geometry.Koords$Mixin;

import javafx.scene.Node;

import management.CollectableSimables$Mixin;

/**
 * An arena object kept by the arena's manager: placed at x/y, collected and simulated; isDef is
 * set by the objects that define it (QuickDrop: true). Implemented by ManagedArenaObject.
 */
public interface ManagedArenaObject$Mixin extends Koords$Mixin, CollectableSimables$Mixin {
    BooleanVariable loc$isDef();

    boolean get$isDef();

    boolean set$isDef(boolean value);

    /** The node that shows the object. */
    Node toDisplay();

    void addShiftToXY(Node node);

    void cleanup();

    void destroy();
}
