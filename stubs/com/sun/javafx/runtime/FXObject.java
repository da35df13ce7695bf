// Stand-in for the JavaFX 1.x runtime (no registry serves it): the protocol of compiled script objects.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;

public interface FXObject {
    int count$();

    Location loc$(int varNum);

    boolean isInitialized$(int varNum);

    void addTriggers$();

    void applyDefaults$(int varNum);

    void applyDefaults$();

    void complete$();

    void userInit$();

    void postInit$();

    void initialize$();
}
