/*
 * Builds and drives a pop-up selection menu on top of a JavaFX scene node tree. The node comes
 * from a duplicated prototype or from a named lookup in an Fxzing, and one sub menu node per
 * SelectionSubMenu is stacked in a VBox beneath the prototype's head. Visibility is handled in two
 * layers. The public visible flag drives show() and hide(), which set the private active flag and
 * the horizontal clip shift. active in turn toggles the node's own visibility and fires onClosed.
 * Every property is stored either in a plain $ field or, once its loc$ accessor is called, in a
 * runtime variable object, and bit flags in VFLGS$0 record which properties have been set.
 * Construction runs addTriggers$, applyDefaults$ and complete$, and userInit$ then wires the node
 * tree and mouse handlers.
 */
package design;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import debug.SrcInfoFlagged;

import javafx.fxd.Duplicator;
import javafx.geometry.Bounds;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;
import javafx.scene.transform.Translate;

@Public
public class SelectionMenu extends FXBase implements FXObject {
    /**
     * Total slot count for this class including the superclass's slots. -1 means VCNT$() has not
     * yet computed the layout.
     */
    public static int VCNT$ = -1;
    /**
     * Slot numbers of each property in the runtime's per-object numbering. VCNT$() reassigns all
     * of them relative to the superclass count, so they hold their final values only after VCNT$()
     * has run once.
     */
    public static int VOFF$prototype = 0;
    public static int VOFF$fxzing = 1;
    public static int VOFF$nodeName = 2;
    public static int VOFF$node = 3;
    public static int VOFF$title = 4;
    public static int VOFF$subMenus = 5;
    public static int VOFF$visible = 6;
    public static int VOFF$onButtonClose = 7;
    public static int VOFF$onClose = 8;
    public static int VOFF$onOpen = 9;
    public static int VOFF$onClosed = 10;
    public static int VOFF$active = 11;
    public static int VOFF$design$SelectionMenu$backGround = 12;
    public static int VOFF$design$SelectionMenu$headGroup = 13;
    public static int VOFF$design$SelectionMenu$closeButton = 14;
    public static int VOFF$design$SelectionMenu$headText = 15;
    public static int VOFF$design$SelectionMenu$subVBox = 16;
    public static int VOFF$design$SelectionMenu$clipShiftX = 17;
    public static int VOFF$design$SelectionMenu$clipping = 18;
    public static int VOFF$design$SelectionMenu$clipShift = 19;
    public static int VOFF$design$SelectionMenu$subMenuExcluding = 20;
    public static int VOFF$design$SelectionMenu$infoText = 21;
    public static int VOFF$design$SelectionMenu$closepressed = 22;
    /**
     * Set-flags for this class's 23 properties. Bit k belongs to the property at local slot k
     * (prototype is bit 0, visible is 0x40, closepressed is 0x400000). Each setter ORs its bit in,
     * and applyDefaults$ skips a default when the bit is already set.
     */
    int VFLGS$0 = 0;
    int VFLGS$1 = 0;

    /**
     * Menu whose node is duplicated to build this one. When null, applyDefaults$ looks the node up
     * in fxzing instead, and userInit$ only deactivates the menu and does no wiring.
     */
    @ScriptPrivate
    @SourceName("prototype")
    @PublicInitable
    public SelectionMenu $prototype = null;

    @ScriptPrivate
    @SourceName("fxzing")
    @PublicInitable
    public ObjectVariable<Fxzing> loc$fxzing = ObjectVariable.make();

    @ScriptPrivate
    @SourceName("nodeName")
    @PublicInitable
    public ObjectVariable<String> loc$nodeName = ObjectVariable.makeWithDefault("");

    /**
     * Root node of this menu. userInit$ casts it to Group, and every named child (background,
     * head, info text, sub menu prototypes) is looked up beneath it.
     */
    @ScriptPrivate
    @SourceName("node")
    @PublicReadable
    @Def
    public ObjectVariable<Node> loc$node = ObjectVariable.make();

    @ScriptPrivate
    @SourceName("title")
    @PublicInitable
    public String $title = "";

    /**
     * Sub menus to show. userInit$ gives each one its own duplicated head node and the shared
     * Excluding object, and selectedAnywhere() asks each of them in turn.
     */
    @ScriptPrivate
    @SourceName("subMenus")
    @PublicInitable
    public SequenceVariable<SelectionSubMenu> loc$subMenus = SequenceVariable.make(TypeInfo.getTypeInfo());

    /**
     * Backing value of visible while no BooleanVariable has been created. After loc$visible()
     * creates one, get$visible and set$visible go through that variable instead.
     */
    @SourceName("visible")
    @Public
    public boolean $visible = false;

    @SourceName("visible")
    @Public
    public BooleanVariable loc$visible;

    @SourceName("onButtonClose")
    @Public
    public Function0<Void> $onButtonClose = null;

    @SourceName("onButtonClose")
    @Public
    public ObjectVariable<Function0<Void>> loc$onButtonClose;

    @SourceName("onClose")
    @Public
    public Function0<Void> $onClose = null;

    @SourceName("onClose")
    @Public
    public ObjectVariable<Function0<Void>> loc$onClose;

    @SourceName("onOpen")
    @Public
    public Function0<Void> $onOpen = null;

    @SourceName("onOpen")
    @Public
    public ObjectVariable<Function0<Void>> loc$onOpen;

    @SourceName("onClosed")
    @Public
    public Function0<Void> $onClosed = null;

    @SourceName("onClosed")
    @Public
    public ObjectVariable<Function0<Void>> loc$onClosed;

    /**
     * Whether the menu node itself is shown. Each change copies the value into node.visible and
     * may fire onClosed. Only show(), hide() and userInit$ set it.
     */
    @ScriptPrivate
    @SourceName("active")
    @PublicReadable
    public boolean $active = false;

    @ScriptPrivate
    @SourceName("active")
    @PublicReadable
    public BooleanVariable loc$active;

    /**
     * Background child of node, found by name in applyDefaults$. Its boundsInParent drives the
     * clip rectangle, and its width sets how far hide() shifts the content.
     */
    @ScriptPrivate
    @SourceName("backGround")
    public Node $design$SelectionMenu$backGround = null;

    @SourceName("backGround")
    @ScriptPrivate
    public ObjectVariable<Node> loc$design$SelectionMenu$backGround;

    @ScriptPrivate
    @SourceName("headGroup")
    public Node $design$SelectionMenu$headGroup = null;

    @ScriptPrivate
    @SourceName("closeButton")
    public Node $design$SelectionMenu$closeButton = null;

    @ScriptPrivate
    @SourceName("headText")
    public Text $design$SelectionMenu$headText = null;

    @ScriptPrivate
    @Def
    @SourceName("subVBox")
    public VBox $design$SelectionMenu$subVBox = null;

    @ScriptPrivate
    @Def
    @SourceName("subVBox")
    public ObjectVariable<VBox> loc$design$SelectionMenu$subVBox;

