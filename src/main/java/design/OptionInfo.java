/*
 * Turns a design Group into an option control with a background, a wrapped text that may span
 * several paragraphs, and a checkbox position used only for layout. doInit finds the background,
 * text and checkbox nodes with Fxzing.getNode, moves the text left to where the checkbox starts,
 * sets the wrapping width and a font enlarged by larger, and then calls setText. setText splits
 * each string of the text sequence on blank lines, stacks one Text per paragraph with
 * paragraphspace between them, and sizes a Rectangle background to fit. A listener on text calls
 * setText again once doInit has set the text node. Each variable has a slot number from VCNT$(),
 * and a bit in VFLGS$0 records whether it has been assigned, which applyDefaults$ and
 * isInitialized$ read.
 */
package design;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ArraySequence;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.fxd.Duplicator;
import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.scene.transform.Translate;

@Public()
public class OptionInfo extends OptionControlSuper  implements FXObject {
    /**
     * -1 means the count is not yet known; VCNT$() computes it on first use and then overwrites
     * every VOFF$ value below.
     */
    public static int VCNT$ = -1;
    /**
     * These starting offsets only hold until VCNT$() runs, which moves all eight after the
     * superclass's variables in this same order.
     */
    public static int VOFF$text = 0;
    public static int VOFF$larger = 1;
    public static int VOFF$design$OptionInfo$optionBackGround = 2;
    public static int VOFF$design$OptionInfo$checkmarkNode = 3;
    public static int VOFF$design$OptionInfo$optionText = 4;
    public static int VOFF$design$OptionInfo$deltaHeightBGT = 5;
    public static int VOFF$design$OptionInfo$textShift = 6;
    public static int VOFF$paragraphspace = 7;
    
    /**
     * Bit flags for the eight variables, bit n for the n-th slot: larger is 0x02, optionBackGround
     * 0x04, up to paragraphspace 0x80. No shown code sets bit 0 for text.
     */
    int VFLGS$0 = 0;
    
    @Public
    @SourceName("text")
    public SequenceVariable<String> loc$text = SequenceVariable.make(TypeInfo.String);
    
    /**
     * Holds the value only until loc$larger is created; after that the getter and setter go
     * through the FloatVariable.
     */
    @Public
    @SourceName("larger")
    public float $larger = (float)0;
    @SourceName("larger")
    @Public
    public FloatVariable loc$larger;
    

    @ScriptPrivate
    @SourceName("optionBackGround")
    
    public Node $design$OptionInfo$optionBackGround = null;
    @ScriptPrivate
    @SourceName("checkmarkNode")
    
    public Node $design$OptionInfo$checkmarkNode = null;
    
    @ScriptPrivate
    @SourceName("optionText")
    
    public Text $design$OptionInfo$optionText = null;
    @ScriptPrivate
    @SourceName("deltaHeightBGT")
    
    public float $design$OptionInfo$deltaHeightBGT = (float)0;
    @ScriptPrivate
    @SourceName("textShift")
    
    public Translate $design$OptionInfo$textShift = null;
    /**
     * When left unset, applyDefaults$ makes this larger + 5, so with larger 0 the gap is 5.
     */
    @ScriptPrivate
    @PublicInitable()
    @SourceName("paragraphspace")
    
    public float $paragraphspace = (float)0;

    /**
     * Filled the first time GETMAP$javafx$scene$text$Font is called, then reused.
     */
    static short[] MAP$javafx$scene$text$Font;
    

