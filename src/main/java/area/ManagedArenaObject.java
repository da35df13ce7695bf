package area;

import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.transform.Translate;

import management.Collectable;
import management.CollectableSimables;
import management.Collector;

/**
 * The mixin class of an arena object: the static manager (the arena's Collector) that new objects
 * register with, and the implementations of the ManagedArenaObject$Mixin methods.
 */
public class ManagedArenaObject {

    @Static
    @Public
    public static Collector $manager = null;

    @Static
    @Public
    public static Collector get$manager() {
        return $manager;
    }

    @Static
    @Public
    public static Collector set$manager(Collector manager$newValue) {
        $manager = manager$newValue;
        return $manager;
    }

    @Static
    @Public
    public static ObjectVariable<Collector> loc$manager() {
        return ObjectVariable.<Collector>make($manager);
    }

    public static void addTriggers$(ManagedArenaObject$Mixin self) {
    }

    /**
     * An object not yet given a collectionManager registers with the manager: it is collected and
     * connected to the simulator.
     */
    public static void userInit$(ManagedArenaObject$Mixin self) {
        if (self.get$collectionManager() == null && get$manager() != null) {
            self.set$collectionManager(get$manager());
            Collectable.userInit$(self);
            CollectableSimables.userInit$(self);
        }
    }

    public static void postInit$(ManagedArenaObject$Mixin self) {
    }

    /** Puts node at self's x/y: a Translate bound to them, first among node's transforms. */
    public static void addShiftToXY$impl(ManagedArenaObject$Mixin self, Node node) {
        if (node == null) {
            return;
        }
        Translate shift = new Translate(true);
        shift.addTriggers$();
        shift.loc$x().bind(false, self.loc$x());
        shift.loc$y().bind(false, self.loc$y());
        shift.complete$();
        node.loc$transforms().insertBefore(shift, 0);
    }

    /** Takes self out of its manager (and so out of the simulator). */
    public static void cleanup$impl(ManagedArenaObject$Mixin self) {
        if (self.get$collectionManager() != null) {
            self.get$collectionManager().remove(self);
        }
        self.set$isManaged(false);
    }

    /** Cleans self up and takes its display node out of the group holding it. */
    public static void destroy$impl(ManagedArenaObject$Mixin self) {
        self.cleanup();
        Node node = self.toDisplay();
        Group parent = node != null ? node.get$parent() : null;
        if (parent != null) {
            parent.loc$content().deleteValue(node);
        }
    }
}
