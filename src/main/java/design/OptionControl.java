/*
 * Wires a designed option node (text, check mark, checked indicator and optional slider) into a
 * toggleable option with observable properties. doInit fetches the named child nodes, builds
 * enlarged click fields around the check mark and the text, and attaches mouse handlers that flip
 * checked on primary or middle presses and route wheel movement to the slider. Each public
 * property lives in a plain field until its loc$ accessor is first called, and from then on in a
 * bound variable; the getters and setters use whichever exists, and bits in VFLGS$0 record which
 * properties have been written. Changes to checked update the checked indicator and run action,
 * and changes to textOver rewrite the displayed text, both from the plain setters and through
 * change listeners on the bound variables. Construction goes through initialize$, which applies
 * defaults only to properties not already written.
 */
package design;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.scene.Node;
import javafx.scene.effect.Effect;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

@Public
public class OptionControl extends OptionControlSuper implements FXObject {
    /**
     * Number of variables in this class and its superclasses; -1 means VCNT$() has not yet
     * computed it.
     */
    public static int VCNT$ = -1;
    /**
     * Variable numbers of the properties; they start at local positions 0 to 13 and are rebased
     * after the superclass's variables by VCNT$().
     */
    public static int VOFF$title = 0;
    public static int VOFF$textOver = 1;
    public static int VOFF$checked = 2;
    public static int VOFF$withoutCheckMark = 3;
    public static int VOFF$slider = 4;
    public static int VOFF$setCheckedWhileSliding = 5;
    public static int VOFF$action = 6;
    public static int VOFF$design$OptionControl$optionText = 7;
    public static int VOFF$design$OptionControl$sliderNode = 8;
    public static int VOFF$design$OptionControl$checkmarkNode = 9;
    public static int VOFF$design$OptionControl$checkedNode = 10;
    public static int VOFF$design$OptionControl$largerCheckMark = 11;
    public static int VOFF$design$OptionControl$largerText = 12;
    public static int VOFF$design$OptionControl$checkmarkHoverEffect = 13;
    /**
     * One bit per property, bit n for local position n (title 0x1 through checkmarkHoverEffect
     * 0x2000), set on every write; isInitialized$ and applyDefaults$ read it, and the loc$
     * accessors use it to decide whether to seed a new variable with the current value.
     */
    int VFLGS$0 = 0;
    /**
     * Plain storage for title, used only while loc$title is null; loc$title() clears it once the
     * bound variable takes over.
     */
    @PublicInitable
    @Protected
    @SourceName("title")
    public String $title = "";
    @PublicInitable
    @Protected
    @SourceName("title")
    public ObjectVariable<String> loc$title;
    @Public
    @SourceName("textOver")
    public String $textOver = "";
    @Public
    @SourceName("textOver")
    public ObjectVariable<String> loc$textOver;
    /**
     * Used until loc$checked() creates the bound variable; unlike the object properties, this
     * primitive is not cleared when that happens.
     */
    @Public
    @SourceName("checked")
    public boolean $checked = false;
    @Public
    @SourceName("checked")
    public BooleanVariable loc$checked;
    @PublicInitable
    @Protected
    @SourceName("withoutCheckMark")
    public boolean $withoutCheckMark = false;
    @PublicInitable
    @Protected
    @SourceName("withoutCheckMark")
    public BooleanVariable loc$withoutCheckMark;
    @PublicInitable
    @Protected
    @SourceName("slider")
    public OptionSlider $slider = null;
    @PublicInitable
    @Protected
    @SourceName("slider")
    public ObjectVariable<OptionSlider> loc$slider;
    @Public
    @SourceName("setCheckedWhileSliding")
    public boolean $setCheckedWhileSliding = false;
    @Public
    @SourceName("setCheckedWhileSliding")
    public BooleanVariable loc$setCheckedWhileSliding;
    @PublicInitable
    @Protected
    @SourceName("action")
    public Function0<Void> $action = null;
    @PublicInitable
    @Protected
    @SourceName("action")
    public ObjectVariable<Function0<Void>> loc$action;
    /**
     * These child nodes and click fields are filled by doInit and have no bound variable of their
     * own.
     */
    @ScriptPrivate
    @SourceName("optionText")
    public Text $design$OptionControl$optionText = null;
    @ScriptPrivate
    @SourceName("sliderNode")
    public Node $design$OptionControl$sliderNode = null;
    @ScriptPrivate
    @SourceName("checkmarkNode")
    public Node $design$OptionControl$checkmarkNode = null;
    @ScriptPrivate
    @SourceName("checkedNode")
    public Node $design$OptionControl$checkedNode = null;
    @ScriptPrivate
    @SourceName("largerCheckMark")
    public LargerClickField $design$OptionControl$largerCheckMark = null;
    @ScriptPrivate
    @SourceName("largerText")
    public LargerClickField $design$OptionControl$largerText = null;
    @ScriptPrivate
    @SourceName("checkmarkHoverEffect")
    public Effect $design$OptionControl$checkmarkHoverEffect = null;
    /**
     * Cached result of GETMAP$design$LargerClickField, shared by every instance; null until first
     * requested.
     */
    static short[] MAP$design$LargerClickField;

