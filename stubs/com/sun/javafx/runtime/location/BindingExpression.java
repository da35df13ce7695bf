// Stand-in for the JavaFX 1.x runtime (no registry serves it): an expression a variable can be
// bound to. compute() works the value out and hands it to pushValue.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;

public abstract class BindingExpression {
    private Object value;
    final List<Object> dependencies = new ArrayList<Object>();

    public abstract void compute();

    public void pushValue(float value) {
        this.value = value;
    }

    Object evaluate() {
        compute();
        return value;
    }
}
