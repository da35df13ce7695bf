package management;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

/**
 * An object kept by a Collector (its collectionManager); isManaged while it is kept there.
 * Implemented by Collectable.
 */
public interface Collectable$Mixin extends FXObject {
    BooleanVariable loc$rev();

    boolean get$rev();

    boolean set$rev(boolean value);

    ObjectVariable<Collector> loc$collectionManager();

    Collector get$collectionManager();

    Collector set$collectionManager(Collector value);

    BooleanVariable loc$isManaged();

    boolean get$isManaged();

    boolean set$isManaged(boolean value);
}
