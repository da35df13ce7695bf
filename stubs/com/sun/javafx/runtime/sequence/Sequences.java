// Stand-in for the JavaFX 1.x runtime (no registry serves it).
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public class Sequences {
    public static int size(Sequence<?> sequence) {
        return sequence == null ? 0 : sequence.size();
    }

    public static <T> Sequence<T> fromArray(TypeInfo<T> type, T[] array) {
        ObjectArraySequence<T> sequence = new ObjectArraySequence<T>(type);
        if (array != null) {
            for (T item : array) {
                sequence.add(item);
            }
        }
        return sequence;
    }
}
