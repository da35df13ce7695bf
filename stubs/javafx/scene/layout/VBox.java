// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a group that places its
// content top to bottom, spacing apart, each time its content changes or its bounds are read.
package javafx.scene.layout;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;

public class VBox extends Group {
    public static int VCNT$ = -1;
    public static int VOFF$spacing;

    private float spacing;

    static {
        VCNT$();
    }

    public VBox() {
        this(false);
        initialize$();
    }

    public VBox(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Group.VCNT$() + 1;
            VOFF$spacing = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public float set$spacing(float value) {
        spacing = value;
        layout();
        return spacing;
    }

    @Override
    protected void contentChanged$() {
        layout();
    }

    @Override
    protected Bounds contentBounds$() {
        layout();
        return super.contentBounds$();
    }

    private void layout() {
        float y = 0.0F;
        for (Node child : loc$content().getAsSequence()) {
            Bounds local = child.get$boundsInLocal();
            child.set$layoutX(-local.get$minX());
            child.set$layoutY(y - local.get$minY());
            y += local.get$height() + spacing;
        }
    }

    @Override
    public Node copy$() {
        VBox copy = new VBox();
        copy.spacing = spacing;
        return copyChildren$(copy);
    }
}
