// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable holding a float.
package com.sun.javafx.runtime.location;

public class FloatVariable extends AbstractVariable<Float> implements FloatLocation {
    private FloatVariable(float value) {
        super(0.0F, value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0.0F);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public float getAsFloat() {
        Float value = get();
        return value != null ? value : 0.0F;
    }

    public float setAsFloat(float value) {
        return set(value);
    }
}
