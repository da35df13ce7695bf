// Stand-in for the JavaFX 1.x runtime (no registry serves it): a location holding a float.
package com.sun.javafx.runtime.location;

public interface FloatLocation extends ObjectLocation<Float> {
    float getAsFloat();
}
