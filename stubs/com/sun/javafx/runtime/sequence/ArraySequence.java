// Stand-in for the JavaFX 1.x runtime (no registry serves it): a sequence kept in an array list.
package com.sun.javafx.runtime.sequence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ArraySequence<T> implements Sequence<T> {
    protected final List<T> items = new ArrayList<T>();

    public int size() {
        return items.size();
    }

    public T get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public Iterator<T> iterator() {
        return Collections.unmodifiableList(items).iterator();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ArraySequence && items.equals(((ArraySequence<?>) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return items.toString();
    }
}
