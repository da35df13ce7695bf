// Stand-in for the JavaFX 1.x runtime (no registry serves it): the script name of a compiled variable.
package com.sun.javafx.runtime.annotation;

public @interface SourceName {
    String value();
}