    /**
     * Node passed in must be a Group, or an FxzingException is thrown; the remaining steps depend
     * on the order of earlier ones, since later measurements read bounds after the text has been
     * moved and resized.
     */
    @Override
    @Public()
    public void doInit(final Node optionNode) {
        try {
            Font myFont = null;
            Group optionNodeGroup = null;

            // setup
            set$node(optionNode);

            // The exception is caught by the catch at the end and thrown again unchanged through
            // rethrow$.
            if (!(optionNode instanceof Group)) {
                throw new FxzingException("optionNode is not an instance of Group");
            }

            optionNodeGroup = (Group) get$node();
            set$design$OptionInfo$optionBackGround(Fxzing.getNode(get$node(), "aooptionHg"));

            // Cast fails if the node found for this name is not a Text.
            set$design$OptionInfo$optionText((Text) Fxzing.getNode(get$node(), "aooptionText"));

            Bounds optionBackGroundBounds = get$design$OptionInfo$optionBackGround() != null
                    ? get$design$OptionInfo$optionBackGround().get$boundsInLocal() : null;
            float optionBackGroundHeight = optionBackGroundBounds != null ? optionBackGroundBounds.get$height() : 0.0F;

            Bounds optionTextBounds = get$design$OptionInfo$optionText() != null
                    ? get$design$OptionInfo$optionText().get$boundsInLocal() : null;

            // Padding of the background around the text, e.g. background 40 high and text 16 high
            // gives 24; setText adds it to the stacked paragraph height. A missing node counts as
            // height 0.
            set$design$OptionInfo$deltaHeightBGT(optionBackGroundHeight - (optionTextBounds != null ? optionTextBounds.get$height() : 0.0F));
            set$design$OptionInfo$checkmarkNode(Fxzing.getNode(get$node(), "aooptionCheckbox"));

            // Shift text to beginning of checkmarkNode
            Translate textShift = new Translate(true);
            textShift.addTriggers$();
            int textShiftCount = textShift.count$();
            int xOffset = Translate.VOFF$x;
            // Only x gets a computed value; every other Translate variable gets its default before
            // complete$ is called.
            for (int varNum = 0; varNum < textShiftCount; varNum++) {
                if (varNum == xOffset) {
                    Bounds checkmarkBounds = get$design$OptionInfo$checkmarkNode() != null
                            ? get$design$OptionInfo$checkmarkNode().get$boundsInParent() : null;
                    float checkmarkMinX = checkmarkBounds != null ? checkmarkBounds.get$minX() : 0.0F;
                    Bounds textParentBounds = get$design$OptionInfo$optionText() != null
                            ? get$design$OptionInfo$optionText().get$boundsInParent() : null;
                    // Both minX values are in parent coordinates, e.g. checkbox at 10 and text at
                    // 30 give x = -20, so the text starts where the checkbox started.
                    textShift.set$x(checkmarkMinX - (textParentBounds != null ? textParentBounds.get$minX() : 0.0F));
                } else {
                    textShift.applyDefaults$(varNum);
                }
            }
            textShift.complete$();
            set$design$OptionInfo$textShift(textShift);
            ((get$design$OptionInfo$optionText() != null) ? (get$design$OptionInfo$optionText().loc$transforms()) : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)).insertBefore(get$design$OptionInfo$textShift(), 0);

            Bounds backGroundLocalBounds = get$design$OptionInfo$optionBackGround() != null
                    ? get$design$OptionInfo$optionBackGround().get$boundsInLocal() : null;
            float backGroundWidth = backGroundLocalBounds != null ? backGroundLocalBounds.get$width() : 0.0F;
            Bounds checkmarkParentBounds = get$design$OptionInfo$checkmarkNode() != null
                    ? get$design$OptionInfo$checkmarkNode().get$boundsInParent() : null;
            float checkmarkMinX = checkmarkParentBounds != null ? checkmarkParentBounds.get$minX() : 0.0F;
            Bounds backGroundParentBounds = get$design$OptionInfo$optionBackGround() != null
                    ? get$design$OptionInfo$optionBackGround().get$boundsInParent() : null;
            // Background width minus the checkbox's left inset on both sides, e.g. width 200,
            // background minX 0, checkbox minX 10 gives 180.
            float wrappingWidth = backGroundWidth - 2.0F * (checkmarkMinX - (backGroundParentBounds != null ? backGroundParentBounds.get$minX() : 0.0F));
            if (get$design$OptionInfo$optionText() != null) {get$design$OptionInfo$optionText().set$wrappingWidth(wrappingWidth);}

            if (get$design$OptionInfo$optionText() != null) {get$design$OptionInfo$optionText().set$fill(Color.get$BLACK());}
            // Current font, read before it is replaced, so its name and size can seed the larger
            // one.
            myFont = (get$design$OptionInfo$optionText() != null) ? (get$design$OptionInfo$optionText().get$font()) : null;
            Font largerFont = new Font(true);
            largerFont.addTriggers$();
            int fontCount = largerFont.count$();
            short[] fontMap = GETMAP$javafx$scene$text$Font();
            for (int varNum = 0; varNum < fontCount; varNum++) {
                // Case 1 copies the name; case 2 sets the size to the old size plus larger, e.g.
                // 12 + 3 = 15, or just larger when there was no font.
                switch (fontMap[varNum]) {
                    case 1:
                        largerFont.set$name(myFont != null ? myFont.get$name() : null);
                        break;
                    case 2:
                        largerFont.set$size((myFont != null ? myFont.get$size() : 0.0F) + get$larger());
                        break;
                    default:
                        largerFont.applyDefaults$(varNum);
                        break;
                }
            }
            largerFont.complete$();
            if (get$design$OptionInfo$optionText() != null) {get$design$OptionInfo$optionText().set$font(largerFont);}
            ((SequenceVariable)((optionNodeGroup != null) ? (optionNodeGroup.loc$content()) : ((SequenceVariable)SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence)))).setAsSequence(TypeInfo.getTypeInfo().emptySequence);
            SequenceVariable contentVariable = (optionNodeGroup != null) ? (optionNodeGroup.loc$content()) : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
            ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

