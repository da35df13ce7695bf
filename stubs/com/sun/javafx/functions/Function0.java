// Stand-in for the JavaFX 1.x runtime (no registry serves it): a function of no arguments.
package com.sun.javafx.functions;

public interface Function0<R> {
    // Generic in its result, so that compiled lambdas may declare Object, Void or another type.
    <X> X invoke();
}
