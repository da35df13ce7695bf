// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable's storage place.
package com.sun.javafx.runtime.location;

public interface Location {
}
