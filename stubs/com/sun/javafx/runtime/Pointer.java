// Stand-in for the JavaFX 1.x runtime (no registry serves it): a reference to a variable, as a
// key value's target.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.Location;

public class Pointer {
    private final AbstractVariable<Object> location;

    @SuppressWarnings("unchecked")
    private Pointer(Location location) {
        this.location = (AbstractVariable<Object>) location;
    }

    public static Pointer make(Location location) {
        return new Pointer(location);
    }

    public Object get() {
        return location.get();
    }

    public void set(Object value) {
        location.set(value);
    }

    /** Two pointers are equal when they point at the same variable. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Pointer && ((Pointer) other).location == location;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(location);
    }
}
