// Stand-in for the JavaFX 1.x runtime (no registry serves it): the element type of a sequence.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class TypeInfo<T> {
    private static final TypeInfo<Object> OBJECT = new TypeInfo<Object>();
    public static final TypeInfo<java.lang.String> String = new TypeInfo<java.lang.String>();
    public static final TypeInfo<java.lang.Float> Float = new TypeInfo<java.lang.Float>();

    public final Sequence<T> emptySequence = new ObjectArraySequence<T>(this);

    @SuppressWarnings("unchecked")
    public static <T> TypeInfo<T> getTypeInfo() {
        return (TypeInfo<T>) OBJECT;
    }
}
