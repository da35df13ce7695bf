/*
 * Drives a slider whose look comes from the design. doInit finds bar and knob under the given node
 * with Fxzing.getNode, places the knob, and installs press and wheel handlers on that node. Both
 * handlers clamp a new value to 0 to 1 and pass it to set$value. On a real change, set$value moves
 * the knob through placeKnob and runs action. The remaining methods are the runtime's bookkeeping
 * for the five variables.
 */
package design;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.geometry.Bounds;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

/**
 * A slider drawn by the design's slider node: its knob (aooptionSliderKnob, drawn at the left end
 * of the bar) moves along its bar (aooptionSliderBar) with value, 0 at the bar's left end and 1
 * at its right end. A wheel move (onW) changes value by 0.1 per wheel step, a primary press sets
 * it from the press's x; value stays within 0 and 1. Each change runs action; a middle press on
 * the slider runs onMiddle.
 */
@Public
public class OptionSlider extends FXBase implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$value = 0;
    public static int VOFF$onMiddle = 1;
    public static int VOFF$design$OptionSlider$action = 2;
    public static int VOFF$design$OptionSlider$bar = 3;
    public static int VOFF$design$OptionSlider$knob = 4;
    /** Bit n is set once the variable at local offset n has been assigned (value 0x1 .. knob 0x10). */
    int VFLGS$0 = 0;
    @Public
    @SourceName("value")
    public float $value = 0.0F;
    @Public
    @SourceName("onMiddle")
    public Function0<Void> $onMiddle = null;
    @ScriptPrivate
    @SourceName("action")
    public Function0<Void> $design$OptionSlider$action = null;
    @ScriptPrivate
    @SourceName("bar")
    public Node $design$OptionSlider$bar = null;
    @ScriptPrivate
    @SourceName("knob")
    public Node $design$OptionSlider$knob = null;

    /** Takes the bar and knob from sliderNode and wires the slider node's press and wheel handlers. */
    @Public
    public void doInit(Node sliderNode, Function0<Void> action) {
        // action is stored before anything else, so later changes of value run it; placeKnob then
        // shows the current value, 0 unless it was set earlier.
        set$design$OptionSlider$action(action);
        set$design$OptionSlider$bar(Fxzing.getNode(sliderNode, "aooptionSliderBar"));
        set$design$OptionSlider$knob(Fxzing.getNode(sliderNode, "aooptionSliderKnob"));
        placeKnob();
        // With a null node no handlers are installed, and the slider changes only through
        // set$value.
        if (sliderNode != null) {
            sliderNode.set$onMousePressed(new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent e) {
                    OptionSlider.this.pressed(e);
                    return null;
                }
            });
            sliderNode.set$onMouseWheelMoved(new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent e) {
                    OptionSlider.this.onW(e);
                    return null;
                }
            });
            // presses on the slider are not passed on to the option beneath it
            sliderNode.set$blocksMouse(true);
        }
    }

    /** A wheel move: value changes by 0.1 per wheel step. */
    @Public
    public void onW(MouseEvent e) {
        if (e != null) {
            // Example: value 0.95 and a wheel rotation of 1 give 1.05, clamped to 1.0; a rotation
            // of -3 from 0.5 gives 0.2. Further turns at 1.0 leave the value unchanged and run no
            // action.
            set$value(clamp(get$value() + 0.1F * e.get$wheelRotation()));
        }
    }

    @ScriptPrivate
    public void pressed(MouseEvent e) {
        // The middle button is checked first, so a press with both middle and primary down runs
        // onMiddle only and leaves value as it is.
        if (e != null && e.get$middleButtonDown()) {
            if (get$onMiddle() != null) {
                get$onMiddle().invoke();
            }
        } else if (e != null && e.get$primaryButtonDown()) {
            // x is in the slider node's coordinates, where the bar's boundsInParent lie
            Bounds barBounds = get$design$OptionSlider$bar() != null ? get$design$OptionSlider$bar().get$boundsInParent() : null;
            // A bar of zero width is skipped, so the division below never divides by zero.
            if (barBounds != null && barBounds.get$width() > 0.0F) {
                // Example: bar minX 10, width 100, press at x 60 gives (60 - 10) / 100 = 0.5;
                // presses left of the bar give 0, right of it 1.
                set$value(clamp((e.get$x() - barBounds.get$minX()) / barBounds.get$width()));
            }
        }
    }

    @ScriptPrivate
    public void placeKnob() {
        // The knob's offset uses the bar's local width, while pressed maps with its
        // boundsInParent; the two agree as long as the bar has no scale or other transform.
        Bounds barBounds = get$design$OptionSlider$bar() != null ? get$design$OptionSlider$bar().get$boundsInLocal() : null;
        if (get$design$OptionSlider$knob() != null) {
            // Example: value 0.5 on a bar 200 wide gives translateX 100, measured from the knob's
            // drawn place at the bar's left end; without a bar it goes back to 0.
            get$design$OptionSlider$knob().set$translateX(get$value() * (barBounds != null ? barBounds.get$width() : 0.0F));
        }
    }

    static float clamp(float value) {
        // Keeps value in the range 0 to 1, e.g. -0.2 gives 0 and 1.3 gives 1.
        return Math.max(0.0F, Math.min(1.0F, value));
    }

    /**
     * Fixed on the first call: FXBase's count plus five, with value at VCNT$ - 5 through knob at
     * VCNT$ - 1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 5;
            VOFF$value = VCNT$ - 5;
            VOFF$onMiddle = VCNT$ - 4;
            VOFF$design$OptionSlider$action = VCNT$ - 3;
            VOFF$design$OptionSlider$bar = VCNT$ - 2;
            VOFF$design$OptionSlider$knob = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Public
    public float get$value() {
        return $value;
    }

    /** A change moves the knob and runs action. */
    @Public
    public float set$value(float varNewValue$) {
        // The comparison is made before storing, so setting the current value again neither moves
        // the knob nor runs action.
        boolean varChanged$ = $value != varNewValue$;
        $value = varNewValue$;
        VFLGS$0 |= 1;
        if (varChanged$) {
            placeKnob();
            if (get$design$OptionSlider$action() != null) {
                get$design$OptionSlider$action().invoke();
            }
        }
        return $value;
    }

    @Public
    public FloatVariable loc$value() {
        // Makes a new FloatVariable of the current value on each call; get$value and set$value
        // keep using $value.
        return FloatVariable.make($value);
    }

    @Public
    public Function0<Void> get$onMiddle() {
        return $onMiddle;
    }

    @Public
    public Function0<Void> set$onMiddle(Function0<Void> varNewValue$) {
        $onMiddle = varNewValue$;
        VFLGS$0 |= 2;
        return $onMiddle;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$onMiddle() {
        return ObjectVariable.make($onMiddle);
    }

    @ScriptPrivate
    public Function0<Void> get$design$OptionSlider$action() {
        return $design$OptionSlider$action;
    }

    @ScriptPrivate
    public Function0<Void> set$design$OptionSlider$action(Function0<Void> varNewValue$) {
        $design$OptionSlider$action = varNewValue$;
        VFLGS$0 |= 4;
        return $design$OptionSlider$action;
    }

    @ScriptPrivate
    public ObjectVariable<Function0<Void>> loc$design$OptionSlider$action() {
        return ObjectVariable.make($design$OptionSlider$action);
    }

    @ScriptPrivate
    public Node get$design$OptionSlider$bar() {
        return $design$OptionSlider$bar;
    }

    @ScriptPrivate
    public Node set$design$OptionSlider$bar(Node varNewValue$) {
        $design$OptionSlider$bar = varNewValue$;
        VFLGS$0 |= 8;
        return $design$OptionSlider$bar;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionSlider$bar() {
        return ObjectVariable.make($design$OptionSlider$bar);
    }

    @ScriptPrivate
    public Node get$design$OptionSlider$knob() {
        return $design$OptionSlider$knob;
    }

    @ScriptPrivate
    public Node set$design$OptionSlider$knob(Node varNewValue$) {
        $design$OptionSlider$knob = varNewValue$;
        VFLGS$0 |= 0x10;
        return $design$OptionSlider$knob;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionSlider$knob() {
        return ObjectVariable.make($design$OptionSlider$knob);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 5);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        // Local offsets 0 to 4 map to bits 0x1 to 0x10; negative offsets go to FXBase.
        return (VFLGS$0 & 1 << (varLocalNum$ & 0x1f)) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5:
                if ((VFLGS$0 & 1) == 0) {
                    // Writing $value to itself compares equal in set$value, so applying this
                    // default never moves the knob or runs action; it only marks value as
                    // assigned.
                    set$value($value);
                }
                return;
            case -4:
                if ((VFLGS$0 & 2) == 0) {
                    set$onMiddle($onMiddle);
                }
                return;
            case -3:
                if ((VFLGS$0 & 4) == 0) {
                    set$design$OptionSlider$action($design$OptionSlider$action);
                }
                return;
            case -2:
                if ((VFLGS$0 & 8) == 0) {
                    set$design$OptionSlider$bar($design$OptionSlider$bar);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x10) == 0) {
                    set$design$OptionSlider$knob($design$OptionSlider$knob);
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5:
                return loc$value();
            case -4:
                return loc$onMiddle();
            case -3:
                return loc$design$OptionSlider$action();
            case -2:
                return loc$design$OptionSlider$bar();
            case -1:
                return loc$design$OptionSlider$knob();
            default:
                return super.loc$(varNum$);
        }
    }

    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public OptionSlider() {
        this(false);
        initialize$();
    }

    public OptionSlider(boolean dummy) {
        super(dummy);
    }
}
