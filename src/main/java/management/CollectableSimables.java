package management;

/**
 * The mixin class of a collected, simulated object: the init step that connects it to its
 * collectionManager's simulator, and disconnecting and reconnecting it.
 */
public class CollectableSimables {

    public static void addTriggers$(CollectableSimables$Mixin self) {
    }

    public static void userInit$(CollectableSimables$Mixin self) {
        if (self.get$collectionManager() != null) {
            self.get$collectionManager().connect(self);
        }
    }

    public static void postInit$(CollectableSimables$Mixin self) {
    }

    public static void disconnectFromSimulator$impl(CollectableSimables$Mixin self) {
        if (self.get$collectionManager() != null) {
            self.get$collectionManager().disconnect(self);
        }
    }

    public static void reconnectToSimulator$impl(CollectableSimables$Mixin self) {
        if (self.get$collectionManager() != null) {
            self.get$collectionManager().connect(self);
        }
    }
}
