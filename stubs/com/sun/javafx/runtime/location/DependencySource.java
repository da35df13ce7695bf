// Stand-in for the JavaFX 1.x runtime (no registry serves it): a location a binding depends on.
package com.sun.javafx.runtime.location;

public interface DependencySource {
}