    /**
     * Binds this control to optionNode and reads title, textOver, withoutCheckMark, slider and
     * checked once, so they must hold their intended values first. Only textOver and checked have
     * setters that react afterwards; later changes to withoutCheckMark or slider have no effect
     * here. Each child lookup may yield null, and every use below is guarded so a design lacking a
     * part still initializes.
     */
    @Override
    @Public
    public void doInit(Node optionNode) {
        set$node(optionNode);
        // Cast to Text, so the node under this name must be a Text or null, or the cast fails.
        set$design$OptionControl$optionText((Text) Fxzing.getNode(get$node(), "aooptionText"));
        set$design$OptionControl$checkmarkNode(Fxzing.getNode(get$node(), "aooptionCheckbox"));
        set$design$OptionControl$checkedNode(Fxzing.getNode(get$node(), "aooptionChecked"));
        set$design$OptionControl$sliderNode(Fxzing.getNode(get$node(), "aooptionSlider"));
        // Shows textOver in the option text, or title when Checks.isNull reports textOver as null.
        modifyText(get$textOver());

        // Enlarged click area around the check mark
        LargerClickField checkMarkField = new LargerClickField(true);
        checkMarkField.addTriggers$();
        int checkMarkCount = checkMarkField.count$();
        // The map gives 1 to 5 for org, scaleToNorth, scaleToSouth, scaleToWest and scaleToEast,
        // in the order GETMAP lists them, and 0 for any other variable, which falls to
        // applyDefaults$.
        short[] checkMarkMap = GETMAP$design$LargerClickField();
        for (int i = 0; i < checkMarkCount; i++) {
            switch (checkMarkMap[i]) {
                case 1:
                    {
                        checkMarkField.set$org(get$design$OptionControl$checkmarkNode());
                        break;
                    }
                case 2:
                    {
                        // All four sides scale by 2.0, so the field reaches out around the whole
                        // check mark.
                        checkMarkField.set$scaleToNorth(2.0F);
                        break;
                    }
                case 3:
                    {
                        checkMarkField.set$scaleToSouth(2.0F);
                        break;
                    }
                case 4:
                    {
                        checkMarkField.set$scaleToWest(2.0F);
                        break;
                    }
                case 5:
                    {
                        checkMarkField.set$scaleToEast(2.0F);
                        break;
                    }
                default:
                    checkMarkField.applyDefaults$(i);
                    break;
            }
        }
        // Must follow the loop; the field is stored only once it is complete.
        checkMarkField.complete$();
        set$design$OptionControl$largerCheckMark(checkMarkField);

        // Enlarged click area around the option text
        LargerClickField textField = new LargerClickField(true);
        textField.addTriggers$();
        int textCount = textField.count$();
        short[] textMap = GETMAP$design$LargerClickField();
        for (int i = 0; i < textCount; i++) {
            // No case handles 4 or 5 here, so scaleToWest and scaleToEast keep their defaults and
            // only the vertical reach of the text field is enlarged.
            switch (textMap[i]) {
                case 1:
                    {
                        textField.set$org(get$design$OptionControl$optionText());
                        break;
                    }
                case 2:
                    {
                        textField.set$scaleToNorth(2.0F);
                        break;
                    }
                case 3:
                    {
                        textField.set$scaleToSouth(2.0F);
                        break;
                    }
                default:
                    textField.applyDefaults$(i);
                    break;
            }
        }
        textField.complete$();
        set$design$OptionControl$largerText(textField);

        // With withoutCheckMark true, the check mark node is hidden, but its click field is still
        // built and wired below.
        boolean showCheckMark = !get$withoutCheckMark();
        if (get$design$OptionControl$checkmarkNode() != null) {
            get$design$OptionControl$checkmarkNode().set$visible(showCheckMark);
        }
        if (get$design$OptionControl$checkmarkNode() != null) {
            // Assigns whatever the hover effect field holds at this point; nothing earlier in
            // doInit writes it.
            get$design$OptionControl$checkmarkNode().set$effect(get$design$OptionControl$checkmarkHoverEffect());
        }

        // Toggles checked on a press with the primary or middle button down; a null event does
        // nothing. The toggle goes through set$checked, so the indicator and action follow.
        Function1<Void, ? super MouseEvent> toggleOnPress = new Function1<Void, MouseEvent>() {
            @com.sun.javafx.runtime.annotation.Package
            public void pressed(MouseEvent e) {
                if (e != null && e.get$primaryButtonDown() || e != null && e.get$middleButtonDown()) {
                    OptionControl.this.set$checked(!OptionControl.this.get$checked());
                }
            }

            public Void invoke(MouseEvent event) {
                pressed(event);
                return null;
            }
        };
        // The value returned by the text field's setter is handed on to the check mark field, so
        // presses on either field share this one toggle handler; if the text field were null, the
        // check mark field would get null.
        Function1<Void, ? super MouseEvent> pressHandler = get$design$OptionControl$largerText() != null
                ? get$design$OptionControl$largerText().set$onMousePressed(toggleOnPress) : null;
        if (get$design$OptionControl$largerCheckMark() != null) {
            get$design$OptionControl$largerCheckMark().set$onMousePressed(pressHandler);
        }
        // Syncs the indicator once with the current checked value, since set$checked only does so
        // on later changes.
        if (get$design$OptionControl$checkedNode() != null) {
            get$design$OptionControl$checkedNode().set$visible(get$checked());
        }

        // Same chaining as the press handler: the check mark field's blocksMouse result is passed
        // on to the text field, and false is used if the check mark field is missing.
        boolean blocksMouse = get$design$OptionControl$largerCheckMark() != null
                ? get$design$OptionControl$largerCheckMark().set$blocksMouse(true) : false;
        if (get$design$OptionControl$largerText() != null) {
            get$design$OptionControl$largerText().set$blocksMouse(blocksMouse);
        }

        // A middle click anywhere on the option is forwarded to the check mark handler
        Function1<Void, ? super MouseEvent> middlePressHandler = new Function1<Void, MouseEvent>() {
            @com.sun.javafx.runtime.annotation.Package
            public void middlePressed(MouseEvent mev) {
                if (mev != null && mev.get$middleButtonDown()) {
                    Function1<Void, ? super MouseEvent> checkMarkHandler = OptionControl.this.get$design$OptionControl$largerCheckMark()
                            != null ? OptionControl.this.get$design$OptionControl$largerCheckMark().get$onMousePressed()
                            : null;
                    if (checkMarkHandler != null) {
                        checkMarkHandler.invoke(mev);
                    }
                }
            }

            public Void invoke(MouseEvent event) {
                middlePressed(event);
                return null;
            }
        };
        // Installed on the whole option node, where only middle presses act; primary presses reach
        // checked only through the two click fields.
        if (get$node() != null) {
            get$node().set$onMousePressed(middlePressHandler);
        }

        // With a slider, it is initialized on the slider node with sliderAction as its callback,
        // its middle action toggles checked, and wheel movement over the node or either field goes
        // to it. Without a slider, the slider node is hidden.
        if (get$slider() != null) {
            if (get$slider() != null) {
                get$slider().doInit(get$design$OptionControl$sliderNode(), new Function0<Void>() {
                    public Void invoke() {
                        OptionControl.this.sliderAction();
                        return null;
                    }
                });
            }
            // Toggles checked through set$checked, as a middle press on the fields does, for
            // middle actions reported by the slider.
            Function0<Void> middleFunc = new Function0<Void>() {
                @com.sun.javafx.runtime.annotation.Package
                public void toggle() {
                    OptionControl.this.set$checked(!OptionControl.this.get$checked());
                }

                public Void invoke() {
                    toggle();
                    return null;
                }
            };
            if (get$slider() != null) {
                get$slider().set$onMiddle(middleFunc);
            }
            // Captured once, so the wheel handler keeps forwarding to this slider even if slider
            // is replaced later.
            final OptionSlider sliderRef = get$slider();
            Function1<Void, ? super MouseEvent> wheelFunc = get$slider() != null ? new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent event) {
                    sliderRef.onW(event);
                    return null;
                }
            } : null;
            // Chained as above: the wheel handler set on the text field is passed to the check
            // mark field and from there to the option node, so all three forward to the same
            // slider.
            Function1<Void, ? super MouseEvent> textWheelFunc = get$design$OptionControl$largerText() != null
                    ? get$design$OptionControl$largerText().set$onMouseWheelMoved(wheelFunc) : null;
            Function1<Void, ? super MouseEvent> checkMarkWheelFunc = get$design$OptionControl$largerCheckMark() != null
                    ? get$design$OptionControl$largerCheckMark().set$onMouseWheelMoved(textWheelFunc) : null;
            if (get$node() != null) {
                get$node().set$onMouseWheelMoved(checkMarkWheelFunc);
            }
        } else if (get$design$OptionControl$sliderNode() != null) {
            get$design$OptionControl$sliderNode().set$visible(false);
        }
        // Set after every handler is in place, so mouse events on the option are consumed here
        // rather than passed on.
        if (get$node() != null) {
            get$node().set$blocksMouse(true);
        }
    }

    /**
     * Called by the slider after it acts. set$checked runs action itself when it changes the
     * value, so with setCheckedWhileSliding true and checked false, action runs there and again
     * below; when checked was already true, it runs only below.
     */
    @ScriptPrivate
    public void sliderAction() {
        if (get$setCheckedWhileSliding()) {
            set$checked(true);
        }
        if (get$action() != null) {
            get$action().invoke();
        }
    }

    /**
     * Does nothing until doInit has found the text node. Called by doInit, set$textOver and the
     * textOver listener, so every path that changes textOver ends here.
     */
    @Protected
    public void modifyText(String text) {
        if (get$design$OptionControl$optionText() != null) {
            get$design$OptionControl$optionText().set$content(!Checks.isNull(text) ? text : get$title());
        }
    }

    /**
     * Computes the count once and places this class's 14 variables after the superclass's. For a
     * superclass count of 20, VCNT$ becomes 34, title 20, checked 22 and checkmarkHoverEffect 33;
     * later calls return the cached value.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = OptionControlSuper.VCNT$() + 14;
            VOFF$title = VCNT$ - 14;
            VOFF$textOver = VCNT$ - 13;
            VOFF$checked = VCNT$ - 12;
            VOFF$withoutCheckMark = VCNT$ - 11;
            VOFF$slider = VCNT$ - 10;
            VOFF$setCheckedWhileSliding = VCNT$ - 9;
            VOFF$action = VCNT$ - 8;
            VOFF$design$OptionControl$optionText = VCNT$ - 7;
            VOFF$design$OptionControl$sliderNode = VCNT$ - 6;
            VOFF$design$OptionControl$checkmarkNode = VCNT$ - 5;
            VOFF$design$OptionControl$checkedNode = VCNT$ - 4;
            VOFF$design$OptionControl$largerCheckMark = VCNT$ - 3;
            VOFF$design$OptionControl$largerText = VCNT$ - 2;
            VOFF$design$OptionControl$checkmarkHoverEffect = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    /**
     * Reads the bound variable when one exists, otherwise the plain field; every getter for a
     * public property follows this rule.
     */
    @PublicInitable
    @Protected
    public String get$title() {
        if (loc$title != null) {
            return loc$title.get();
        }
        return $title;
    }

    /**
     * Writes through the bound variable if there is one, returning what it stored, otherwise to
     * the field; either way bit 0x1 is set so applyDefaults$ leaves title alone. Writing title
     * does not refresh the displayed text.
     */
    @PublicInitable
    @Protected
    public String set$title(String varNewValue$) {
        if (loc$title != null) {
            varNewValue$ = loc$title.set(varNewValue$);
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        $title = varNewValue$;
        VFLGS$0 |= 1;
        return $title;
    }

    @PublicInitable
    @Protected
    public ObjectVariable<String> loc$title() {
        if (loc$title != null) {
            return loc$title;
        }
        // If title was already written, the variable keeps that value over its default; otherwise
        // it starts from the default alone. The field is cleared so the variable holds the only
        // copy.
        loc$title = (VFLGS$0 & 1) != 0 ? ObjectVariable.makeWithDefault("", $title) : ObjectVariable.makeWithDefault("");
        $title = null;
        return loc$title;
    }

    @Public
    public String get$textOver() {
        if (loc$textOver != null) {
            return loc$textOver.get();
        }
        return $textOver;
    }

    /**
     * On the plain path the text is rewritten when Util.isEqual sees a difference or when textOver
     * was never written, so the first write updates the display even if it matches the old value.
     * On the bound path the listener added by loc$textOver() does the rewrite instead.
     */
    @Public
    public String set$textOver(String varNewValue$) {
        if (loc$textOver != null) {
            varNewValue$ = loc$textOver.set(varNewValue$);
            VFLGS$0 |= 2;
            return varNewValue$;
        }
        String varOldValue$ = $textOver;
        boolean varChanged$ = !Util.isEqual(varOldValue$, varNewValue$) || (VFLGS$0 & 2) == 0;
        $textOver = varNewValue$;
        VFLGS$0 |= 2;
        if (varChanged$) {
            modifyText(get$textOver());
        }
        return $textOver;
    }

    @Public
    public ObjectVariable<String> loc$textOver() {
        if (loc$textOver != null) {
            return loc$textOver;
        }
        loc$textOver = (VFLGS$0 & 2) != 0 ? ObjectVariable.makeWithDefault("", $textOver)
                : ObjectVariable.makeWithDefault("");
        $textOver = null;
        // The listener with id 0 calls modifyText whenever the bound value changes, taking over
        // from the check in the plain setter.
        loc$textOver().addChangeListener(new _SBECL<>(0, this, null, null));
        return loc$textOver;
    }

    @Public
    public boolean get$checked() {
        if (loc$checked != null) {
            return loc$checked.getAsBoolean();
        }
        return $checked;
    }

    /**
     * On the plain path, a change or a first write makes the indicator match and then runs action.
     * Example: with checked already written as false, set$checked(true) shows the indicator and
     * invokes action once; a second set$checked(true) does neither.
     */
    @Public
    public boolean set$checked(boolean varNewValue$) {
        if (loc$checked != null) {
            varNewValue$ = loc$checked.setAsBoolean(varNewValue$);
            VFLGS$0 |= 4;
            return varNewValue$;
        }
        boolean varOldValue$ = $checked;
        boolean varChanged$ = varOldValue$ != varNewValue$ || (VFLGS$0 & 4) == 0;
        $checked = varNewValue$;
        VFLGS$0 |= 4;
        if (varChanged$) {
            if (get$design$OptionControl$checkedNode() != null) {
                get$design$OptionControl$checkedNode().set$visible(get$checked());
            }
            if (get$action() != null) {
                get$action().invoke();
            }
        }
        return $checked;
    }

    @Public
    public BooleanVariable loc$checked() {
        if (loc$checked != null) {
            return loc$checked;
        }
        // Seeded from the field only if checked was written, otherwise the variable starts at the
        // BooleanVariable default. The listener with id 1 repeats set$checked's indicator and
        // action handling for changes made through the variable.
        loc$checked = (VFLGS$0 & 4) != 0 ? BooleanVariable.make($checked) : BooleanVariable.make();
        loc$checked().addChangeListener(new _SBECL<>(1, this, null, null));
        return loc$checked;
    }

    @PublicInitable
    @Protected
    public boolean get$withoutCheckMark() {
        if (loc$withoutCheckMark != null) {
            return loc$withoutCheckMark.getAsBoolean();
        }
        return $withoutCheckMark;
    }

    /**
     * No side effects: withoutCheckMark is read only in doInit, so it must be set before then.
     */
    @PublicInitable
    @Protected
    public boolean set$withoutCheckMark(boolean varNewValue$) {
        if (loc$withoutCheckMark != null) {
            varNewValue$ = loc$withoutCheckMark.setAsBoolean(varNewValue$);
            VFLGS$0 |= 8;
            return varNewValue$;
        }
        $withoutCheckMark = varNewValue$;
        VFLGS$0 |= 8;
        return $withoutCheckMark;
    }

    @PublicInitable
    @Protected
    public BooleanVariable loc$withoutCheckMark() {
        if (loc$withoutCheckMark != null) {
            return loc$withoutCheckMark;
        }
        loc$withoutCheckMark = (VFLGS$0 & 8) != 0 ? BooleanVariable.make($withoutCheckMark) : BooleanVariable.make();
        return loc$withoutCheckMark;
    }

    @PublicInitable
    @Protected
    public OptionSlider get$slider() {
        if (loc$slider != null) {
            return loc$slider.get();
        }
        return $slider;
    }

    @PublicInitable
    @Protected
    public OptionSlider set$slider(OptionSlider varNewValue$) {
        if (loc$slider != null) {
            varNewValue$ = loc$slider.set(varNewValue$);
            VFLGS$0 |= 0x10;
            return varNewValue$;
        }
        $slider = varNewValue$;
        VFLGS$0 |= 0x10;
        return $slider;
    }

    @PublicInitable
    @Protected
    public ObjectVariable<OptionSlider> loc$slider() {
        if (loc$slider != null) {
            return loc$slider;
        }
        loc$slider = (VFLGS$0 & 0x10) != 0 ? ObjectVariable.make($slider) : ObjectVariable.<OptionSlider>make();
        $slider = null;
        return loc$slider;
    }

    @Public
    public boolean get$setCheckedWhileSliding() {
        if (loc$setCheckedWhileSliding != null) {
            return loc$setCheckedWhileSliding.getAsBoolean();
        }
        return $setCheckedWhileSliding;
    }

    /**
     * Read by sliderAction each time the slider acts, so a change applies to the next slider
     * action.
     */
    @Public
    public boolean set$setCheckedWhileSliding(boolean varNewValue$) {
        if (loc$setCheckedWhileSliding != null) {
            varNewValue$ = loc$setCheckedWhileSliding.setAsBoolean(varNewValue$);
            VFLGS$0 |= 0x20;
            return varNewValue$;
        }
        $setCheckedWhileSliding = varNewValue$;
        VFLGS$0 |= 0x20;
        return $setCheckedWhileSliding;
    }

    @Public
    public BooleanVariable loc$setCheckedWhileSliding() {
        if (loc$setCheckedWhileSliding != null) {
            return loc$setCheckedWhileSliding;
        }
        loc$setCheckedWhileSliding = (VFLGS$0 & 0x20) != 0 ? BooleanVariable.make($setCheckedWhileSliding)
                : BooleanVariable.make();
        return loc$setCheckedWhileSliding;
    }

    @PublicInitable
    @Protected
    public Function0<Void> get$action() {
        if (loc$action != null) {
            return loc$action.get();
        }
        return $action;
    }

    @PublicInitable
    @Protected
    public Function0<Void> set$action(Function0<Void> varNewValue$) {
        if (loc$action != null) {
            varNewValue$ = loc$action.set(varNewValue$);
            VFLGS$0 |= 0x40;
            return varNewValue$;
        }
        $action = varNewValue$;
        VFLGS$0 |= 0x40;
        return $action;
    }

    @PublicInitable
    @Protected
    public ObjectVariable<Function0<Void>> loc$action() {
        if (loc$action != null) {
            return loc$action;
        }
        loc$action = (VFLGS$0 & 0x40) != 0 ? ObjectVariable.make($action) : ObjectVariable.<Function0<Void>>make();
        $action = null;
        return loc$action;
    }

    @ScriptPrivate
    public Text get$design$OptionControl$optionText() {
        return $design$OptionControl$optionText;
    }

    /**
     * Each script-private property has only a plain field; its setter sets the matching VFLGS$0
     * bit and has no side effects.
     */
    @ScriptPrivate
    public Text set$design$OptionControl$optionText(Text varNewValue$) {
        $design$OptionControl$optionText = varNewValue$;
        VFLGS$0 |= 0x80;
        return $design$OptionControl$optionText;
    }

    @ScriptPrivate
    public ObjectVariable<Text> loc$design$OptionControl$optionText() {
        // Returns a new variable holding the current value on each call; it is not kept, and the
        // field is not bound to it, so writes to the returned variable do not reach the field.
        return ObjectVariable.make($design$OptionControl$optionText);
    }

    @ScriptPrivate
    public Node get$design$OptionControl$sliderNode() {
        return $design$OptionControl$sliderNode;
    }

    @ScriptPrivate
    public Node set$design$OptionControl$sliderNode(Node varNewValue$) {
        $design$OptionControl$sliderNode = varNewValue$;
        VFLGS$0 |= 0x100;
        return $design$OptionControl$sliderNode;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionControl$sliderNode() {
        return ObjectVariable.make($design$OptionControl$sliderNode);
    }

    @ScriptPrivate
    public Node get$design$OptionControl$checkmarkNode() {
        return $design$OptionControl$checkmarkNode;
    }

    @ScriptPrivate
    public Node set$design$OptionControl$checkmarkNode(Node varNewValue$) {
        $design$OptionControl$checkmarkNode = varNewValue$;
        VFLGS$0 |= 0x200;
        return $design$OptionControl$checkmarkNode;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionControl$checkmarkNode() {
        return ObjectVariable.make($design$OptionControl$checkmarkNode);
    }

    @ScriptPrivate
    public Node get$design$OptionControl$checkedNode() {
        return $design$OptionControl$checkedNode;
    }

    @ScriptPrivate
    public Node set$design$OptionControl$checkedNode(Node varNewValue$) {
        $design$OptionControl$checkedNode = varNewValue$;
        VFLGS$0 |= 0x400;
        return $design$OptionControl$checkedNode;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionControl$checkedNode() {
        return ObjectVariable.make($design$OptionControl$checkedNode);
    }

    @ScriptPrivate
    public LargerClickField get$design$OptionControl$largerCheckMark() {
        return $design$OptionControl$largerCheckMark;
    }

    @ScriptPrivate
    public LargerClickField set$design$OptionControl$largerCheckMark(LargerClickField varNewValue$) {
        $design$OptionControl$largerCheckMark = varNewValue$;
        VFLGS$0 |= 0x800;
        return $design$OptionControl$largerCheckMark;
    }

    @ScriptPrivate
    public ObjectVariable<LargerClickField> loc$design$OptionControl$largerCheckMark() {
        return ObjectVariable.make($design$OptionControl$largerCheckMark);
    }

    @ScriptPrivate
    public LargerClickField get$design$OptionControl$largerText() {
        return $design$OptionControl$largerText;
    }

    @ScriptPrivate
    public LargerClickField set$design$OptionControl$largerText(LargerClickField varNewValue$) {
        $design$OptionControl$largerText = varNewValue$;
        VFLGS$0 |= 0x1000;
        return $design$OptionControl$largerText;
    }

    @ScriptPrivate
    public ObjectVariable<LargerClickField> loc$design$OptionControl$largerText() {
        return ObjectVariable.make($design$OptionControl$largerText);
    }

    @ScriptPrivate
    public Effect get$design$OptionControl$checkmarkHoverEffect() {
        return $design$OptionControl$checkmarkHoverEffect;
    }

    @ScriptPrivate
    public Effect set$design$OptionControl$checkmarkHoverEffect(Effect varNewValue$) {
        $design$OptionControl$checkmarkHoverEffect = varNewValue$;
        VFLGS$0 |= 0x2000;
        return $design$OptionControl$checkmarkHoverEffect;
    }

    @ScriptPrivate
    public ObjectVariable<Effect> loc$design$OptionControl$checkmarkHoverEffect() {
        return ObjectVariable.make($design$OptionControl$checkmarkHoverEffect);
    }

    /**
     * Turns varNum into a local position by subtracting this class's first number and tests that
     * bit; smaller numbers go to the superclass. It reads the VCNT$ field directly, so VCNT$()
     * must already have run. Example: with VCNT$ 34, varNum 22 gives local 2, bit 0x4, which is
     * checked.
     */
    @Override
    public boolean isInitialized$(int varNum$) {
        int varLocalNum$ = varNum$ - (VCNT$ - 14);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        int varBit$ = varLocalNum$ & 0x1f;
        int varWord$ = VFLGS$0;
        return (varWord$ & 1 << varBit$) != 0;
    }

    /**
     * For a property not yet written, stores its default through the setter, so its flag gets set
     * and any side effect runs. For checked that is a first set$checked(false), which counts as a
     * change: the indicator is updated, and action runs if it is already set. Bound properties
     * reset to their variable's default instead, and numbers below this class go to the
     * superclass.
     */
    @Override
    public void applyDefaults$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -14:
                if ((VFLGS$0 & 1) == 0) {
                    if (loc$title != null) {
                        loc$title.setDefault();
                    } else {
                        set$title($title);
                    }
                }
                return;
            case -13:
                if ((VFLGS$0 & 2) == 0) {
                    set$textOver("");
                }
                return;
            case -12:
                if ((VFLGS$0 & 4) == 0) {
                    if (loc$checked != null) {
                        loc$checked.setDefault();
                    } else {
                        set$checked($checked);
                    }
                }
                return;
            case -11:
                if ((VFLGS$0 & 8) == 0) {
                    set$withoutCheckMark(false);
                }
                return;
            case -10:
                if ((VFLGS$0 & 0x10) == 0) {
                    if (loc$slider != null) {
                        loc$slider.setDefault();
                    } else {
                        set$slider($slider);
                    }
                }
                return;
            case -9:
                if ((VFLGS$0 & 0x20) == 0) {
                    set$setCheckedWhileSliding(false);
                }
                return;
            case -8:
                if ((VFLGS$0 & 0x40) == 0) {
                    if (loc$action != null) {
                        loc$action.setDefault();
                    } else {
                        set$action($action);
                    }
                }
                return;
            case -7:
                if ((VFLGS$0 & 0x80) == 0) {
                    set$design$OptionControl$optionText($design$OptionControl$optionText);
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x100) == 0) {
                    set$design$OptionControl$sliderNode($design$OptionControl$sliderNode);
                }
                return;
            case -5:
                if ((VFLGS$0 & 0x200) == 0) {
                    set$design$OptionControl$checkmarkNode($design$OptionControl$checkmarkNode);
                }
                return;
            case -4:
                if ((VFLGS$0 & 0x400) == 0) {
                    set$design$OptionControl$checkedNode($design$OptionControl$checkedNode);
                }
                return;
            case -3:
                if ((VFLGS$0 & 0x800) == 0) {
                    set$design$OptionControl$largerCheckMark($design$OptionControl$largerCheckMark);
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x1000) == 0) {
                    set$design$OptionControl$largerText($design$OptionControl$largerText);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x2000) == 0) {
                    set$design$OptionControl$checkmarkHoverEffect($design$OptionControl$checkmarkHoverEffect);
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    /**
     * Returns the variable for a variable number, creating bound storage on demand through the
     * matching loc$ accessor; numbers outside this class's range go to the superclass.
     */
    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -14:
                return loc$title();
            case -13:
                return loc$textOver();
            case -12:
                return loc$checked();
            case -11:
                return loc$withoutCheckMark();
            case -10:
                return loc$slider();
            case -9:
                return loc$setCheckedWhileSliding();
            case -8:
                return loc$action();
            case -7:
                return loc$design$OptionControl$optionText();
            case -6:
                return loc$design$OptionControl$sliderNode();
            case -5:
                return loc$design$OptionControl$checkmarkNode();
            case -4:
                return loc$design$OptionControl$checkedNode();
            case -3:
                return loc$design$OptionControl$largerCheckMark();
            case -2:
                return loc$design$OptionControl$largerText();
            case -1:
                return loc$design$OptionControl$checkmarkHoverEffect();
            default:
                return super.loc$(varNum$);
        }
    }

    // Lazily built map from LargerClickField variable numbers to the attributes set in doInit
    public static short[] GETMAP$design$LargerClickField() {
        // Built once and then shared; the offsets must stay in this order, because the switch
        // cases in doInit depend on their positions 1 to 5.
        return MAP$design$LargerClickField == null
                ? (MAP$design$LargerClickField = FXBase.makeInitMap$(LargerClickField.VCNT$(),
                new int[]{LargerClickField.VOFF$org, LargerClickField.VOFF$scaleToNorth,
                LargerClickField.VOFF$scaleToSouth, LargerClickField.VOFF$scaleToWest,
                LargerClickField.VOFF$scaleToEast})) : MAP$design$LargerClickField;
    }

    /**
     * Triggers are added before defaults are applied, and complete$ runs only after every variable
     * has a value.
     */
    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds without initializing and then initializes at once, so every unwritten property gets
     * its default.
     */
    public OptionControl() {
        this(false);
        initialize$();
    }

    /**
     * Leaves initialization to the caller, who can write properties between construction and
     * initialize$ so that those values are not overwritten by defaults.
     */
    public OptionControl(boolean dummy) {
        super(dummy);
    }

    // Change listener: id 0 reacts to textOver, id 1 to checked
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Nothing to compute; only the onChange overrides do work.
         */
        public void compute() {}

        /**
         * Boolean changes: id 1 mirrors set$checked, setting the indicator from the current
         * checked value and running action; the old and new values are not compared here. Other
         * ids go to the superclass.
         */
        @Override
        public void onChange(boolean $oldValue, boolean $newValue) {
            switch (id) {
                case 1:
                    {
                        OptionControl receiver$ = (OptionControl) arg$0;
                        if (receiver$.get$design$OptionControl$checkedNode() != null) {
                            receiver$.get$design$OptionControl$checkedNode().set$visible(receiver$.get$checked());
                        }
                        if (receiver$.get$action() != null) {
                            receiver$.get$action().invoke();
                        }
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * Object changes: id 0 refreshes the option text from textOver, with modifyText falling
         * back to title; other ids go to the superclass.
         */
        @Override
        public void onChange(T $oldValue, T $newValue) {
            switch (id) {
                case 0:
                    {
                        OptionControl receiver$ = (OptionControl) arg$0;
                        receiver$.modifyText(receiver$.get$textOver());
                        break;
                    }
                default:
                    super.onChange($oldValue, $newValue);
                    break;
            }
        }

        /**
         * arg$0 is the owning OptionControl; both loc$ accessors that create listeners pass null
         * for the other arguments.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