            // Only the background and the text go back into the group, so the checkbox node stays
            // out of the displayed content.
            content.add(get$design$OptionInfo$optionBackGround());
            content.add(get$design$OptionInfo$optionText());

            contentVariable.setAsSequence(content);
            // Runs last, so paragraph heights are measured with the final font and wrapping width.
            setText();
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Rebuilds the paragraph nodes from the current text sequence and sets the group content to
     * the background plus those nodes. Needs optionText and node set by doInit; node must be a
     * Group.
     */
    @ScriptPrivate()
    public void setText() {

        Group myNode = null;
        int theParaToBeHandled = 0;
        String theNewlines = "";
        float offsetY = 0.0F;
        // Create a new sequence saving the paragraph nodes
        // Reset
        SequenceVariable<Node> paragraphNodes = SequenceVariable.make(TypeInfo.<Node>getTypeInfo());
        paragraphNodes.setAsSequence(TypeInfo.<Node>getTypeInfo().emptySequence);

        // Starting one gap below zero makes the first added gap bring the offset to exactly 0 for
        // the first paragraph.
        offsetY = -get$paragraphspace();
        theNewlines = "\n\n";
        theParaToBeHandled = 0;

        Sequence<? extends String> texts = loc$text().getAsSequence();
        int textCount = Sequences.size(texts);
        for (int textIndex = 0; textIndex < textCount; textIndex++) {
            String thisText = texts.get(textIndex);
            // Blank lines split paragraphs, e.g. "A\n\nB" gives "A" and "B"; String.split drops
            // trailing empty pieces.
            Sequence<? extends String> paras = Sequences.fromArray(TypeInfo.String, (thisText != null) ? thisText.split(theNewlines) : null);
            int paraCount = Sequences.size(paras);
            for (int paraIndex = 0; paraIndex < paraCount; paraIndex++) {
                String newPara = paras.get(paraIndex);
                Text theText = null;
                // the first paragraph reuses the original text node, further ones are copies
                theText = (theParaToBeHandled == 0) ? (get$design$OptionInfo$optionText()) : ((Text) Duplicator.duplicate(get$design$OptionInfo$optionText()));
                // Each paragraph's content gets a trailing newline added.
                if (theText != null) {theText.set$content(String.format("%s\n", newPara));}

                offsetY = offsetY + get$paragraphspace();
                // The first paragraph keeps its translateY, so calling setText again does not keep
                // moving the original node. Example with gap 7 and heights 20 and 18: offsets go
                // -7, 0, 20, 27, 45, and the second paragraph moves down 27.
                if (theText != null) {theText.set$translateY(((theText != null) ? (theText.get$translateY()) : 0.0F) + ((theParaToBeHandled == 0) ? (0.0F) : (offsetY)));}

                paragraphNodes.insert(theText);
                Bounds theTextBounds = (theText != null) ? theText.get$boundsInLocal() : null;
                // After the loop offsetY is the full stacked height; with no paragraphs it stays
                // at -paragraphspace.
                offsetY = offsetY + ((theTextBounds != null) ? (theTextBounds.get$height()) : 0.0F);
                theParaToBeHandled++;
            }
        }

        // Adjust rectangle-size
        if (get$design$OptionInfo$optionBackGround() instanceof Rectangle) {

            Rectangle myRect = null;
            myRect = (Rectangle) get$design$OptionInfo$optionBackGround();
            // From the example above: 45 plus a padding of 24 gives a height of 69.
            if (myRect != null) {myRect.set$height(offsetY + get$design$OptionInfo$deltaHeightBGT());}
        }
        myNode = (Group) get$node();
        SequenceVariable contentVariable = (myNode != null) ? (myNode.loc$content()) : SequenceVariable.make(TypeInfo.getTypeInfo(), TypeInfo.getTypeInfo().emptySequence);
        // The paragraph sequence is added as the second entry after the background. The group
        // content is replaced on every call, so copies from an earlier call are dropped.
        ObjectArraySequence<Node> content = new ObjectArraySequence(2, TypeInfo.getTypeInfo());

        content.add(get$design$OptionInfo$optionBackGround());
        content.add(paragraphNodes.getAsSequence());

        contentVariable.setAsSequence(content);
    }
    
