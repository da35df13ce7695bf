package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.scene.Node;
import javafx.scene.text.Text;

/**
 * The info text of a selection menu: shows a given text in its Text node at the top of the band
 * from minY to maxY (the menu binds both); no text hides the node.
 */
@Public
public class InfoTextAtSelectionMenu extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$node = 0;
    public static int VOFF$minY = 1;
    public static int VOFF$maxY = 2;
    int VFLGS$0 = 0;

    @ScriptPrivate
    @SourceName("node")
    @PublicInitable
    public Node $node = null;

    @ScriptPrivate
    @SourceName("minY")
    @PublicInitable
    public FloatVariable loc$minY = FloatVariable.make();

    @ScriptPrivate
    @SourceName("maxY")
    @PublicInitable
    public FloatVariable loc$maxY = FloatVariable.make();

    /**
     * Shows text in the node, its top at minY; null or "" hides the node. maxY only bounds the
     * band: the text is not wrapped or cut.
     */
    @Public
    public void showText(String text) {
        Text textNode = get$node() instanceof Text ? (Text) get$node() : null;
        if (textNode == null) {
            return;
        }
        boolean shown = text != null && !text.isEmpty();
        textNode.set$content(shown ? text : "");
        float size = textNode.get$font() != null ? textNode.get$font().get$size() : 12.0f;
        // y is the baseline, 0.8 x size below the text's top
        textNode.set$y(get$minY() + 0.8f * size);
        textNode.set$visible(shown && get$minY() < get$maxY());
    }

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 3;
            VOFF$node = VCNT$ - 3;
            VOFF$minY = VCNT$ - 2;
            VOFF$maxY = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    @ScriptPrivate
    @PublicInitable
    public Node get$node() {
        return $node;
    }

    @ScriptPrivate
    @PublicInitable
    public Node set$node(Node value) {
        $node = value;
        VFLGS$0 |= 1;
        return $node;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<Node> loc$node() {
        return ObjectVariable.make($node);
    }

    @ScriptPrivate
    @PublicInitable
    public float get$minY() {
        return loc$minY.getAsFloat();
    }

    @ScriptPrivate
    @PublicInitable
    public float set$minY(float value) {
        value = loc$minY.setAsFloat(value);
        VFLGS$0 |= 2;
        return value;
    }

    @ScriptPrivate
    @PublicInitable
    public FloatVariable loc$minY() {
        return loc$minY;
    }

    @ScriptPrivate
    @PublicInitable
    public float get$maxY() {
        return loc$maxY.getAsFloat();
    }

    @ScriptPrivate
    @PublicInitable
    public float set$maxY(float value) {
        value = loc$maxY.setAsFloat(value);
        VFLGS$0 |= 4;
        return value;
    }

    @ScriptPrivate
    @PublicInitable
    public FloatVariable loc$maxY() {
        return loc$maxY;
    }

    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 3);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        return (VFLGS$0 & (1 << (localNum & 31))) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
            case -2:
            case -1:
                // node stays null, minY and maxY 0 unless given or bound
                return;
            default:
                super.applyDefaults$(varNum);
        }
    }

    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return loc$node();
            case -2:
                return loc$minY();
            case -1:
                return loc$maxY();
            default:
                return super.loc$(varNum);
        }
    }

    /** Starts hidden, as no text is given yet. */
    @Override
    public void userInit$() {
        super.userInit$();
        showText(null);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public InfoTextAtSelectionMenu() {
        this(false);
        initialize$();
    }

    public InfoTextAtSelectionMenu(boolean dummy) {
        super(dummy);
    }
}
