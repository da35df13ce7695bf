// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable holding a sequence. Its
// sequence listeners hear of every change with the new and the old sequence.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.ArrayList;
import java.util.List;

public class SequenceVariable<T> implements ObjectLocation<Sequence<T>> {
    private final TypeInfo<T> type;
    private ObjectArraySequence<T> value;
    private final List<SBECL<T>> listeners = new ArrayList<SBECL<T>>();

    private SequenceVariable(TypeInfo<T> type) {
        this.type = type;
        this.value = new ObjectArraySequence<T>(type);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type) {
        return new SequenceVariable<T>(type);
    }

    public static <T> SequenceVariable<T> make(TypeInfo<T> type, Sequence<? extends T> initial) {
        SequenceVariable<T> variable = new SequenceVariable<T>(type);
        variable.value.add(initial);
        return variable;
    }

    public Sequence<T> get() {
        return value;
    }

    public Sequence<T> getAsSequence() {
        return value;
    }

    public Sequence<T> setAsSequence(Sequence<? extends T> newSequence) {
        ObjectArraySequence<T> next = new ObjectArraySequence<T>(type);
        next.add(newSequence);
        replace(next);
        return value;
    }

    public void addSequenceChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }

    @SuppressWarnings("unchecked")
    public void insert(Object item) {
        ObjectArraySequence<T> next = copy(value.size());
        next.add((T) item);
        replace(next);
    }

    @SuppressWarnings("unchecked")
    public void insertBefore(Object item, int index) {
        ObjectArraySequence<T> next = copy(Math.max(0, index));
        next.add((T) item);
        for (int i = Math.max(0, index); i < value.size(); i++) {
            next.add(value.get(i));
        }
        replace(next);
    }

    /** Removes every element equal to item. */
    public void deleteValue(Object item) {
        ObjectArraySequence<T> next = new ObjectArraySequence<T>(type);
        for (T element : value) {
            if (!element.equals(item)) {
                next.add(element);
            }
        }
        replace(next);
    }

    private ObjectArraySequence<T> copy(int count) {
        ObjectArraySequence<T> next = new ObjectArraySequence<T>(type);
        for (int i = 0; i < count && i < value.size(); i++) {
            next.add(value.get(i));
        }
        return next;
    }

    private void replace(ObjectArraySequence<T> next) {
        ObjectArraySequence<T> old = value;
        if (old.equals(next)) {
            return;
        }
        value = next;
        for (SBECL<T> listener : new ArrayList<SBECL<T>>(listeners)) {
            // Every change is reported as a replacement of the whole old sequence by the whole new
            // one, unlike the JavaFX 1.x runtime, which reports only the changed slice.
            listener.onChange((ArraySequence<T>) next, old, 0, old.size() - 1, next);
        }
    }
}