    /**
     * Called first, this computes the total as the superclass count plus 8 and gives the eight
     * variables the last slots in declaration order, e.g. superclass 20 gives 28, text 20 and
     * paragraphspace 27.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = OptionControlSuper.VCNT$() + 8;
            VOFF$text = VCNT$ - 8;
            VOFF$larger = VCNT$ - 7;
            VOFF$design$OptionInfo$optionBackGround = VCNT$ - 6;
            VOFF$design$OptionInfo$checkmarkNode = VCNT$ - 5;
            VOFF$design$OptionInfo$optionText = VCNT$ - 4;
            VOFF$design$OptionInfo$deltaHeightBGT = VCNT$ - 3;
            VOFF$design$OptionInfo$textShift = VCNT$ - 2;
            VOFF$paragraphspace = VCNT$ - 1;
            
        }
        return VCNT$;
    }
    
    @Override
    public int count$() {
        return VCNT$();
    }
    
    @Public
    public SequenceVariable<String> loc$text() {
        return this.loc$text;
    }
    
    @Public
    public float get$larger() {
        if (loc$larger != null) {
            return loc$larger.getAsFloat();
        } else {
            return this.$larger;
        }
    }
    
    /**
     * Both paths set 0x02, so applyDefaults$ will no longer reset larger.
     */
    @Public
    public float set$larger(float newValue) {
        if (loc$larger != null) {
            newValue = loc$larger.setAsFloat(newValue);
            VFLGS$0 |= 2;
            return newValue;
        } else {
            this.$larger = newValue;
            VFLGS$0 |= 2;
            return this.$larger;
        }
    }
    
    /**
     * Made on first request; starts from $larger only if larger was already assigned, otherwise
     * from the FloatVariable default.
     */
    @Public
    public FloatVariable loc$larger() {
        if (loc$larger != null) {
            return loc$larger;
        }
        loc$larger = ((VFLGS$0 & 0x02) != 0) ? 
            FloatVariable.make(this.$larger) :
            FloatVariable.make();
        return loc$larger;
    }
    
    @ScriptPrivate
    public Node get$design$OptionInfo$optionBackGround() {
        return this.$design$OptionInfo$optionBackGround;
    }
    
    @ScriptPrivate
    public Node set$design$OptionInfo$optionBackGround(Node newValue) {
        this.$design$OptionInfo$optionBackGround = newValue;
        VFLGS$0 |= 4;
        return this.$design$OptionInfo$optionBackGround;
    }
    
    /**
     * Each call wraps the current field value in a new variable; changing that variable does not
     * change the field.
     */
    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionInfo$optionBackGround() {
        return ObjectVariable.make(this.$design$OptionInfo$optionBackGround);
    }
    
