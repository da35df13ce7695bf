// Stand-in for the JavaFX 1.x runtime (no registry serves it): the script language's null and equality tests.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Objects;

public class Checks {
    /** True for null, "" and an empty sequence. */
    public static boolean isNull(Object value) {
        return value == null || "".equals(value) || value instanceof Sequence && ((Sequence<?>) value).size() == 0;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
