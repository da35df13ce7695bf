// Stand-in for the JavaFX 1.x runtime (no registry serves it): a sequence being built. An added
// sequence is added element by element; null is left out.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class ObjectArraySequence<T> extends ArraySequence<T> {
    public ObjectArraySequence(TypeInfo<T> type) {
    }

    public ObjectArraySequence(int capacity, TypeInfo<T> type) {
    }

    public void add(T item) {
        if (item instanceof Sequence) {
            for (Object element : (Sequence<?>) item) {
                addItem(element);
            }
        } else {
            addItem(item);
        }
    }

    public void add(Sequence<? extends T> sequence) {
        if (sequence != null) {
            for (T element : sequence) {
                add(element);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addItem(Object item) {
        if (item != null) {
            items.add((T) item);
        }
    }
}
