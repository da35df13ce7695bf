// Stand-in for the JavaFX 1.x scene graph (no registry serves it): a node holds its values and
// works out its bounds; nothing is drawn. The host delivers input by setting hover and calling a
// handler with a MouseEvent.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import javafx.geometry.Bounds;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Translate;

public abstract class Node extends FXBase {
    public static int VCNT$ = -1;
    public static int VOFF$transforms;

    private String id = "";
    private boolean visible = true;
    private final FloatVariable opacity = FloatVariable.make(1.0F);
    private boolean cache;
    private float translateX;
    private float translateY;
    private float layoutX;
    private float layoutY;
    private final SequenceVariable<Transform> transforms = SequenceVariable.make(TypeInfo.<Transform>getTypeInfo());
    private Node clip;
    private Effect effect;
    private boolean blocksMouse;
    private boolean hover;
    private Function1<Void, ? super MouseEvent> onMouseClicked;
    private Function1<Void, ? super MouseEvent> onMousePressed;
    private Function1<Void, ? super MouseEvent> onMouseReleased;
    private Function1<Void, ? super MouseEvent> onMouseEntered;
    private Function1<Void, ? super MouseEvent> onMouseExited;
    private Function1<Void, ? super MouseEvent> onMouseWheelMoved;
    Group parent;

    static {
        VCNT$();
    }

    protected Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 1;
            VOFF$transforms = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /** The bounds in the node's own coordinates, before clip and transforms. */
    protected abstract Bounds contentBounds$();

    public Bounds get$boundsInLocal() {
        // Any effect on the node is left out of these bounds, while in JavaFX boundsInLocal also
        // takes in the area the node's effect covers.
        Bounds bounds = contentBounds$();
        if (clip != null) {
            Bounds c = clip.get$boundsInParent();
            float minX = Math.max(bounds.get$minX(), c.get$minX());
            float minY = Math.max(bounds.get$minY(), c.get$minY());
            float maxX = Math.min(bounds.get$maxX(), c.get$maxX());
            float maxY = Math.min(bounds.get$maxY(), c.get$maxY());
            bounds = new Bounds(minX, minY, Math.max(0.0F, maxX - minX), Math.max(0.0F, maxY - minY));
        }
        return bounds;
    }

    /** boundsInLocal moved by the transforms, translate and layout. */
    public Bounds get$boundsInParent() {
        Bounds local = get$boundsInLocal();
        float dx = translateX + layoutX;
        float dy = translateY + layoutY;
        // Only Translate entries in the list move the bounds here, and any other transform is
        // skipped, while JavaFX applies every transform in the list, rotations and scales
        // included, when it works out boundsInParent.
        for (Transform transform : transforms.getAsSequence()) {
            if (transform instanceof Translate) {
                dx += ((Translate) transform).get$x();
                dy += ((Translate) transform).get$y();
            }
        }
        return new Bounds(local.get$minX() + dx, local.get$minY() + dy, local.get$width(), local.get$height());
    }

    public ObjectLocation<Bounds> loc$boundsInParent() {
        return this::get$boundsInParent;
    }

    /** The Group whose content holds this node, or null. */
    public Group get$parent() {
        return parent;
    }

    public String get$id() {
        return id;
    }

    public String set$id(String value) {
        return id = value;
    }

    public boolean get$visible() {
        return visible;
    }

    public boolean set$visible(boolean value) {
        return visible = value;
    }

    public float get$opacity() {
        return opacity.getAsFloat();
    }

    public float set$opacity(float value) {
        return opacity.setAsFloat(value);
    }

    public FloatVariable loc$opacity() {
        return opacity;
    }

    public boolean set$cache(boolean value) {
        return cache = value;
    }

    public float get$translateX() {
        return translateX;
    }

    public float set$translateX(float value) {
        return translateX = value;
    }

    public float get$translateY() {
        return translateY;
    }

    public float set$translateY(float value) {
        return translateY = value;
    }

    public float get$layoutX() {
        return layoutX;
    }

    public float set$layoutX(float value) {
        return layoutX = value;
    }

    public float set$layoutY(float value) {
        return layoutY = value;
    }

    public SequenceVariable<Transform> loc$transforms() {
        return transforms;
    }

    public Node set$clip(Node value) {
        return clip = value;
    }

    public Effect set$effect(Effect value) {
        return effect = value;
    }

    public boolean get$blocksMouse() {
        return blocksMouse;
    }

    public boolean set$blocksMouse(boolean value) {
        return blocksMouse = value;
    }

    public boolean get$hover() {
        return hover;
    }

    public boolean set$hover(boolean value) {
        return hover = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseClicked() {
        return onMouseClicked;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseClicked(Function1<Void, ? super MouseEvent> value) {
        return onMouseClicked = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMousePressed() {
        return onMousePressed;
    }

    public Function1<Void, ? super MouseEvent> set$onMousePressed(Function1<Void, ? super MouseEvent> value) {
        return onMousePressed = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseReleased() {
        return onMouseReleased;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseReleased(Function1<Void, ? super MouseEvent> value) {
        return onMouseReleased = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseEntered() {
        return onMouseEntered;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseEntered(Function1<Void, ? super MouseEvent> value) {
        return onMouseEntered = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseExited() {
        return onMouseExited;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseExited(Function1<Void, ? super MouseEvent> value) {
        return onMouseExited = value;
    }

    public Function1<Void, ? super MouseEvent> get$onMouseWheelMoved() {
        return onMouseWheelMoved;
    }

    public Function1<Void, ? super MouseEvent> set$onMouseWheelMoved(Function1<Void, ? super MouseEvent> value) {
        return onMouseWheelMoved = value;
    }

    /** Copies what a duplicate keeps (no handlers): id, visibility, opacity, placement, transforms, clip. */
    protected Node copyInto$(Node copy) {
        copy.id = id;
        copy.visible = visible;
        copy.set$opacity(get$opacity());
        copy.cache = cache;
        copy.translateX = translateX;
        copy.translateY = translateY;
        copy.layoutX = layoutX;
        copy.layoutY = layoutY;
        for (Transform transform : transforms.getAsSequence()) {
            copy.transforms.insert(transform.copy$());
        }
        copy.clip = clip != null ? clip.copy$() : null;
        copy.blocksMouse = blocksMouse;
        return copy;
    }

    /** A deep copy of this node (see javafx.fxd.Duplicator). */
    public abstract Node copy$();
}
