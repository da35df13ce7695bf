// Stand-in for the JavaFX 1.x runtime (no registry serves it): a location that can be read.
package com.sun.javafx.runtime.location;

public interface ObjectLocation<T> extends Location {
    T get();
}