    /**
     * Horizontal offset of the menu content. show() sets it to 0, and hide() sets it to minus the
     * background width. clipShift.x is bound to it, and it is subtracted in the clip's x.
     */
    @SourceName("clipShiftX")
    @ScriptPrivate
    public float $design$SelectionMenu$clipShiftX = 0.0f;

    @SourceName("clipShiftX")
    @ScriptPrivate
    public FloatVariable loc$design$SelectionMenu$clipShiftX;

    /**
     * Clip for node, bound to the background's bounds. Its x subtracts clipShiftX, which cancels
     * the clipShift translation, so the clip window stays where the unshifted background is while
     * the content moves.
     */
    @Def
    @SourceName("clipping")
    @ScriptPrivate
    public Rectangle $design$SelectionMenu$clipping = null;

    /**
     * Translation inserted at the front of node.transforms, with x bound to clipShiftX. It moves
     * the whole menu content sideways under the fixed clip window.
     */
    @Def
    @SourceName("clipShift")
    @ScriptPrivate
    public Translate $design$SelectionMenu$clipShift = null;

    /**
     * One Excluding object created per menu and handed to every sub menu in userInit$, so all sub
     * menus of this menu share it.
     */
    @Def
    @SourceName("subMenuExcluding")
    @ScriptPrivate
    public SelectionSubMenu.Excluding $design$SelectionMenu$subMenuExcluding = null;

    @Def
    @SourceName("infoText")
    @ScriptPrivate
    public InfoTextAtSelectionMenu $design$SelectionMenu$infoText = null;

    /**
     * Set by a mouse press on the head and cleared on every release. It makes a release close the
     * menu only when the press also started on the head.
     */
    @SourceName("closepressed")
    @ScriptPrivate
    public boolean $design$SelectionMenu$closepressed = false;

    /**
     * Lazily built slot maps used when creating Translate, Rectangle and InfoTextAtSelectionMenu
     * instances. Each map is built once per class by the matching GETMAP method and then reused.
     */
    static short[] MAP$javafx$scene$transform$Translate;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$design$InfoTextAtSelectionMenu;

    /**
     * Diagnostic print at level 2 of the given time in milliseconds, the clip's current x and the
     * node's boundsInParent. A missing clip reports x as 0, and a missing node reports null
     * bounds.
     */
    @ScriptPrivate
    public void dpr(Duration t) {
        SrcInfoFlagged.printCM(Integer.valueOf(2),
                String.format("time=%dms clipping.x=%s node.boundsInParent=%s", Long.valueOf((long) t.toMillis()),
                Float.valueOf(get$design$SelectionMenu$clipping() != null ? get$design$SelectionMenu$clipping().get$x()
                : 0.0f), get$node() != null ? get$node().get$boundsInParent() : null));
    }

    /**
     * When not yet visible, this only sets visible. The change handling in set$visible (or the
     * visible listener) then calls show() again, which now takes the else branch. So the active,
     * shift and onOpen steps run exactly once per open, on that re-entry.
     */
    @Public
    public void show() {
        if (!get$visible()) {
            SrcInfoFlagged.printCM("visible -> true");
            set$visible(true);
        } else {
            SrcInfoFlagged.printCM("active -> true");
            set$active(true);
            set$design$SelectionMenu$clipShiftX(0.0f);
            if (get$onOpen() != null) {
                get$onOpen().invoke();
            }
        }
    }

    /**
     * Mirror of show(). From visible it sets visible false, which re-enters hide() and takes the
     * else branch. That branch deactivates the node, which fires onClosed from set$active before
     * onClose is called below, and moves the content one background width to the left.
     */
    @Public
    public void hide() {
        if (get$visible()) {
            SrcInfoFlagged.printCM("visible -> false");
            set$visible(false);
        } else {
            SrcInfoFlagged.printCM("active -> false");
            set$active(false);
            Bounds backGroundBounds = get$design$SelectionMenu$backGround() != null
                    ? get$design$SelectionMenu$backGround().get$boundsInParent() : null;
            // Example: with a background 200 wide, clipShiftX becomes -200. clipShift then
            // translates the node by -200, and the clip's x becomes minX + 200, so the whole
            // background lies outside the clip window. Without a background the shift is 0.
            set$design$SelectionMenu$clipShiftX(-(backGroundBounds != null ? backGroundBounds.get$width() : 0.0f));
            if (get$onClose() != null) {
                get$onClose().invoke();
            }
        }
    }

    /**
     * Returns true as soon as any non-null sub menu reports a selection. It returns false for an
     * empty list or when all sub menus are null or unselected.
     */
    @Public
    public boolean selectedAnywhere() {
        Sequence<? extends SelectionSubMenu> seq = loc$subMenus().getAsSequence();
        int limit = Sequences.size(seq);
        for (int index = 0; index < limit; index++) {
            SelectionSubMenu subMenu = seq.get(index);
            if (subMenu != null && subMenu.selectedAnywhere()) {
                return true;
            }
        }
        return false;
    }

    public int count$() {
        return VCNT$();
    }

    /**
     * Lays out this class's slots after the superclass's on the first call. Example: if
     * FXBase.VCNT$() is 10, VCNT$ becomes 33, prototype gets slot 10 and closepressed slot 32.
     * Later calls just return the cached total.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 23;
            VOFF$prototype = VCNT$ - 23;
            VOFF$fxzing = VCNT$ - 22;
            VOFF$nodeName = VCNT$ - 21;
            VOFF$node = VCNT$ - 20;
            VOFF$title = VCNT$ - 19;
            VOFF$subMenus = VCNT$ - 18;
            VOFF$visible = VCNT$ - 17;
            VOFF$onButtonClose = VCNT$ - 16;
            VOFF$onClose = VCNT$ - 15;
            VOFF$onOpen = VCNT$ - 14;
            VOFF$onClosed = VCNT$ - 13;
            VOFF$active = VCNT$ - 12;
            VOFF$design$SelectionMenu$backGround = VCNT$ - 11;
            VOFF$design$SelectionMenu$headGroup = VCNT$ - 10;
            VOFF$design$SelectionMenu$closeButton = VCNT$ - 9;
            VOFF$design$SelectionMenu$headText = VCNT$ - 8;
            VOFF$design$SelectionMenu$subVBox = VCNT$ - 7;
            VOFF$design$SelectionMenu$clipShiftX = VCNT$ - 6;
            VOFF$design$SelectionMenu$clipping = VCNT$ - 5;
            VOFF$design$SelectionMenu$clipShift = VCNT$ - 4;
            VOFF$design$SelectionMenu$subMenuExcluding = VCNT$ - 3;
            VOFF$design$SelectionMenu$infoText = VCNT$ - 2;
            VOFF$design$SelectionMenu$closepressed = VCNT$ - 1;
        }
        return VCNT$;
    }

    @ScriptPrivate
    @PublicInitable
    public SelectionMenu get$prototype() {
        return $prototype;
    }

    @ScriptPrivate
    @PublicInitable
    public SelectionMenu set$prototype(SelectionMenu value) {
        // Stores the value and marks prototype as set, so applyDefaults$ will not overwrite it.
        $prototype = value;
        VFLGS$0 |= 1;
        return $prototype;
    }

    /**
     * Wraps the current value in a new variable each call. Later set$prototype calls are not seen
     * through an earlier returned variable. title, headGroup, closeButton, headText, clipping,
     * clipShift, subMenuExcluding, infoText and closepressed have the same kind of accessor.
     */
    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<SelectionMenu> loc$prototype() {
        return ObjectVariable.make($prototype);
    }

