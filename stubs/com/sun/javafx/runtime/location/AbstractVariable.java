// Stand-in for the JavaFX 1.x runtime (no registry serves it): a variable with a default, change
// listeners and one-way binding. A bound variable works its value out again on every read and
// whenever a source variable changes; listeners hear of every real change.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

public abstract class AbstractVariable<T> implements ObjectLocation<T>, DependencySource {
    private volatile T value;
    private final T defaultValue;
    private Supplier<T> binding;
    private final List<SBECL<T>> listeners = new ArrayList<SBECL<T>>();
    private final List<Runnable> dependents = new ArrayList<Runnable>();

    protected AbstractVariable(T defaultValue, T value) {
        this.defaultValue = defaultValue;
        this.value = value;
    }

    public T get() {
        if (binding != null) {
            update(binding.get());
        }
        return value;
    }

    public T set(T newValue) {
        if (binding != null) {
            throw new IllegalStateException("cannot assign to a bound variable");
        }
        update(newValue);
        return value;
    }

    public void setDefault() {
        set(defaultValue);
    }

    public void addChangeListener(SBECL<T> listener) {
        listeners.add(listener);
    }

    public boolean isBound() {
        return binding != null;
    }

    @SuppressWarnings("unchecked")
    public void bind(boolean lazy, ObjectLocation source) {
        bindTo(() -> (T) source.get(), new Object[] {source});
    }

    @SuppressWarnings("unchecked")
    public void bind(boolean lazy, BindingExpression expression, DependencySource... sources) {
        List<Object> all = new ArrayList<Object>(expression.dependencies);
        all.addAll(List.of(sources));
        bindTo(() -> (T) expression.evaluate(), all.toArray());
    }

    private void bindTo(Supplier<T> supplier, Object[] sources) {
        binding = supplier;
        for (Object source : sources) {
            if (source instanceof AbstractVariable) {
                ((AbstractVariable<?>) source).dependents.add(this::get);
            }
        }
        get();
    }

    private void update(T newValue) {
        T oldValue = value;
        if (Objects.equals(oldValue, newValue)) {
            return;
        }
        value = newValue;
        for (SBECL<T> listener : new ArrayList<SBECL<T>>(listeners)) {
            notify(listener, oldValue, newValue);
        }
        for (Runnable dependent : new ArrayList<Runnable>(dependents)) {
            dependent.run();
        }
    }

    protected void notify(SBECL<T> listener, T oldValue, T newValue) {
        listener.onChange(oldValue, newValue);
    }
}