    @ScriptPrivate
    public Node get$design$OptionInfo$checkmarkNode() {
        return this.$design$OptionInfo$checkmarkNode;
    }
    
    @ScriptPrivate
    public Node set$design$OptionInfo$checkmarkNode(Node newValue) {
        this.$design$OptionInfo$checkmarkNode = newValue;
        VFLGS$0 |= 8;
        return this.$design$OptionInfo$checkmarkNode;
    }
    
    @ScriptPrivate
    public ObjectVariable<Node> loc$design$OptionInfo$checkmarkNode() {
        return ObjectVariable.make(this.$design$OptionInfo$checkmarkNode);
    }
    
    @ScriptPrivate
    public Text get$design$OptionInfo$optionText() {
        return this.$design$OptionInfo$optionText;
    }
    
    @ScriptPrivate
    public Text set$design$OptionInfo$optionText(Text newValue) {
        this.$design$OptionInfo$optionText = newValue;
        VFLGS$0 |= 16;
        return this.$design$OptionInfo$optionText;
    }
    
    @ScriptPrivate
    public ObjectVariable<Text> loc$design$OptionInfo$optionText() {
        return ObjectVariable.make(this.$design$OptionInfo$optionText);
    }
    
    @ScriptPrivate
    public float get$design$OptionInfo$deltaHeightBGT() {
        return this.$design$OptionInfo$deltaHeightBGT;
    }
    
    @ScriptPrivate
    public float set$design$OptionInfo$deltaHeightBGT(float newValue) {
        this.$design$OptionInfo$deltaHeightBGT = newValue;
        VFLGS$0 |= 32;
        return this.$design$OptionInfo$deltaHeightBGT;
    }
    
    @ScriptPrivate
    public FloatVariable loc$design$OptionInfo$deltaHeightBGT() {
        return FloatVariable.make(this.$design$OptionInfo$deltaHeightBGT);
    }
    
    @ScriptPrivate
    public Translate get$design$OptionInfo$textShift() {
        return this.$design$OptionInfo$textShift;
    }
    
    @ScriptPrivate
    public Translate set$design$OptionInfo$textShift(Translate newValue) {
        this.$design$OptionInfo$textShift = newValue;
        VFLGS$0 |= 64;
        return this.$design$OptionInfo$textShift;
    }
    
    @ScriptPrivate
    public ObjectVariable<Translate> loc$design$OptionInfo$textShift() {
        return ObjectVariable.make(this.$design$OptionInfo$textShift);
    }
    
    @ScriptPrivate
    @PublicInitable()
    public float get$paragraphspace() {
        return this.$paragraphspace;
    }
    
    @ScriptPrivate
    @PublicInitable()
    public float set$paragraphspace(float newValue) {
        this.$paragraphspace = newValue;
        VFLGS$0 |= 128;
        return this.$paragraphspace;
    }
    
    @ScriptPrivate
    @PublicInitable()
    public FloatVariable loc$paragraphspace() {
        return FloatVariable.make(this.$paragraphspace);
    }
    
    /**
     * Subtracts the base slot, e.g. count 28 and varNum 27 give 7, which tests 0x80; negative
     * results go to the superclass. Reads the VCNT$ field directly, so VCNT$() must already have
     * run.
     */
    @Override
    public boolean isInitialized$(int varNum) {
        
        varNum = varNum - (VCNT$ - 8);
        if ( varNum < 0 ) {
            return super.isInitialized$(varNum + (VCNT$ - 8));
        } else {
            final int off = varNum & 31;
            final int flg = VFLGS$0;
            return (flg & (1 << off)) != 0;
        }
    }
    
