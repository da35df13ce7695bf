/*
 * Builds one collapsible sub menu from a designed head node and an entry template, and tracks
 * which of its entries are selected. doinit copies the title and entries into the nodes once and
 * wires the mouse handlers. After that, head presses go through set$open, which moves the entry
 * box in or out of the head and reports to the shared Excluding. Excluding.changed may then call
 * set$open(false) on the sub menu open before. Each property has a slot number counted after
 * FXBase's slots and a flag bit in VFLGS$0 that marks it as set.
 */
package design;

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
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;

import javafx.fxd.Duplicator;
import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

/**
 * One sub menu of a selection menu: a head copy showing the title and, while open, copies of the
 * entry template below it. A press on the head opens or closes it, a press on an entry selects or
 * deselects that entry (its text then turns blue), hovering an entry shows its info text. The
 * menu's one Excluding keeps at most one of its sub menus open.
 */
@Public
public class SelectionSubMenu extends FXBase implements FXObject {
    /**
     * -1 means the slot count has not been computed yet. VCNT$() fills it in and overwrites the
     * seven offsets below, so the starting values 0 to 6 hold only until that first call.
     */
    public static int VCNT$ = -1;
    public static int VOFF$title = 0;
    public static int VOFF$entries = 1;
    public static int VOFF$excluding = 2;
    public static int VOFF$open = 3;
    public static int VOFF$design$SelectionSubMenu$head = 4;
    public static int VOFF$design$SelectionSubMenu$entryBox = 5;
    public static int VOFF$design$SelectionSubMenu$infoText = 6;
    /**
     * Bit k marks the property with local slot k as set: title 1, entries 2, excluding 4, open 8,
     * head 0x10, entryBox 0x20, infoText 0x40.
     */
    int VFLGS$0 = 0;

    @ScriptPrivate
    @SourceName("title")
    @PublicInitable
    public String $title = "";

    /**
     * loc$entries() returns this same object, so entries inserted through it are the ones doinit
     * and selectedAnywhere read.
     */
    @ScriptPrivate
    @SourceName("entries")
    @PublicInitable
    public SequenceVariable<Entry> loc$entries = SequenceVariable.make(TypeInfo.getTypeInfo());

    /**
     * Shared by all sub menus of one menu. With null, opening this sub menu closes no other.
     */
    @SourceName("excluding")
    @Public
    public Excluding $excluding = null;

    /**
     * Changed through set$open, which also moves the entry box; writing the field directly leaves
     * the nodes as they were.
     */
    @ScriptPrivate
    @SourceName("open")
    @PublicReadable
    public boolean $open = false;

    /**
     * Null when the head copy is not a Group. The sub menu then has no press handler to open it.
     */
    @ScriptPrivate
    @SourceName("head")
    public Group $design$SelectionSubMenu$head = null;

    /**
     * Created in applyDefaults$ (slot -2), so doinit needs an instance that has been through that
     * step; the no-argument constructor does it.
     */
    @Def
    @ScriptPrivate
    @SourceName("entryBox")
    public VBox $design$SelectionSubMenu$entryBox = null;

    @ScriptPrivate
    @SourceName("infoText")
    public InfoTextAtSelectionMenu $design$SelectionSubMenu$infoText = null;

