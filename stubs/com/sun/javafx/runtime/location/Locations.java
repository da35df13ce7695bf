// Stand-in for the JavaFX 1.x runtime (no registry serves it): selections that follow variable
// varNum of whatever object a location holds (0 while it holds none).
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;

public class Locations {
    public static FloatLocation makeBoundSelect(TypeInfo<Float> type, ObjectLocation<?> objectLocation, int varNum) {
        return new FloatLocation() {
            public float getAsFloat() {
                Object object = objectLocation.get();
                return object == null ? 0.0F : ((FloatLocation) ((FXObject) object).loc$(varNum)).getAsFloat();
            }

            public Float get() {
                return getAsFloat();
            }
        };
    }

    public static BindingExpression makeBoundSelectBE(TypeInfo<Float> type, ObjectLocation<?> objectLocation, int varNum) {
        FloatLocation select = makeBoundSelect(type, objectLocation, varNum);
        BindingExpression expression = new BindingExpression() {
            public void compute() {
                pushValue(select.getAsFloat());
            }
        };
        expression.dependencies.add(objectLocation);
        return expression;
    }
}
