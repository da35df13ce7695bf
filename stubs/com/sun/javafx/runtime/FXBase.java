// Stand-in for the JavaFX 1.x runtime (no registry serves it): the base of compiled script objects.
// An object is built with X(true), then addTriggers$(), then applyDefaults$ for every variable
// that was given no value, then complete$(), which runs userInit$() and postInit$().
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public class FXBase implements FXObject {
    public FXBase() {
        this(false);
        initialize$();
    }

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    /** map[offsets[i]] = i + 1; every other variable maps to 0. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int i = 0; i < offsets.length; i++) {
            map[offsets[i]] = (short) (i + 1);
        }
        return map;
    }

    public Location loc$(int varNum) {
        throw new IllegalArgumentException("no variable " + varNum + " in " + getClass().getName());
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public void addTriggers$() {
    }

    public void applyDefaults$(int varNum) {
    }

    public void applyDefaults$() {
        int count = count$();
        for (int i = 0; i < count; i++) {
            if (!isInitialized$(i)) {
                applyDefaults$(i);
            }
        }
    }

    public void complete$() {
        userInit$();
        postInit$();
    }

    public void userInit$() {
    }

    public void postInit$() {
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
}
