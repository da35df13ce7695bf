package management;

/**
 * The mixin class of a collected object: defaults of rev, collectionManager and isManaged, and
 * the init step that puts the object in its collectionManager.
 */
public class Collectable {

    public static void applyDefaults$rev(Collectable$Mixin self) {
        self.set$rev(false);
    }

    public static void applyDefaults$collectionManager(Collectable$Mixin self) {
        self.set$collectionManager(null);
    }

    public static void applyDefaults$isManaged(Collectable$Mixin self) {
        self.set$isManaged(false);
    }

    public static void addTriggers$(Collectable$Mixin self) {
    }

    /** With a collectionManager, the object is added to it and managed from here on. */
    public static void userInit$(Collectable$Mixin self) {
        if (self.get$collectionManager() != null) {
            self.get$collectionManager().add(self);
            self.set$isManaged(true);
        }
    }

    public static void postInit$(Collectable$Mixin self) {
    }
}
