// Stand-in for the JavaFX 1.x runtime (no registry serves it): an immutable sequence. It never
// holds null; reading past its end gives null.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> extends Iterable<T> {
    int size();

    T get(int index);
}
