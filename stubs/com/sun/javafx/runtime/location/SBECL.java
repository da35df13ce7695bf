// Stand-in for the JavaFX 1.x runtime (no registry serves it): a change listener that may also be
// a bound expression over arg$0 and arg$1 (bit 0 and bit 1 of dependents mark them as sources).
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public abstract class SBECL<T> extends BindingExpression {
    public final int id;
    public final Object arg$0;
    public final Object arg$1;
    protected final Object[] moreArgs;

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
        this(id, arg$0, arg$1, moreArgs, 0);
    }

    public SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
        this.id = id;
        this.arg$0 = arg$0;
        this.arg$1 = arg$1;
        this.moreArgs = moreArgs;
        if ((dependents & 1) != 0) {
            dependencies.add(arg$0);
        }
        if ((dependents & 2) != 0) {
            dependencies.add(arg$1);
        }
    }

    public void onChange(T oldValue, T newValue) {
    }

    public void onChange(boolean oldValue, boolean newValue) {
    }

    public void onChange(ArraySequence<T> newValue, Sequence<? extends T> oldValue, int startPos, int endPos,
            Sequence<? extends T> newElements) {
    }
}