    @ScriptPrivate
    @PublicInitable
    public Fxzing get$fxzing() {
        return loc$fxzing.get();
    }

    @ScriptPrivate
    @PublicInitable
    public Fxzing set$fxzing(Fxzing value) {
        // The variable's set result is returned, so a caller sees whatever value the variable
        // actually holds after the assignment.
        value = loc$fxzing.set(value);
        VFLGS$0 |= 2;
        return value;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<Fxzing> loc$fxzing() {
        return loc$fxzing;
    }

    @ScriptPrivate
    @PublicInitable
    public String get$nodeName() {
        return loc$nodeName.get();
    }

    @ScriptPrivate
    @PublicInitable
    public String set$nodeName(String value) {
        value = loc$nodeName.set(value);
        VFLGS$0 |= 4;
        return value;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<String> loc$nodeName() {
        return loc$nodeName;
    }

    @ScriptPrivate
    @PublicReadable
    @Def
    public Node get$node() {
        return loc$node.get();
    }

    @ScriptPrivate
    @PublicReadable
    @Def
    public Node set$node(Node value) {
        value = loc$node.set(value);
        VFLGS$0 |= 8;
        return value;
    }

    @ScriptPrivate
    @PublicReadable
    @Def
    public ObjectVariable<Node> loc$node() {
        return loc$node;
    }

    @ScriptPrivate
    @PublicInitable
    public String get$title() {
        return $title;
    }

    @ScriptPrivate
    @PublicInitable
    public String set$title(String value) {
        $title = value;
        VFLGS$0 |= 0x10;
        return $title;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<String> loc$title() {
        return ObjectVariable.make($title);
    }

    @ScriptPrivate
    @PublicInitable
    public SequenceVariable<SelectionSubMenu> loc$subMenus() {
        return loc$subMenus;
    }

    /**
     * Reads through the BooleanVariable once loc$visible() has created it, because from then on
     * its change listener, not this class's field, is what reacts to changes.
     */
    @Public
    public boolean get$visible() {
        if (loc$visible != null) {
            return loc$visible.getAsBoolean();
        }
        return $visible;
    }

    /**
     * With a variable present, the listener added in loc$visible() reacts to the change. Without
     * one, this setter itself compares old and new values and calls show() or hide().
     */
    @Public
    public boolean set$visible(boolean value) {
        if (loc$visible != null) {
            value = loc$visible.setAsBoolean(value);
            VFLGS$0 |= 0x40;
            return value;
        }
        boolean oldValue = $visible;
        // The first call always counts as a change even if the value is unchanged, because bit
        // 0x40 is still clear. Example: the default set$visible(false) on a fresh menu still runs
        // hide() once.
        boolean sendChange = oldValue != value || (VFLGS$0 & 0x40) == 0;
        $visible = value;
        VFLGS$0 |= 0x40;
        if (sendChange) {
            // The field was already assigned above, so show() and hide() see the new value and
            // take their second branch.
            if (get$visible()) {
                show();
            } else {
                hide();
            }
        }
        return $visible;
    }

    /**
     * Creates the variable on first use, seeded with the current field value if visible was
     * already set and with the variable's own default otherwise. It then attaches listener 0,
     * which calls show() or hide() on every change.
     */
    @Public
    public BooleanVariable loc$visible() {
        if (loc$visible != null) {
            return loc$visible;
        }
        loc$visible = (VFLGS$0 & 0x40) != 0 ? BooleanVariable.make($visible) : BooleanVariable.make();
        loc$visible().addChangeListener(new VariableChangeListener<>(0, this, null, null));
        return loc$visible;
    }

    @Public
    public Function0<Void> get$onButtonClose() {
        if (loc$onButtonClose != null) {
            return loc$onButtonClose.get();
        }
        return $onButtonClose;
    }

    @Public
    public Function0<Void> set$onButtonClose(Function0<Void> value) {
        if (loc$onButtonClose != null) {
            value = loc$onButtonClose.set(value);
            VFLGS$0 |= 0x80;
            return value;
        }
        $onButtonClose = value;
        VFLGS$0 |= 0x80;
        return $onButtonClose;
    }

    /**
     * On first call this moves the callback into a new variable and clears the field, so from then
     * on only the variable holds onButtonClose. onClose, onOpen, onClosed, backGround and subVBox
     * are switched over the same way.
     */
    @Public
    public ObjectVariable<Function0<Void>> loc$onButtonClose() {
        if (loc$onButtonClose != null) {
            return loc$onButtonClose;
        }
        loc$onButtonClose = (VFLGS$0 & 0x80) != 0 ? ObjectVariable.make($onButtonClose) : ObjectVariable.make();
        $onButtonClose = null;
        return loc$onButtonClose;
    }

    @Public
    public Function0<Void> get$onClose() {
        if (loc$onClose != null) {
            return loc$onClose.get();
        }
        return $onClose;
    }

    @Public
    public Function0<Void> set$onClose(Function0<Void> value) {
        if (loc$onClose != null) {
            value = loc$onClose.set(value);
            VFLGS$0 |= 0x100;
            return value;
        }
        $onClose = value;
        VFLGS$0 |= 0x100;
        return $onClose;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$onClose() {
        if (loc$onClose != null) {
            return loc$onClose;
        }
        loc$onClose = (VFLGS$0 & 0x100) != 0 ? ObjectVariable.make($onClose) : ObjectVariable.make();
        $onClose = null;
        return loc$onClose;
    }

    @Public
    public Function0<Void> get$onOpen() {
        if (loc$onOpen != null) {
            return loc$onOpen.get();
        }
        return $onOpen;
    }

    @Public
    public Function0<Void> set$onOpen(Function0<Void> value) {
        if (loc$onOpen != null) {
            value = loc$onOpen.set(value);
            VFLGS$0 |= 0x200;
            return value;
        }
        $onOpen = value;
        VFLGS$0 |= 0x200;
        return $onOpen;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$onOpen() {
        if (loc$onOpen != null) {
            return loc$onOpen;
        }
        loc$onOpen = (VFLGS$0 & 0x200) != 0 ? ObjectVariable.make($onOpen) : ObjectVariable.make();
        $onOpen = null;
        return loc$onOpen;
    }

    @Public
    public Function0<Void> get$onClosed() {
        if (loc$onClosed != null) {
            return loc$onClosed.get();
        }
        return $onClosed;
    }

    @Public
    public Function0<Void> set$onClosed(Function0<Void> value) {
        if (loc$onClosed != null) {
            value = loc$onClosed.set(value);
            VFLGS$0 |= 0x400;
            return value;
        }
        $onClosed = value;
        VFLGS$0 |= 0x400;
        return $onClosed;
    }

    @Public
    public ObjectVariable<Function0<Void>> loc$onClosed() {
        if (loc$onClosed != null) {
            return loc$onClosed;
        }
        loc$onClosed = (VFLGS$0 & 0x400) != 0 ? ObjectVariable.make($onClosed) : ObjectVariable.make();
        $onClosed = null;
        return loc$onClosed;
    }

    @ScriptPrivate
    @PublicReadable
    public boolean get$active() {
        if (loc$active != null) {
            return loc$active.getAsBoolean();
        }
        return $active;
    }

    /**
     * Same change rule as set$visible: the first call always counts as a change. A change is
     * applied only when node exists. It copies active into node.visible, and when both active and
     * visible are false it invokes onClosed.
     */
    @ScriptPrivate
    @PublicReadable
    public boolean set$active(boolean value) {
        if (loc$active != null) {
            value = loc$active.setAsBoolean(value);
            VFLGS$0 |= 0x800;
            return value;
        }
        boolean oldValue = $active;
        boolean sendChange = oldValue != value || (VFLGS$0 & 0x800) == 0;
        $active = value;
        VFLGS$0 |= 0x800;
        if (sendChange) {
            if (get$node() != null) {
                SrcInfoFlagged.printCM(String.format("active = %s", Boolean.valueOf(get$active())));
                if (get$node() != null) {
                    get$node().set$visible(get$active());
                }
                // visible is read here, so onClosed fires only when the menu is fully closed. It
                // does not fire when active drops while visible is still true.
                if (!get$active() && !get$visible() && get$onClosed() != null) {
                    get$onClosed().invoke();
                }
            }
        }
        return $active;
    }

    /**
     * Creates the variable on first use and attaches listener 1, which repeats the node-visibility
     * and onClosed handling of set$active for changes made through the variable.
     */
    @ScriptPrivate
    @PublicReadable
    public BooleanVariable loc$active() {
        if (loc$active != null) {
            return loc$active;
        }
        loc$active = (VFLGS$0 & 0x800) != 0 ? BooleanVariable.make($active) : BooleanVariable.make();
        loc$active().addChangeListener(new VariableChangeListener<>(1, this, null, null));
        return loc$active;
    }

    @ScriptPrivate
    public Node get$design$SelectionMenu$backGround() {
        if (loc$design$SelectionMenu$backGround != null) {
            return loc$design$SelectionMenu$backGround.get();
        }
        return $design$SelectionMenu$backGround;
    }

    @ScriptPrivate
    public Node set$design$SelectionMenu$backGround(Node value) {
        if (loc$design$SelectionMenu$backGround != null) {
            value = loc$design$SelectionMenu$backGround.set(value);
            VFLGS$0 |= 0x1000;
            return value;
        }
        $design$SelectionMenu$backGround = value;
        VFLGS$0 |= 0x1000;
        return $design$SelectionMenu$backGround;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$SelectionMenu$backGround() {
        if (loc$design$SelectionMenu$backGround != null) {
            return loc$design$SelectionMenu$backGround;
        }
        loc$design$SelectionMenu$backGround = (VFLGS$0 & 0x1000) != 0
                ? ObjectVariable.make($design$SelectionMenu$backGround) : ObjectVariable.make();
        $design$SelectionMenu$backGround = null;
        return loc$design$SelectionMenu$backGround;
    }

    @ScriptPrivate
    public Node get$design$SelectionMenu$headGroup() {
        return $design$SelectionMenu$headGroup;
    }

    @ScriptPrivate
    public Node set$design$SelectionMenu$headGroup(Node value) {
        $design$SelectionMenu$headGroup = value;
        VFLGS$0 |= 0x2000;
        return $design$SelectionMenu$headGroup;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$SelectionMenu$headGroup() {
        return ObjectVariable.make($design$SelectionMenu$headGroup);
    }

    @ScriptPrivate
    public Node get$design$SelectionMenu$closeButton() {
        return $design$SelectionMenu$closeButton;
    }

    @ScriptPrivate
    public Node set$design$SelectionMenu$closeButton(Node value) {
        $design$SelectionMenu$closeButton = value;
        VFLGS$0 |= 0x4000;
        return $design$SelectionMenu$closeButton;
    }

    @ScriptPrivate
    public ObjectVariable<Node> loc$design$SelectionMenu$closeButton() {
        return ObjectVariable.make($design$SelectionMenu$closeButton);
    }

    @ScriptPrivate
    public Text get$design$SelectionMenu$headText() {
        return $design$SelectionMenu$headText;
    }

    @ScriptPrivate
    public Text set$design$SelectionMenu$headText(Text value) {
        $design$SelectionMenu$headText = value;
        VFLGS$0 |= 0x8000;
        return $design$SelectionMenu$headText;
    }

    @ScriptPrivate
    public ObjectVariable<Text> loc$design$SelectionMenu$headText() {
        return ObjectVariable.make($design$SelectionMenu$headText);
    }

    @ScriptPrivate
    @Def
    public VBox get$design$SelectionMenu$subVBox() {
        if (loc$design$SelectionMenu$subVBox != null) {
            return loc$design$SelectionMenu$subVBox.get();
        }
        return $design$SelectionMenu$subVBox;
    }

    @ScriptPrivate
    @Def
    public VBox set$design$SelectionMenu$subVBox(VBox value) {
        if (loc$design$SelectionMenu$subVBox != null) {
            value = loc$design$SelectionMenu$subVBox.set(value);
            VFLGS$0 |= 0x10000;
            return value;
        }
        $design$SelectionMenu$subVBox = value;
        VFLGS$0 |= 0x10000;
        return $design$SelectionMenu$subVBox;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<VBox> loc$design$SelectionMenu$subVBox() {
        if (loc$design$SelectionMenu$subVBox != null) {
            return loc$design$SelectionMenu$subVBox;
        }
        loc$design$SelectionMenu$subVBox = (VFLGS$0 & 0x10000) != 0
                ? ObjectVariable.make($design$SelectionMenu$subVBox) : ObjectVariable.make();
        $design$SelectionMenu$subVBox = null;
        return loc$design$SelectionMenu$subVBox;
    }

    @ScriptPrivate
    public float get$design$SelectionMenu$clipShiftX() {
        if (loc$design$SelectionMenu$clipShiftX != null) {
            return loc$design$SelectionMenu$clipShiftX.getAsFloat();
        }
        return $design$SelectionMenu$clipShiftX;
    }

    /**
     * When the float variable exists, the clipping x and clipShift x bindings that read it
     * recompute from the value set here.
     */
    @ScriptPrivate
    public float set$design$SelectionMenu$clipShiftX(float value) {
        if (loc$design$SelectionMenu$clipShiftX != null) {
            value = loc$design$SelectionMenu$clipShiftX.setAsFloat(value);
            VFLGS$0 |= 0x20000;
            return value;
        }
        $design$SelectionMenu$clipShiftX = value;
        VFLGS$0 |= 0x20000;
        return $design$SelectionMenu$clipShiftX;
    }

    /**
     * Creating this variable is what lets the clipping x and clipShift x bindings follow later
     * changes. Unlike the object properties, the float field is not cleared here.
     */
    @ScriptPrivate
    public FloatVariable loc$design$SelectionMenu$clipShiftX() {
        if (loc$design$SelectionMenu$clipShiftX != null) {
            return loc$design$SelectionMenu$clipShiftX;
        }
        loc$design$SelectionMenu$clipShiftX = (VFLGS$0 & 0x20000) != 0
                ? FloatVariable.make($design$SelectionMenu$clipShiftX) : FloatVariable.make();
        return loc$design$SelectionMenu$clipShiftX;
    }

    @ScriptPrivate
    @Def
    public Rectangle get$design$SelectionMenu$clipping() {
        return $design$SelectionMenu$clipping;
    }

    @ScriptPrivate
    @Def
    public Rectangle set$design$SelectionMenu$clipping(Rectangle value) {
        $design$SelectionMenu$clipping = value;
        VFLGS$0 |= 0x40000;
        return $design$SelectionMenu$clipping;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<Rectangle> loc$design$SelectionMenu$clipping() {
        return ObjectVariable.make($design$SelectionMenu$clipping);
    }

    @ScriptPrivate
    @Def
    public Translate get$design$SelectionMenu$clipShift() {
        return $design$SelectionMenu$clipShift;
    }

    @ScriptPrivate
    @Def
    public Translate set$design$SelectionMenu$clipShift(Translate value) {
        $design$SelectionMenu$clipShift = value;
        VFLGS$0 |= 0x80000;
        return $design$SelectionMenu$clipShift;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<Translate> loc$design$SelectionMenu$clipShift() {
        return ObjectVariable.make($design$SelectionMenu$clipShift);
    }

    @ScriptPrivate
    @Def
    public SelectionSubMenu.Excluding get$design$SelectionMenu$subMenuExcluding() {
        return $design$SelectionMenu$subMenuExcluding;
    }

    @ScriptPrivate
    @Def
    public SelectionSubMenu.Excluding set$design$SelectionMenu$subMenuExcluding(SelectionSubMenu.Excluding value) {
        $design$SelectionMenu$subMenuExcluding = value;
        VFLGS$0 |= 0x100000;
        return $design$SelectionMenu$subMenuExcluding;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<SelectionSubMenu.Excluding> loc$design$SelectionMenu$subMenuExcluding() {
        return ObjectVariable.make($design$SelectionMenu$subMenuExcluding);
    }

    @ScriptPrivate
    @Def
    public InfoTextAtSelectionMenu get$design$SelectionMenu$infoText() {
        return $design$SelectionMenu$infoText;
    }

    @ScriptPrivate
    @Def
    public InfoTextAtSelectionMenu set$design$SelectionMenu$infoText(InfoTextAtSelectionMenu value) {
        $design$SelectionMenu$infoText = value;
        VFLGS$0 |= 0x200000;
        return $design$SelectionMenu$infoText;
    }

    @ScriptPrivate
    @Def
    public ObjectVariable<InfoTextAtSelectionMenu> loc$design$SelectionMenu$infoText() {
        return ObjectVariable.make($design$SelectionMenu$infoText);
    }

    @ScriptPrivate
    public boolean get$design$SelectionMenu$closepressed() {
        return $design$SelectionMenu$closepressed;
    }

    @ScriptPrivate
    public boolean set$design$SelectionMenu$closepressed(boolean value) {
        $design$SelectionMenu$closepressed = value;
        VFLGS$0 |= 0x400000;
        return $design$SelectionMenu$closepressed;
    }

    @ScriptPrivate
    public BooleanVariable loc$design$SelectionMenu$closepressed() {
        return BooleanVariable.make($design$SelectionMenu$closepressed);
    }

    /**
     * Maps a global slot number to its local bit. Example: visible's slot is VCNT$ - 17, so
     * localNum is 6 and bit 0x40 is tested. Slots below this class's range are delegated to the
     * superclass.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        int localNum = varNum - (VCNT$ - 23);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        int bit = localNum & 0x1f;
        return (VFLGS$0 & 1 << bit) != 0;
    }

    /**
     * Supplies the default for one slot unless its set-flag bit is already on. Lookups of named
     * children read node, so node must be assigned before backGround, headGroup, closeButton,
     * headText and infoText are defaulted.
     */
    @Override
    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -23: // prototype
                if ((VFLGS$0 & 1) == 0) {
                    // Re-applying the current value only marks prototype as set, so an unset
                    // prototype stays null.
                    set$prototype($prototype);
                }
                return;

            case -22: // fxzing
                if ((VFLGS$0 & 2) == 0) {
                    set$fxzing(get$prototype() != null ? get$prototype().get$fxzing() : null);
                }
                return;

            case -21: // nodeName
                if ((VFLGS$0 & 4) == 0) {
                    set$nodeName(get$prototype() != null ? get$prototype().get$nodeName() : "");
                }
                return;

            case -20: // node
                // Unlike most cases, this always runs regardless of the node flag. With a
                // prototype, node is a duplicate of the prototype's node. Otherwise it is the node
                // named nodeName in fxzing, or null when fxzing is null.
                set$node(get$prototype() != null
                        ? Duplicator.duplicate(get$prototype() != null ? get$prototype().get$node() : null)
                        : get$fxzing() != null ? get$fxzing().getNode(get$nodeName()) : null);
                return;

            case -19: // title
                if ((VFLGS$0 & 0x10) == 0) {
                    set$title($title);
                }
                return;

            case -18: // subMenus
                // subMenus keeps the empty sequence its variable was created with. No default is
                // applied here.
                return;

            case -17: // visible
                if ((VFLGS$0 & 0x40) == 0) {
                    set$visible(false);
                }
                return;

            case -16: // onButtonClose
                if ((VFLGS$0 & 0x80) == 0) {
                    set$onButtonClose(null);
                }
                return;

            case -15: // onClose
                if ((VFLGS$0 & 0x100) == 0) {
                    set$onClose(null);
                }
                return;

            case -14: // onOpen
                if ((VFLGS$0 & 0x200) == 0) {
                    set$onOpen(null);
                }
                return;

            case -13: // onClosed
                if ((VFLGS$0 & 0x400) == 0) {
                    set$onClosed(null);
                }
                return;

            case -12: // active
                if ((VFLGS$0 & 0x800) == 0) {
                    if (loc$active != null) {
                        loc$active.setDefault();
                    } else {
                        set$active($active);
                    }
                }
                return;

            case -11: // backGround
                if ((VFLGS$0 & 0x1000) == 0) {
                    // Looks up a named child of node through Fxzing.getNode. The head group, close
                    // button and head text below are found the same way, each by its own name.
                    set$design$SelectionMenu$backGround(Fxzing.getNode(get$node(), "amHg"));
                }
                return;

            case -10: // headGroup
                if ((VFLGS$0 & 0x2000) == 0) {
                    set$design$SelectionMenu$headGroup(Fxzing.getNode(get$node(), "amHead"));
                }
                return;

            case -9: // closeButton
                if ((VFLGS$0 & 0x4000) == 0) {
                    set$design$SelectionMenu$closeButton(Fxzing.getNode(get$node(), "amheadClose"));
                }
                return;

            case -8: // headText
                if ((VFLGS$0 & 0x8000) == 0) {
                    // The cast throws ClassCastException if the node found under this name is not
                    // a Text.
                    set$design$SelectionMenu$headText((Text) Fxzing.getNode(get$node(), "amheadText"));
                }
                return;

            case -7: { // subVBox
                // Builds a VBox without initialization, sets spacing to 0 and gives every other
                // slot its default, then completes it. The same pattern is used for each object
                // this class creates.
                VBox subBox = new VBox(true);
                subBox.addTriggers$();
                int count = subBox.count$();
                for (int index = 0; index < count; index++) {
                    if (index == VBox.VOFF$spacing) {
                        subBox.set$spacing(0.0f);
                    } else {
                        subBox.applyDefaults$(index);
                    }
                }
                subBox.complete$();
                set$design$SelectionMenu$subVBox(subBox);
                return;
            }

            case -6: // clipShiftX
                if ((VFLGS$0 & 0x20000) == 0) {
                    set$design$SelectionMenu$clipShiftX(0.0f);
                }
                return;

            case -5: { // clipping: follows the background bounds, shifted left by clipShiftX
                Rectangle clipRect = new Rectangle(true);
                clipRect.addTriggers$();
                int count = clipRect.count$();
                short[] map = GETMAP$javafx$scene$shape$Rectangle();
                for (int index = 0; index < count; index++) {
                    switch (map[index]) {
                        case 1:
                            // Listener 0 computes minX of the background's boundsInParent minus
                            // clipShiftX. Example: with minX 5 and clipShiftX -200, x is 205. With
                            // no background the source is an empty variable.
                            clipRect.loc$x()
                                    .bind(false,
                                    new VariableChangeListener(0,
                                    Locations.makeBoundSelect(TypeInfo.Float,
                                    get$design$SelectionMenu$backGround() != null
                                    ? get$design$SelectionMenu$backGround().loc$boundsInParent()
                                    : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$minX),
                                    loc$design$SelectionMenu$clipShiftX(), null, 3), new DependencySource[0]);
                            break;
                        case 2:
                            // y, width and height follow the background's boundsInParent directly.
                            // Only x includes the shift.
                            clipRect.loc$y()
                                    .bind(false,
                                    Locations.makeBoundSelectBE(TypeInfo.Float,
                                    get$design$SelectionMenu$backGround() != null
                                    ? get$design$SelectionMenu$backGround().loc$boundsInParent()
                                    : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$minY),
                                    new DependencySource[0]);
                            break;
                        case 3:
                            clipRect.loc$width()
                                    .bind(false,
                                    Locations.makeBoundSelectBE(TypeInfo.Float,
                                    get$design$SelectionMenu$backGround() != null
                                    ? get$design$SelectionMenu$backGround().loc$boundsInParent()
                                    : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$width),
                                    new DependencySource[0]);
                            break;
                        case 4:
                            clipRect.loc$height()
                                    .bind(false,
                                    Locations.makeBoundSelectBE(TypeInfo.Float,
                                    get$design$SelectionMenu$backGround() != null
                                    ? get$design$SelectionMenu$backGround().loc$boundsInParent()
                                    : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$height),
                                    new DependencySource[0]);
                            break;
                        default:
                            // Slots not listed in the Rectangle map, including fill, which has no
                            // case here, receive their defaults.
                            clipRect.applyDefaults$(index);
                            break;
                    }
                }
                clipRect.complete$();
                set$design$SelectionMenu$clipping(clipRect);
                return;
            }

            case -4: { // clipShift
                Translate shift = new Translate(true);
                shift.addTriggers$();
                int count = shift.count$();
                short[] map = GETMAP$javafx$scene$transform$Translate();
                for (int index = 0; index < count; index++) {
                    switch (map[index]) {
                        case 1:
                            // x follows clipShiftX and y is fixed at 0, so the content moves only
                            // horizontally.
                            shift.loc$x().bind(false, loc$design$SelectionMenu$clipShiftX());
                            break;
                        case 2:
                            shift.set$y(0.0f);
                            break;
                        default:
                            shift.applyDefaults$(index);
                            break;
                    }
                }
                shift.complete$();
                set$design$SelectionMenu$clipShift(shift);
                return;
            }

            case -3: // subMenuExcluding
                // A fresh Excluding per menu instance, later shared by all of this menu's sub
                // menus.
                set$design$SelectionMenu$subMenuExcluding(new SelectionSubMenu.Excluding());
                return;

            case -2: { // infoText
                InfoTextAtSelectionMenu infoText;
                // Info text exists only on menus built from a prototype. A template menu keeps
                // null here, and its sub menus are never initialized.
                if (get$prototype() != null) {
                    InfoTextAtSelectionMenu info = new InfoTextAtSelectionMenu(true);
                    info.addTriggers$();
                    int count = info.count$();
                    short[] map = GETMAP$design$InfoTextAtSelectionMenu();
                    for (int index = 0; index < count; index++) {
                        switch (map[index]) {
                            case 1:
                                // Its node is the child named here under this menu's node.
                                info.set$node(Fxzing.getNode(get$node(), "amInfotext"));
                                break;
                            case 2:
                                // minY tracks the bottom of the sub menu box and maxY tracks the
                                // bottom of the background. So the info text spans the gap between
                                // them and follows as the box grows.
                                info.loc$minY()
                                        .bind(false,
                                        Locations.makeBoundSelectBE(TypeInfo.Float,
                                        get$design$SelectionMenu$subVBox() != null
                                        ? get$design$SelectionMenu$subVBox().loc$boundsInParent()
                                        : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$maxY),
                                        new DependencySource[0]);
                                break;
                            case 3:
                                info.loc$maxY()
                                        .bind(false,
                                        Locations.makeBoundSelectBE(TypeInfo.Float,
                                        get$design$SelectionMenu$backGround() != null
                                        ? get$design$SelectionMenu$backGround().loc$boundsInParent()
                                        : ObjectVariable.make(null), Bounds.VCNT$() * 0 + Bounds.VOFF$maxY),
                                        new DependencySource[0]);
                                break;
                            default:
                                info.applyDefaults$(index);
                                break;
                        }
                    }
                    info.complete$();
                    infoText = info;
                } else {
                    infoText = null;
                }
                set$design$SelectionMenu$infoText(infoText);
                return;
            }

            case -1: // closepressed
                if ((VFLGS$0 & 0x400000) == 0) {
                    set$design$SelectionMenu$closepressed(false);
                }
                return;

            default:
                super.applyDefaults$(varNum);
                return;
        }
    }

    /**
     * Returns the variable for a global slot number, using the same slot-to-property mapping as
     * applyDefaults$. Slots outside this class go to the superclass.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -23:
                return loc$prototype();

            case -22:
                return loc$fxzing();

            case -21:
                return loc$nodeName();

            case -20:
                return loc$node();

            case -19:
                return loc$title();

            case -18:
                return loc$subMenus();

            case -17:
                return loc$visible();

            case -16:
                return loc$onButtonClose();

            case -15:
                return loc$onClose();

            case -14:
                return loc$onOpen();

            case -13:
                return loc$onClosed();

            case -12:
                return loc$active();

            case -11:
                return loc$design$SelectionMenu$backGround();

            case -10:
                return loc$design$SelectionMenu$headGroup();

            case -9:
                return loc$design$SelectionMenu$closeButton();

            case -8:
                return loc$design$SelectionMenu$headText();

            case -7:
                return loc$design$SelectionMenu$subVBox();

            case -6:
                return loc$design$SelectionMenu$clipShiftX();

            case -5:
                return loc$design$SelectionMenu$clipping();

            case -4:
                return loc$design$SelectionMenu$clipShift();

            case -3:
                return loc$design$SelectionMenu$subMenuExcluding();

            case -2:
                return loc$design$SelectionMenu$infoText();

            case -1:
                return loc$design$SelectionMenu$closepressed();

            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Builds the map on first call from Translate's slot count and the listed offsets. The
     * creation code switches on map entries 1 and 2 for x and y in list order, and treats every
     * other slot as default.
     */
    public static short[] GETMAP$javafx$scene$transform$Translate() {
        return MAP$javafx$scene$transform$Translate == null
                ? (MAP$javafx$scene$transform$Translate = FXBase.makeInitMap$(Translate.VCNT$(),
                new int[]{Translate.VOFF$x, Translate.VOFF$y})) : MAP$javafx$scene$transform$Translate;
    }

    /**
     * Entries 1 to 5 stand for x, y, width, height and fill in list order. The clip uses entries 1
     * to 4, while the spacers in userInit$ use 3 to 5.
     */
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        return MAP$javafx$scene$shape$Rectangle == null
                ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(),
                new int[]{Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height,
                Rectangle.VOFF$fill})) : MAP$javafx$scene$shape$Rectangle;
    }

    /**
     * Entries 1 to 3 stand for node, minY and maxY, matching the cases used when the info text is
     * created.
     */
    public static short[] GETMAP$design$InfoTextAtSelectionMenu() {
        return MAP$design$InfoTextAtSelectionMenu == null
                ? (MAP$design$InfoTextAtSelectionMenu = FXBase.makeInitMap$(InfoTextAtSelectionMenu.VCNT$(),
                new int[]{InfoTextAtSelectionMenu.VOFF$node, InfoTextAtSelectionMenu.VOFF$minY,
                InfoTextAtSelectionMenu.VOFF$maxY})) : MAP$design$InfoTextAtSelectionMenu;
    }

    /**
     * Runs the three construction phases in the order the runtime needs: triggers first, then
     * defaults for every slot, then completion, which leads to userInit$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Runs after every slot has its default. A template menu is just deactivated here. A menu with
     * a prototype gets its head, its sub menu box, its clip and its event handlers wired into its
     * own copy of the node tree.
     */
    @Override
    public void userInit$() {
        super.userInit$();
        SrcInfoFlagged.printCM(String.format("prototype = %s", get$prototype()));
        if (get$prototype() == null) {
            // Hides a template menu's node. Its first set$active counts as a change, so
            // node.visible is set to false.
            set$active(false);
        } else {
            Node selectionProto = null;
            Group nodegroup = null;
            Node subHeadProto = null;
            // Makes the node visible during setup. The change is undone at the end of this method.
            set$active(true);
            if (get$design$SelectionMenu$headText() != null) {
                get$design$SelectionMenu$headText().set$content(get$title());
            }
            // pressing the head arms the close action
            Function1<Void, ? super MouseEvent> onHeadPressed = new Function1<Void, MouseEvent>() {

                @com.sun.javafx.runtime.annotation.Package
                public void handle(MouseEvent e) {
                    SelectionMenu.this.set$design$SelectionMenu$closepressed(true);
                }

                public Void invoke(MouseEvent x) {
                    handle(x);
                    return null;
                }

            };
            if (get$design$SelectionMenu$headGroup() != null) {
                get$design$SelectionMenu$headGroup().set$onMousePressed(onHeadPressed);
            }
            // releasing while still hovering over the head closes the menu
            Function1<Void, ? super MouseEvent> onHeadReleased = new Function1<Void, MouseEvent>() {

                @com.sun.javafx.runtime.annotation.Package
                public void handle(MouseEvent e) {
                    if (SelectionMenu.this.get$design$SelectionMenu$closepressed()
                            && SelectionMenu.this.get$design$SelectionMenu$headGroup() != null
                            && SelectionMenu.this.get$design$SelectionMenu$headGroup().get$hover()) {
                        if (SelectionMenu.this.get$onButtonClose() != null) {
                            SelectionMenu.this.get$onButtonClose().invoke();
                        }
                        SelectionMenu.this.hide();
                    }
                    // closepressed is cleared on every release, whether or not the menu closed, so
                    // the next release needs a new press on the head.
                    SelectionMenu.this.set$design$SelectionMenu$closepressed(false);
                }

                public Void invoke(MouseEvent x) {
                    handle(x);
                    return null;
                }

            };
            if (get$design$SelectionMenu$headGroup() != null) {
                get$design$SelectionMenu$headGroup().set$onMouseReleased(onHeadReleased);
            }
            // The sub head prototype is taken from this menu's node, and the head offsets come
            // from the prototype menu's head.
            subHeadProto = Fxzing.getNode(get$node(), "amSubhead");
            // node must be a Group here, or this cast throws ClassCastException.
            nodegroup = (Group) get$node();
            Node protoHeadX = get$prototype() != null ? get$prototype().get$design$SelectionMenu$headGroup() : null;
            Bounds protoHeadBoundsX = protoHeadX != null ? protoHeadX.get$boundsInParent() : null;
            // Example: with the prototype head at minX 12 and maxY 40, the sub menu box is placed
            // at 12, 40, directly under the head. A missing head gives 0 for both offsets.
            float offX = protoHeadBoundsX != null ? protoHeadBoundsX.get$minX() : 0.0f;
            if (get$design$SelectionMenu$subVBox() != null) {
                get$design$SelectionMenu$subVBox().set$translateX(offX);
            }
            Node protoHeadY = get$prototype() != null ? get$prototype().get$design$SelectionMenu$headGroup() : null;
            Bounds protoHeadBoundsY = protoHeadY != null ? protoHeadY.get$boundsInParent() : null;
            float offY = protoHeadBoundsY != null ? protoHeadBoundsY.get$maxY() : 0.0f;
            if (get$design$SelectionMenu$subVBox() != null) {
                get$design$SelectionMenu$subVBox().set$translateY(offY);
            }
            (nodegroup != null ? nodegroup.loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .insert(get$design$SelectionMenu$subVBox());
            (nodegroup != null ? nodegroup.loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(subHeadProto);
            // The sub menu prototype is looked up and then removed from the group. It is only
            // passed on to each sub menu's doinit.
            selectionProto = Fxzing.getNode(get$node(), "amSubmenue");
            (nodegroup != null ? nodegroup.loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .deleteValue(selectionProto);
            // Each sub menu gets its own duplicate of the sub head prototype, the removed sub menu
            // prototype and the shared info text. The Excluding object is then set, and the
            // duplicate is appended to the box in list order.
            Sequence<? extends SelectionSubMenu> seq = loc$subMenus().getAsSequence();
            int limit = Sequences.size(seq);
            for (int index = 0; index < limit; index++) {
                SelectionSubMenu subMenu = seq.get(index);
                Node newNode = null;
                // duplicate the head node and initialize it
                newNode = Duplicator.duplicate(subHeadProto);
                if (subMenu != null) {
                    subMenu.doinit(newNode, selectionProto, get$design$SelectionMenu$infoText());
                }
                if (subMenu != null) {
                    subMenu.set$excluding(get$design$SelectionMenu$subMenuExcluding());
                }
                (get$design$SelectionMenu$subVBox() != null ? get$design$SelectionMenu$subVBox().loc$content()
                        : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                        .insert(newNode);
            }
            // transparent spacers above and below the sub menus
            SequenceVariable subContent = get$design$SelectionMenu$subVBox() != null
                    ? get$design$SelectionMenu$subVBox().loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
            // A 10 by 1 transparent rectangle built from the Rectangle map's width, height and
            // fill entries. It is inserted at index 0, so it sits above the first sub menu head.
            Rectangle topSpacer = new Rectangle(true);
            topSpacer.addTriggers$();
            int topCount = topSpacer.count$();
            short[] topMap = GETMAP$javafx$scene$shape$Rectangle();
            for (int index = 0; index < topCount; index++) {
                switch (topMap[index]) {
                    case 3:
                        topSpacer.set$width(10.0f);
                        break;
                    case 4:
                        topSpacer.set$height(1.0f);
                        break;
                    case 5:
                        topSpacer.set$fill(Color.get$TRANSPARENT());
                        break;
                    default:
                        topSpacer.applyDefaults$(index);
                        break;
                }
            }
            topSpacer.complete$();
            // Index 0 puts this spacer before all sub menu heads.
            subContent.insertBefore(topSpacer, 0);
            SequenceVariable subContentEnd = get$design$SelectionMenu$subVBox() != null
                    ? get$design$SelectionMenu$subVBox().loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
            Rectangle bottomSpacer = new Rectangle(true);
            bottomSpacer.addTriggers$();
            int bottomCount = bottomSpacer.count$();
            short[] bottomMap = GETMAP$javafx$scene$shape$Rectangle();
            for (int index = 0; index < bottomCount; index++) {
                switch (bottomMap[index]) {
                    case 3:
                        bottomSpacer.set$width(10.0f);
                        break;
                    case 4:
                        bottomSpacer.set$height(1.0f);
                        break;
                    case 5:
                        bottomSpacer.set$fill(Color.get$TRANSPARENT());
                        break;
                    default:
                        bottomSpacer.applyDefaults$(index);
                        break;
                }
            }
            bottomSpacer.complete$();
            // The second spacer is appended after the last sub menu head.
            subContentEnd.insert(bottomSpacer);
            // clipping
            if (get$node() != null) {
                // The clip and the clipShift translation are installed together. The translation
                // goes at index 0 of transforms and the clip subtracts clipShiftX, so the window
                // stays in place while the content moves.
                get$node().set$clip(get$design$SelectionMenu$clipping());
            }
            (get$node() != null ? get$node().loc$transforms()
                    : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence))
                    .insertBefore(get$design$SelectionMenu$clipShift(), 0);
            // Hides the node again now that setup is done. If visible is still false and onClosed
            // is set, this call already invokes onClosed.
            set$active(false);
            // Puts the menu into the state its visible flag demands. With visible false this runs
            // hide()'s else branch, which shifts the content out by one background width and
            // invokes onClose.
            if (get$visible()) {
                show();
            } else {
                hide();
            }
            // filter mouse movement away from the rest of the scene
            if (get$design$SelectionMenu$backGround() != null) {
                get$design$SelectionMenu$backGround().set$blocksMouse(true);
            }
        }
    }

    /**
     * Creates the menu uninitialized and then runs the full initialize$ sequence.
     */
    public SelectionMenu() {
        this(false);
        initialize$();
    }

    /**
     * Skips initialization. Callers that use this constructor must run addTriggers$, the per-slot
     * defaults and complete$ themselves, as this class does for the VBox, Rectangle, Translate and
     * InfoTextAtSelectionMenu it creates.
     */
    public SelectionMenu(boolean dummy) {
        super(dummy);
    }

    /**
     * Serves two roles chosen by id. With the five-argument constructor it computes the bound clip
     * x. With the four-argument one it listens for changes of visible (id 0) or active (id 1) on
     * the menu passed as arg$0.
     */
    private static class VariableChangeListener<T> extends SBECL<T> {
        public void compute() {
            switch (id) {
                case 0:
                    // arg$0 is the background minX location and arg$1 is clipShiftX. Example: 5 -
                    // (-200) pushes 205 as the clip's x.
                    pushValue(((FloatLocation) arg$0).getAsFloat() - ((FloatLocation) arg$1).getAsFloat());
                    break;
                default:
                    break;
            }
        }

        private VariableChangeListener(int id, Object arg$0, Object arg$1, Object[] moreArgs, int dependents) {
            super(id, arg$0, arg$1, moreArgs, dependents);
        }

        @Override
        public void onChange(boolean oldValue, boolean newValue) {
            // Case 0 repeats set$visible's show()/hide() dispatch and case 1 repeats set$active's
            // handling, because once a property lives in a variable its setter returns before
            // reaching that code.
            switch (id) {
                case 0: {
                    SelectionMenu receiver = (SelectionMenu) arg$0;
                    if (receiver.get$visible()) {
                        receiver.show();
                        break;
                    }
                    receiver.hide();
                    break;
                }
                case 1: {
                    SelectionMenu receiver = (SelectionMenu) arg$0;
                    if (receiver.get$node() != null) {
                        SrcInfoFlagged.printCM(String.format("active = %s", Boolean.valueOf(receiver.get$active())));
                        if (receiver.get$node() != null) {
                            receiver.get$node().set$visible(receiver.get$active());
                        }
                        if (!receiver.get$active() && !receiver.get$visible() && receiver.get$onClosed() != null) {
                            receiver.get$onClosed().invoke();
                        }
                    }
                    break;
                }
                default:
                    super.onChange(oldValue, newValue);
                    break;
            }
        }

        private VariableChangeListener(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