    /**
     * Maps varNum to -8..-1 from the end of the slot range; an unset variable gets its default,
     * and the object ones are set to their current value, which only marks them as assigned.
     */
    @Override
    public void applyDefaults$(int varNum) {

        switch (varNum - VCNT$) {
            // text gets no default here and its bit stays clear.
            case -8:
                
                return;
            case -7:
                if ((VFLGS$0 & 0x02) == 0) {
                    set$larger((float)0);
                }
                return;
            case -6:
                if ((VFLGS$0 & 0x04) == 0) {

                    set$design$OptionInfo$optionBackGround(this.$design$OptionInfo$optionBackGround);
                }
                return;
            case -5:
                if ((VFLGS$0 & 0x08) == 0) {

                    set$design$OptionInfo$checkmarkNode(this.$design$OptionInfo$checkmarkNode);
                }
                return;
            case -4:
                if ((VFLGS$0 & 0x10) == 0) {

                    set$design$OptionInfo$optionText(this.$design$OptionInfo$optionText);
                }
                return;
            case -3:
                if ((VFLGS$0 & 0x20) == 0) {
                    set$design$OptionInfo$deltaHeightBGT((float)0);
                }
                return;
            case -2:
                if ((VFLGS$0 & 0x40) == 0) {

                    set$design$OptionInfo$textShift(this.$design$OptionInfo$textShift);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x80) == 0) {
                    // Reads get$larger(), so this default uses whatever larger holds when this
                    // case runs.
                    set$paragraphspace(get$larger() + 5.0F);
                }
                return;
            default:
                super.applyDefaults$(varNum);
                return;
        }
    }
    
    /**
     * Same slot mapping as applyDefaults$; slots below this class's eight go to the superclass.
     */
    @Override
    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -8:
                return loc$text();
            case -7:
                return loc$larger();
            case -6:
                return loc$design$OptionInfo$optionBackGround();
            case -5:
                return loc$design$OptionInfo$checkmarkNode();
            case -4:
                return loc$design$OptionInfo$optionText();
            case -3:
                return loc$design$OptionInfo$deltaHeightBGT();
            case -2:
                return loc$design$OptionInfo$textShift();
            case -1:
                return loc$paragraphspace();
            default:
                return super.loc$(varNum);
        }
    }

    /**
     * Built once from Font's count and the slots of name and size; doInit's switch reads case 1 as
     * name and 2 as size.
     */
    public static short[] GETMAP$javafx$scene$text$Font() {
        return MAP$javafx$scene$text$Font == null
                ? (MAP$javafx$scene$text$Font = FXBase.makeInitMap$(Font.VCNT$(),
                new int[]{Font.VOFF$name, Font.VOFF$size})) : MAP$javafx$scene$text$Font;
    }
    
    /**
     * Order matters: the text listener is registered first, then defaults fill unset variables,
     * then complete$.
     */
    @Override
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    /**
     * The no-argument constructor fully initializes the object; OptionInfo(true) does not.
     */
    public OptionInfo() {
        this(false);
        initialize$();
    }
    @Override
    public void addTriggers$() {
        super.addTriggers$();
        // Listener id 0 with this object as owner; any change to text reaches
        // TextListener.onChange.
        loc$text().addSequenceChangeListener(new TextListener<>(0, this, null, null));
    }
    /**
     * Skips initialize$; the caller must run addTriggers$, the defaults and complete$ itself, as
     * doInit does for Translate and Font.
     */
    public OptionInfo(boolean dummy) {
        super(dummy);
    }

    /**
     * The unchecked cast lets a checked throwable leave a method that does not declare it. It
     * never returns normally; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    private static class TextListener<Y> extends SBECL<Y> {
    
        public void compute() {
        }
    
        @Override
        public void onChange(ArraySequence<Y> newValue , Sequence<? extends Y> initialValue, int startPos, int endPos, Sequence<? extends Y> newElements) {
            switch(id) {
                case 0:
                {
                    // arg$0 is cast to OptionInfo; the listener is registered with this object as
                    // owner.
                    OptionInfo info = (OptionInfo) arg$0;
                    // Before doInit sets the text node, changes to text do nothing; doInit then
                    // lays out the current text itself with its own setText call.
                    if((info.get$design$OptionInfo$optionText()!=null)) {info.setText();}
                    break;
                }
                default:
                    super.onChange(newValue, initialValue, startPos, endPos, newElements);
                    break;
            }
        }
    
        private TextListener(int id, Object owner, Object observedReference, Object[] observedSequences) {
            super(id, owner, observedReference, observedSequences);
        }
    }
}
