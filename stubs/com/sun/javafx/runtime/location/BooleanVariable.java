// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable holding a boolean; its
// listeners hear onChange(boolean, boolean).
package com.sun.javafx.runtime.location;

public class BooleanVariable extends AbstractVariable<Boolean> {
    private BooleanVariable(boolean value) {
        super(false, value);
    }

    public static BooleanVariable make() {
        return new BooleanVariable(false);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public boolean getAsBoolean() {
        return get();
    }

    public boolean setAsBoolean(boolean value) {
        return set(value);
    }

    @Override
    protected void notify(SBECL<Boolean> listener, Boolean oldValue, Boolean newValue) {
        listener.onChange(oldValue.booleanValue(), newValue.booleanValue());
    }
}