    /**
     * Puts the title into headCopy's amSubheadText and builds one copy of entryTemplate per entry
     * (its amSubmenueText showing the entry's text) in a box below the head's own content; the box
     * stands in headCopy only while the sub menu is open. infoText may be null.
     */
    @Public
    public void doinit(Node headCopy, Node entryTemplate, InfoTextAtSelectionMenu infoText) {
        // A head copy that is not a Group is accepted, but nothing can then be inserted into it or
        // pressed to open it.
        Group head = headCopy instanceof Group ? (Group) headCopy : null;
        set$design$SelectionSubMenu$head(head);
        set$design$SelectionSubMenu$infoText(infoText);
        // If the named node is missing or not a Text, the title is simply not shown. The title is
        // copied once, so a later set$title does not change the text.
        Node titleNode = Fxzing.getNode(headCopy, "amSubheadText");
        if (titleNode instanceof Text) {
            ((Text) titleNode).set$content(get$title());
        }
        // the entries start at the lower left corner of the head's own content
        VBox box = get$design$SelectionSubMenu$entryBox();
        // Read before the box is ever inserted, so the bounds cover only the head's own content.
        // For example, a head spanning x 10..90 and y 0..24 puts the box at (10, 24).
        Bounds headBounds = head != null ? head.get$boundsInLocal() : null;
        box.set$translateX(headBounds != null ? headBounds.get$minX() : 0.0f);
        box.set$translateY(headBounds != null ? headBounds.get$maxY() : 0.0f);
        // Entries are read only here. An entry inserted after doinit gets no node, though
        // selectedAnywhere still counts it.
        for (Entry entry : loc$entries().getAsSequence()) {
            Node entryNode = Duplicator.duplicate(entryTemplate);
            // The entry is skipped for display but stays in entries.
            if (entryNode == null) {
                continue;
            }
            Node textNode = Fxzing.getNode(entryNode, "amSubmenueText");
            Text entryText = textNode instanceof Text ? (Text) textNode : null;
            // The template's own fill is kept per entry, so a deselect restores exactly that
            // colour.
            Paint textFill = entryText != null ? entryText.get$fill() : null;
            if (entryText != null) {
                entryText.set$content(entry.get$text());
            }
            // a press on an entry is its own, not also one on the head around it
            entryNode.set$blocksMouse(true);
            // Each press flips the entry's selected flag and recolours the text to match.
            // set$selected called from elsewhere stores the flag without recolouring.
            entryNode.set$onMousePressed(new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent e) {
                    entry.set$selected(!entry.get$selected());
                    if (entryText != null) {
                        entryText.set$fill(entry.get$selected() ? Color.get$BLUE() : textFill);
                    }
                    return null;
                }
            });
            // One handler serves both enter and exit. It decides by the node's hover flag rather
            // than by which event fired: hovered shows the entry's info, otherwise showText(null)
            // clears it.
            Function1<Void, MouseEvent> onHover = new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent e) {
                    if (infoText != null) {
                        infoText.showText(entryNode.get$hover() ? entry.get$info() : null);
                    }
                    return null;
                }
            };
            entryNode.set$onMouseEntered(onHover);
            entryNode.set$onMouseExited(onHover);
            // Entries stack in the box in the order of the entries sequence.
            box.loc$content().insert(entryNode);
        }
        if (head != null) {
            // Presses on entries stop at the entry nodes (blocksMouse), so only presses elsewhere
            // on the head toggle the open state.
            head.set$onMousePressed(new Function1<Void, MouseEvent>() {
                public Void invoke(MouseEvent e) {
                    set$open(!get$open());
                    return null;
                }
            });
        }
    }

    /** True while one of the entries is selected. */
    @Public
    public boolean selectedAnywhere() {
        // Returns at the first selected entry. With no entries, or none selected, the result is
        // false.
        for (Entry entry : loc$entries().getAsSequence()) {
            if (entry.get$selected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The seven own slots follow FXBase's and are numbered back from the end: title is VCNT$-7 and
     * infoText is VCNT$-1. applyDefaults$ and loc$ use the same numbering as offsets -7 to -1.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 7;
            VOFF$title = VCNT$ - 7;
            VOFF$entries = VCNT$ - 6;
            VOFF$excluding = VCNT$ - 5;
            VOFF$open = VCNT$ - 4;
            VOFF$design$SelectionSubMenu$head = VCNT$ - 3;
            VOFF$design$SelectionSubMenu$entryBox = VCNT$ - 2;
            VOFF$design$SelectionSubMenu$infoText = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        // Gives instances the same lazily computed count as the static call.
        return VCNT$();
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
        // Only marks the title as set; nodes built earlier by doinit keep the old text.
        VFLGS$0 |= 1;
        return $title;
    }

    @ScriptPrivate
    @PublicInitable
    public ObjectVariable<String> loc$title() {
        return ObjectVariable.make($title);
    }

    @ScriptPrivate
    @PublicInitable
    public SequenceVariable<Entry> loc$entries() {
        return loc$entries;
    }

    @Public
    public Excluding get$excluding() {
        return $excluding;
    }

    @Public
    public Excluding set$excluding(Excluding value) {
        // Setting the Excluding does not register this sub menu with it. It learns of the sub menu
        // only through changed, on a real open change.
        $excluding = value;
        VFLGS$0 |= 4;
        return $excluding;
    }

    @Public
    public ObjectVariable<Excluding> loc$excluding() {
        return ObjectVariable.make($excluding);
    }

    @ScriptPrivate
    @PublicReadable
    public boolean get$open() {
        return $open;
    }

    /**
     * Opening puts the entry box into the head (so the head grows) and tells the Excluding, which
     * closes the sub menu open before; closing takes the box out and hides the info text, as no
     * exit from a hovered entry follows.
     */
    @ScriptPrivate
    @PublicReadable
    public boolean set$open(boolean value) {
        // Only a real change moves the box and notifies the Excluding. This also ends the round
        // trip that starts when Excluding.changed closes the sub menu open before.
        boolean sendChange = $open != value;
        // Stored before changed is called, because changed decides by reading get$open.
        $open = value;
        VFLGS$0 |= 8;
        if (sendChange) {
            Group head = get$design$SelectionSubMenu$head();
            // Without a head, the insert and delete work on a throwaway sequence, so nothing is
            // shown. The open state and the Excluding still change.
            SequenceVariable<Node> headContent = head != null ? head.loc$content()
                    : SequenceVariable.make(TypeInfo.getTypeInfo());
            if (value) {
                headContent.insert(get$design$SelectionSubMenu$entryBox());
            } else {
                // Removes the box so the head shrinks back to its own content.
                headContent.deleteValue(get$design$SelectionSubMenu$entryBox());
                if (get$design$SelectionSubMenu$infoText() != null) {
                    get$design$SelectionSubMenu$infoText().showText(null);
                }
            }
            if (get$excluding() != null) {
                // If this sub menu just opened while another was open, this call runs that other's
                // set$open(false) before returning.
                get$excluding().changed(this);
            }
        }
        return $open;
    }

    @ScriptPrivate
    @PublicReadable
    public BooleanVariable loc$open() {
        return BooleanVariable.make($open);
    }

    @ScriptPrivate
    public Group get$design$SelectionSubMenu$head() {
        return $design$SelectionSubMenu$head;
    }

    @ScriptPrivate
    public Group set$design$SelectionSubMenu$head(Group value) {
        $design$SelectionSubMenu$head = value;
        VFLGS$0 |= 0x10;
        return $design$SelectionSubMenu$head;
    }

    @ScriptPrivate
    public ObjectVariable<Group> loc$design$SelectionSubMenu$head() {
        return ObjectVariable.make($design$SelectionSubMenu$head);
    }

    @Def
    @ScriptPrivate
    public VBox get$design$SelectionSubMenu$entryBox() {
        return $design$SelectionSubMenu$entryBox;
    }

    @Def
    @ScriptPrivate
    public VBox set$design$SelectionSubMenu$entryBox(VBox value) {
        $design$SelectionSubMenu$entryBox = value;
        VFLGS$0 |= 0x20;
        return $design$SelectionSubMenu$entryBox;
    }

    @Def
    @ScriptPrivate
    public ObjectVariable<VBox> loc$design$SelectionSubMenu$entryBox() {
        return ObjectVariable.make($design$SelectionSubMenu$entryBox);
    }

    @ScriptPrivate
    public InfoTextAtSelectionMenu get$design$SelectionSubMenu$infoText() {
        return $design$SelectionSubMenu$infoText;
    }

    @ScriptPrivate
    public InfoTextAtSelectionMenu set$design$SelectionSubMenu$infoText(InfoTextAtSelectionMenu value) {
        $design$SelectionSubMenu$infoText = value;
        VFLGS$0 |= 0x40;
        return $design$SelectionSubMenu$infoText;
    }

    @ScriptPrivate
    public ObjectVariable<InfoTextAtSelectionMenu> loc$design$SelectionSubMenu$infoText() {
        return ObjectVariable.make($design$SelectionSubMenu$infoText);
    }

    @Override
    public boolean isInitialized$(int varNum) {
        // Maps the own slots to local numbers 0 to 6; for example the open slot VCNT$-4 gives 3
        // and so bit 8. Below 0 the slot belongs to FXBase. The static VCNT$ must already have
        // been computed.
        int localNum = varNum - (VCNT$ - 7);
        if (localNum < 0) {
            return super.isInitialized$(varNum);
        }
        return (VFLGS$0 & (1 << (localNum & 31))) != 0;
    }

    @Override
    public void applyDefaults$(int varNum) {
        // Only entryBox gets a built default. The other own slots keep their field initializers,
        // and foreign slots go to FXBase.
        switch (varNum - VCNT$) {
            case -2: { // entryBox: the entries stacked without gaps
                // Goes through the same steps as initialize$ by hand (triggers, per-slot defaults,
                // complete$), so that spacing can be set to 0 in place of its default.
                VBox box = new VBox(true);
                box.addTriggers$();
                int count = box.count$();
                for (int index = 0; index < count; index++) {
                    if (index == VBox.VOFF$spacing) {
                        box.set$spacing(0.0f);
                    } else {
                        box.applyDefaults$(index);
                    }
                }
                box.complete$();
                set$design$SelectionSubMenu$entryBox(box);
                return;
            }
            case -7:
            case -6:
            case -5:
            case -4:
            case -3:
            case -1:
                return;
            default:
                super.applyDefaults$(varNum);
        }
    }

    @Override
    public Location loc$(int varNum) {
        // Maps each own slot offset to its location accessor, using the numbering set up in
        // VCNT$().
        switch (varNum - VCNT$) {
            case -7:
                return loc$title();
            case -6:
                return loc$entries();
            case -5:
                return loc$excluding();
            case -4:
                return loc$open();
            case -3:
                return loc$design$SelectionSubMenu$head();
            case -2:
                return loc$design$SelectionSubMenu$entryBox();
            case -1:
                return loc$design$SelectionSubMenu$infoText();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * The order matters: triggers first, then defaults (which create the entry box), then
     * complete$.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Fully initialized on return, so properties set afterwards, such as the title, are set after
     * the defaults.
     */
    public SelectionSubMenu() {
        this(false);
        initialize$();
    }

    /**
     * Skips initialization; the caller has to run addTriggers$, applyDefaults$ and complete$
     * itself.
     */
    public SelectionSubMenu(boolean dummy) {
        super(dummy);
    }

    /** One entry of a sub menu: its text, the info text shown while it is hovered, and whether it is selected. */
    @Static
    @Public
    public static class Entry extends FXBase implements FXObject {
        /**
         * Same slot scheme as the outer class with three slots: text VCNT$-3, info VCNT$-2,
         * selected VCNT$-1.
         */
        public static int VCNT$ = -1;
        public static int VOFF$text = 0;
        public static int VOFF$info = 1;
        public static int VOFF$selected = 2;
        int VFLGS$0 = 0;

        @ScriptPrivate
        @SourceName("text")
        @PublicInitable
        public String $text = "";

        @ScriptPrivate
        @SourceName("info")
        @PublicInitable
        public String $info = "";

        @ScriptPrivate
        @SourceName("selected")
        @PublicReadable
        public boolean $selected = false;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 3;
                VOFF$text = VCNT$ - 3;
                VOFF$info = VCNT$ - 2;
                VOFF$selected = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @ScriptPrivate
        @PublicInitable
        public String get$text() {
            return $text;
        }

        @ScriptPrivate
        @PublicInitable
        public String set$text(String value) {
            $text = value;
            VFLGS$0 |= 1;
            return $text;
        }

        @ScriptPrivate
        @PublicInitable
        public ObjectVariable<String> loc$text() {
            return ObjectVariable.make($text);
        }

        @ScriptPrivate
        @PublicInitable
        public String get$info() {
            return $info;
        }

        @ScriptPrivate
        @PublicInitable
        public String set$info(String value) {
            $info = value;
            VFLGS$0 |= 2;
            return $info;
        }

        @ScriptPrivate
        @PublicInitable
        public ObjectVariable<String> loc$info() {
            return ObjectVariable.make($info);
        }

        @ScriptPrivate
        @PublicReadable
        public boolean get$selected() {
            return $selected;
        }

        @ScriptPrivate
        @PublicReadable
        public boolean set$selected(boolean value) {
            // Stores the flag only. The blue colouring comes from the press handler in doinit.
            $selected = value;
            VFLGS$0 |= 4;
            return $selected;
        }

        @ScriptPrivate
        @PublicReadable
        public BooleanVariable loc$selected() {
            return BooleanVariable.make($selected);
        }

        @Override
        public boolean isInitialized$(int varNum) {
            // Local numbers 0 to 2 give flag bits 1, 2 and 4 for text, info and selected.
            int localNum = varNum - (VCNT$ - 3);
            if (localNum < 0) {
                return super.isInitialized$(varNum);
            }
            return (VFLGS$0 & (1 << (localNum & 31))) != 0;
        }

        @Override
        public void applyDefaults$(int varNum) {
            // None of the three slots has a built default; their field initializers stand.
            switch (varNum - VCNT$) {
                case -3:
                case -2:
                case -1:
                    return;
                default:
                    super.applyDefaults$(varNum);
            }
        }

        @Override
        public Location loc$(int varNum) {
            switch (varNum - VCNT$) {
                case -3:
                    return loc$text();
                case -2:
                    return loc$info();
                case -1:
                    return loc$selected();
                default:
                    return super.loc$(varNum);
            }
        }

        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public Entry() {
            this(false);
            initialize$();
        }

        public Entry(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * Keeps at most one of the sub menus that share it open: a sub menu that opens closes the
     * one open before.
     */
    @Static
    @Public
    public static class Excluding extends FXBase implements FXObject {
        /**
         * One slot, placed right after FXBase's.
         */
        public static int VCNT$ = -1;
        public static int VOFF$openSubMenu = 0;
        int VFLGS$0 = 0;

        /**
         * The sub menu that last reported itself open, or null while none is open.
         */
        @ScriptPrivate
        @SourceName("openSubMenu")
        @PublicReadable
        public SelectionSubMenu $openSubMenu = null;

        /** Called by a sub menu whose open state changed. */
        @Public
        public void changed(SelectionSubMenu subMenu) {
            // Example: A is open and B opens. changed(B) stores B, then closes A. A's
            // set$open(false) calls changed(A), which finds B stored and does nothing. subMenu
            // must not be null.
            SelectionSubMenu before = get$openSubMenu();
            if (subMenu.get$open()) {
                // Stored before the old one is closed, so the callback from the old one leaves
                // this value in place.
                set$openSubMenu(subMenu);
                if (before != null && before != subMenu) {
                    before.set$open(false);
                }
            } else if (before == subMenu) {
                set$openSubMenu(null);
            }
        }

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VCNT$ = FXBase.VCNT$() + 1;
                VOFF$openSubMenu = VCNT$ - 1;
            }
            return VCNT$;
        }

        public int count$() {
            return VCNT$();
        }

        @ScriptPrivate
        @PublicReadable
        public SelectionSubMenu get$openSubMenu() {
            return $openSubMenu;
        }

        @ScriptPrivate
        @PublicReadable
        public SelectionSubMenu set$openSubMenu(SelectionSubMenu value) {
            $openSubMenu = value;
            VFLGS$0 |= 1;
            return $openSubMenu;
        }

        @ScriptPrivate
        @PublicReadable
        public ObjectVariable<SelectionSubMenu> loc$openSubMenu() {
            return ObjectVariable.make($openSubMenu);
        }

        @Override
        public boolean isInitialized$(int varNum) {
            // The single slot gives local number 0, so only bit 1 is checked.
            int localNum = varNum - (VCNT$ - 1);
            if (localNum < 0) {
                return super.isInitialized$(varNum);
            }
            return (VFLGS$0 & 1) != 0;
        }

        @Override
        public void applyDefaults$(int varNum) {
            // The openSubMenu slot keeps its null initializer; every other slot goes to FXBase.
            if (varNum - VCNT$ == -1) {
                return;
            }
            super.applyDefaults$(varNum);
        }

        @Override
        public Location loc$(int varNum) {
            if (varNum - VCNT$ == -1) {
                return loc$openSubMenu();
            }
            return super.loc$(varNum);
        }

        public void initialize$() {
            addTriggers$();
            applyDefaults$();
            complete$();
        }

        public Excluding() {
            this(false);
            initialize$();
        }

        public Excluding(boolean dummy) {
            super(dummy);
        }
    }
}
