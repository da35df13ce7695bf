package management;

import area.Simable$Mixin;

/**
 * A collected object that its collectionManager's simulator calls while it is connected.
 * Implemented by CollectableSimables.
 */
public interface CollectableSimables$Mixin extends Collectable$Mixin, Simable$Mixin {
    void disconnectFromSimulator();

    void reconnectToSimulator();
}
