// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable holding an object.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends AbstractVariable<T> {
    private ObjectVariable(T defaultValue, T value) {
        super(defaultValue, value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<T>(null, null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<T>(null, value);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue) {
        return new ObjectVariable<T>(defaultValue, defaultValue);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue, T value) {
        return new ObjectVariable<T>(defaultValue, value);
    }
}
