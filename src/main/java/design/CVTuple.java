/*
 * CVTuple ties one named scene node, found through an Fxzing instance, to a child Text plus a
 * DigitalInteger readout and a DigitalClock readout whose node names are derived from the same
 * name. Construction runs addTriggers$, applyDefaults$ and complete$. applyDefaults$ fills each of
 * the ten variable slots that no setter has marked yet, and builds and completes both readouts
 * from fxzing and nodeName. userInit$ then finds the Text, records its original content and fill,
 * replaces the content, computes a lighter hover fill and installs mouse enter and exit handlers
 * that call checkHover. It ends with reset. Which variables were assigned is tracked as bits of
 * VFLGS$0.
 */
package design;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import debug.SrcInfoFlagged;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

@Public  public class CVTuple extends FXBase implements FXObject {
    /**
     * A value of -1 means the slot count has not been computed yet; VCNT$() replaces it and
     * rebases every VOFF$ offset, so the 0..9 values below hold only until that first call.
     */
    public static int VCNT$  = -1;
    public static int VOFF$fxzing  = 0;
    public static int VOFF$nodeName  = 1;
    public static int VOFF$text  = 2;
    public static int VOFF$node  = 3;
    public static int VOFF$vmgNode  = 4;
    public static int VOFF$timerNode  = 5;
    public static int VOFF$textNode  = 6;
    public static int VOFF$design$CVTuple$orgText  = 7;
    public static int VOFF$design$CVTuple$orgTextColor  = 8;
    public static int VOFF$design$CVTuple$highTextColor  = 9;
    /**
     * Holds one bit per variable in slot order, fxzing as 1 up to highTextColor as 512; each
     * setter sets its bit, and applyDefaults$ and isInitialized$ read it so a value assigned
     * before defaults are applied is kept.
     */
    int VFLGS$0 = 0;
    @SourceName("fxzing")  @ScriptPrivate  @PublicInitable()  public Fxzing $fxzing = null;
    @SourceName("nodeName")  @ScriptPrivate @PublicInitable()  public String $nodeName = "";
    @SourceName("text")  @ScriptPrivate @PublicInitable()  public String $text = "";
    @SourceName("node")  @ScriptPrivate @PublicReadable()  public Node $node = null;
    @SourceName("vmgNode")  @ScriptPrivate @PublicReadable()  public DigitalInteger $vmgNode = null;
    @SourceName("timerNode")  @ScriptPrivate @PublicReadable()  public DigitalClock $timerNode = null;
    @SourceName("textNode")  @ScriptPrivate  @PublicReadable()  public Text $textNode = null;
    /**
     * Once loc$textNode() creates this location it holds the value and $textNode is cleared, so
     * get$textNode and set$textNode go through it from then on.
     */
    @SourceName("textNode")  @ScriptPrivate  @PublicReadable()  public ObjectVariable<Text> loc$textNode;
    /**Original text in control*/
    @SourceName("orgText")  @ScriptPrivate  public String $design$CVTuple$orgText = "";
    /**Original text color in control*/
    @SourceName("orgTextColor")  @ScriptPrivate  public Color $design$CVTuple$orgTextColor = null;
    /**Text color used while the control is hovered*/
    @SourceName("highTextColor")  @ScriptPrivate  public Color $design$CVTuple$highTextColor = null;
    /**
     * Slot maps for building the child readouts, filled lazily and then reused by the GETMAP$
     * methods.
     */
    static short[] MAP$design$DigitalInteger;
    static short[] MAP$design$DigitalClock;
    /**
     * Replaces the text content and shifts layoutX by half the width change so the text keeps its
     * centre; for example, width 40 growing to 60 moves layoutX left by 10. Without a text node
     * nothing happens.
     */
    @ScriptPrivate  public void setText(final String text) {
        {
            if ((get$textNode()  != null ) ) {
                {
                    float newWidth  = 0.0F;
                    float oldWidth  = 0.0F;
                    
                    SrcInfoFlagged.printCM(String.format("text.content = %s ->", ((get$textNode()  != null ) ? get$textNode().get$content() : null ))) ;
                    
                    // The old bounds must be read before the content changes, otherwise both
                    // widths would be measured on the new text and the shift would be zero.
                    final Bounds oldBounds  = (get$textNode()  != null ) ? get$textNode().get$boundsInLocal() : null ; 
                    
                    oldWidth = ((oldBounds  != null ) ? oldBounds.get$width() : 0.0F) ;
                    
                    { 
                        if ((get$textNode()  != null ) ) {
                            get$textNode().set$content(text) ;
                        }  
                    }  
                    
                    final Bounds newBounds  = (get$textNode()  != null ) ? get$textNode().get$boundsInLocal() : null ; 
                    
                    newWidth = ((newBounds  != null ) ? newBounds.get$width() : 0.0F) ;
                    
                    // shift by half the width change so the text stays centered
                    { 
                        if ((get$textNode()  != null ) ) {
                            get$textNode().set$layoutX(((get$textNode()  != null ) ? get$textNode().get$layoutX() : 0.0F) -(((newWidth-oldWidth)) / 2.0F )) ;
                        }  
                    }  
                    
                    SrcInfoFlagged.printCM(String.format("text.content =    -> %s", ((get$textNode()  != null ) ? get$textNode().get$content() : null ))) ;
                }  
            }  
        }  
    }  
    /**
     * Mixes each channel half way towards 1 and keeps the opacity; a red of 0.2 becomes 0.2 * 0.5
     * + 0.5 = 0.6. A null color gives grey 0.5 with opacity 0.
     */
    @ScriptPrivate  public Color higherColor(final Color color) {
        {
            float opacity  = 0.0F;
            float blue  = 0.0F;
            float green  = 0.0F;
            float red  = 0.0F;
            float blend  = 0.0F;
            
            {
                blend = 0.5F;
                
                // blend halfway towards white
                red = (color  != null ? color.get$red() : 0.0F ) * (1.0F - blend) + 1.0F * blend;
                
                green = (color  != null ? color.get$green() : 0.0F ) * (1.0F - blend) + 1.0F * blend;
                
                blue = (color  != null ? color.get$blue() : 0.0F ) * (1.0F - blend) + 1.0F * blend;
                
                opacity = (color  != null ? color.get$opacity() : 0.0F );
                
                return Color.color(red , green , blue , opacity );
            }  
        }  
    }  
    /**
     * Both the enter and the exit handler call this, so it reads the node's current hover state
     * rather than the event type. It changes the fill only when the text node and both colors are
     * present.
     */
    @ScriptPrivate  public void checkHover() {
        {
            if (((get$textNode()  != null ) && (get$design$CVTuple$orgTextColor()  != null )) && (get$design$CVTuple$highTextColor()  != null )) {
                final Paint color  = ((get$node()  != null ) && get$node().get$hover() ) ? get$design$CVTuple$highTextColor()  : get$design$CVTuple$orgTextColor() ; 
                
                { 
                    if ((get$textNode()  != null ) ) {
                        get$textNode().set$fill(color ) ;
                    }  
                }  
            }  
        }  
    }  
    /**
     * Resets both readouts and makes the node and the readouts' nodes visible; userInit$ calls it
     * as its last step.
     */
    @Public  public void reset() {
        {
            if ((get$vmgNode()  != null )) {
                get$vmgNode().reset();
            }   
            if ((get$timerNode()  != null )) {
                get$timerNode().reset();
            }   
            if ((get$node()  != null ) ) {
                get$node().set$visible(true) ;
            }  
            final Text vmg  = (get$vmgNode()  != null ) ? get$vmgNode().get$node() : null ; 
            
            if ((vmg  != null ) ) {
                vmg.set$visible(true) ;
            }  
            final Group timer  = (get$timerNode()  != null ) ? get$timerNode().get$node() : null ; 
            
            if ((timer  != null ) ) {
                timer.set$visible(true) ;
            }  
        }  
    }  
    /**
     * This class adds ten slots after the FXBase count. If that count is N, fxzing gets N and
     * highTextColor gets N + 9. The computation runs only on the first call.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 10;
            VOFF$fxzing = VCNT$ - 10;
            VOFF$nodeName = VCNT$ - 9;
            VOFF$text = VCNT$ - 8;
            VOFF$node = VCNT$ - 7;
            VOFF$vmgNode = VCNT$ - 6;
            VOFF$timerNode = VCNT$ - 5;
            VOFF$textNode = VCNT$ - 4;
            VOFF$design$CVTuple$orgText = VCNT$ - 3;
            VOFF$design$CVTuple$orgTextColor = VCNT$ - 2;
            VOFF$design$CVTuple$highTextColor = VCNT$ - 1;
        }
        return VCNT$;
    }
    public int count$() {
        return VCNT$();
    }
    @ScriptPrivate  @PublicInitable()  public Fxzing get$fxzing() {
        return $fxzing;
    }
    /**
     * Every setter in this class follows the same pattern, setting its own VFLGS$0 bit before
     * storing the value.
     */
    @ScriptPrivate  @PublicInitable()  public Fxzing set$fxzing(final Fxzing lhs) {
        VFLGS$0 |= 1;
        return $fxzing = lhs;
    }
    /**
     * Returns a new location seeded with the current value; set$fxzing writes only the field, so
     * later assignments are not seen through an earlier returned location, and the same holds for
     * the other plain loc$ methods.
     */
    @ScriptPrivate  @PublicInitable()  public ObjectVariable<Fxzing> loc$fxzing() {
        return ObjectVariable.make($fxzing);
    }
    @ScriptPrivate  @PublicInitable()  public String get$nodeName() {
        return $nodeName;
    }
    @ScriptPrivate  @PublicInitable()  public String set$nodeName(final String lhs) {
        VFLGS$0 |= 2;
        return $nodeName = lhs;
    }
    @ScriptPrivate  @PublicInitable()  public ObjectVariable<String> loc$nodeName() {
        return ObjectVariable.make($nodeName);
    }
    @ScriptPrivate  @PublicInitable()  public String get$text() {
        return $text;
    }
    @ScriptPrivate  @PublicInitable()  public String set$text(final String lhs) {
        VFLGS$0 |= 4;
        return $text = lhs;
    }
    @ScriptPrivate  @PublicInitable()  public ObjectVariable<String> loc$text() {
        return ObjectVariable.make($text);
    }
    @ScriptPrivate  @PublicReadable()  public Node get$node() {
        return $node;
    }
    @ScriptPrivate  @PublicReadable()  public Node set$node(final Node lhs) {
        VFLGS$0 |= 8;
        return $node = lhs;
    }
    @ScriptPrivate  @PublicReadable()  public ObjectVariable<Node> loc$node() {
        return ObjectVariable.make($node);
    }
    @ScriptPrivate  @PublicReadable()  public DigitalInteger get$vmgNode() {
        return $vmgNode;
    }
    @ScriptPrivate  @PublicReadable()  public DigitalInteger set$vmgNode(final DigitalInteger lhs) {
        VFLGS$0 |= 16;
        return $vmgNode = lhs;
    }
    @ScriptPrivate  @PublicReadable()  public ObjectVariable<DigitalInteger> loc$vmgNode() {
        return ObjectVariable.make($vmgNode);
    }
    @ScriptPrivate  @PublicReadable()  public DigitalClock get$timerNode() {
        return $timerNode;
    }
    @ScriptPrivate  @PublicReadable()  public DigitalClock set$timerNode(final DigitalClock lhs) {
        VFLGS$0 |= 32;
        return $timerNode = lhs;
    }
    @ScriptPrivate  @PublicReadable()  public ObjectVariable<DigitalClock> loc$timerNode() {
        return ObjectVariable.make($timerNode);
    }
    /**
     * Reads the location when one exists, because loc$textNode() clears the plain field once it
     * creates the location.
     */
    @ScriptPrivate  @PublicReadable()  public Text get$textNode() {
        return (loc$textNode != null)?  loc$textNode.get() : $textNode;
    }
    @ScriptPrivate  @PublicReadable()  public Text set$textNode(Text lhs) {
        // With a location present, the value returned is what the location's set gives back, not
        // necessarily the argument.
        if (loc$textNode != null) lhs = loc$textNode.set(lhs); else {
          $textNode = lhs;
        }
        VFLGS$0 |= 64;
        return lhs;
    }
    /**
     * Creates the location lazily and only once. It is seeded with $textNode only when bit 64
     * shows a value was assigned, otherwise it starts empty. The field is then nulled, so the
     * location is the only holder.
     */
    @ScriptPrivate  @PublicReadable()  public ObjectVariable<Text> loc$textNode() {
        if (loc$textNode != null) return loc$textNode;
        final ObjectVariable<Text> loc = (VFLGS$0&64) != 0? ObjectVariable.<Text>make($textNode) : ObjectVariable.<Text>make();
        loc$textNode = loc;
        $textNode = null;
        return loc;
    }
    @ScriptPrivate  public String get$design$CVTuple$orgText() {
        return $design$CVTuple$orgText;
    }
    @ScriptPrivate  public String set$design$CVTuple$orgText(final String lhs) {
        VFLGS$0 |= 128;
        return $design$CVTuple$orgText = lhs;
    }
    @ScriptPrivate  public ObjectVariable<String> loc$design$CVTuple$orgText() {
        return ObjectVariable.make($design$CVTuple$orgText);
    }
    @ScriptPrivate  public Color get$design$CVTuple$orgTextColor() {
        return $design$CVTuple$orgTextColor;
    }
    @ScriptPrivate  public Color set$design$CVTuple$orgTextColor(final Color lhs) {
        VFLGS$0 |= 256;
        return $design$CVTuple$orgTextColor = lhs;
    }
    @ScriptPrivate  public ObjectVariable<Color> loc$design$CVTuple$orgTextColor() {
        return ObjectVariable.make($design$CVTuple$orgTextColor);
    }
    @ScriptPrivate  public Color get$design$CVTuple$highTextColor() {
        return $design$CVTuple$highTextColor;
    }
    @ScriptPrivate  public Color set$design$CVTuple$highTextColor(final Color lhs) {
        VFLGS$0 |= 512;
        return $design$CVTuple$highTextColor = lhs;
    }
    @ScriptPrivate  public ObjectVariable<Color> loc$design$CVTuple$highTextColor() {
        return ObjectVariable.make($design$CVTuple$highTextColor);
    }
    
    @Override
    public boolean isInitialized$(final int varNum) {
        // Converts the global slot number into a local index. With VCNT$ = N + 10, slot N + 3
        // gives local 3, which is bit 8, meaning node. Negative indices belong to the superclass.
        // VCNT$ must already be computed.
        final int varLocalNum$ = varNum - (VCNT$-10);
        if (varLocalNum$<0) return super.isInitialized$(varNum);
        final int var$bit = varLocalNum$ & 31;
        final int var$word = VFLGS$0;
        return (var$word & (1<<var$bit)) != 0;
    }
    
    @Override
    public void applyDefaults$(final int varNum) {
        {
            // Subtracting VCNT$ maps this class's slots to -10..-1; anything else goes to the
            // superclass.
            switch (varNum - VCNT$) {
                case -10: {
                    // Assigning the field its own value only marks it as initialized, so the
                    // declared default stays.
                    if ((VFLGS$0 & 1)==0) set$fxzing($fxzing);
                }
                break;
                case -9: {
                    if ((VFLGS$0 & 2)==0) set$nodeName($nodeName);
                }
                break;
                case -8: {
                    if ((VFLGS$0 & 4)==0) set$text($text);
                }
                break;
                case -7: {
                    // Looks the node up by name, so fxzing (-10) and nodeName (-9) must be applied
                    // before this slot (-7), which the ascending slot order provides. Without
                    // fxzing, node stays null.
                    if ((VFLGS$0 & 8)==0) set$node(((get$fxzing() != null) ? get$fxzing().getNode(get$nodeName()) : null));
                }
                break;
                case -6: {
                    if ((VFLGS$0 & 16)==0) {
                        // Built with the deferred constructor so its slots can be filled one by
                        // one. map[i] selects which listed variable slot i is: 1 to 4 follow the
                        // order given in GETMAP$design$DigitalInteger, and any other value takes
                        // the readout's own default.
                        final DigitalInteger vmg = new DigitalInteger(true);
                        vmg.addTriggers$();
                        final int count = vmg.count$();
                        final short[] map = GETMAP$design$DigitalInteger();
                        for (int i = 0; i < count; i++) {
                            switch (map[i]) {
                                case 1: vmg.set$fxzing(get$fxzing());
                                break;
                                // The readout's node name is whatever Fxzing.subName returns for
                                // this nodeName, followed by VMG.
                                case 2: vmg.set$nodeName(String.format("%sVMG", Fxzing.subName(get$nodeName())));
                                break;
                                // Configured for four digits, one of them after the decimal point.
                                case 3: vmg.set$digits(4);
                                break;
                                case 4: vmg.set$decimals(1);
                                break;
                                default: vmg.applyDefaults$(i);
                            }
                        }
                        // Completed before being stored, so get$vmgNode never returns a half-built
                        // readout.
                        vmg.complete$();
                        set$vmgNode(vmg);
                    }
                }
                break;
                case -5: {
                    if ((VFLGS$0 & 32)==0) {
                        // Same deferred build as the integer readout, filling only fxzing and a
                        // node name that ends in Soll.
                        final DigitalClock timer = new DigitalClock(true);
                        timer.addTriggers$();
                        final int count = timer.count$();
                        final short[] map = GETMAP$design$DigitalClock();
                        for (int i = 0; i < count; i++) {
                            switch (map[i]) {
                                case 1: timer.set$fxzing(get$fxzing());
                                break;
                                case 2: timer.set$nodeName(String.format("%sSoll", Fxzing.subName(get$nodeName())));
                                break;
                                default: timer.applyDefaults$(i);
                            }
                        }
                        timer.complete$();
                        set$timerNode(timer);
                    }
                }
                break;
                case -4: {
                    // The default is null; the real text node is looked up later in userInit$.
                    if ((VFLGS$0 & 64)==0) set$textNode(null);
                }
                break;
                case -3: {
                    if ((VFLGS$0 & 128)==0) set$design$CVTuple$orgText("");
                }
                break;
                case -2: {
                    if ((VFLGS$0 & 256)==0) set$design$CVTuple$orgTextColor(null);
                }
                break;
                case -1: {
                    if ((VFLGS$0 & 512)==0) set$design$CVTuple$highTextColor(null);
                }
                break;
                default: super.applyDefaults$(varNum);
            }
        }  
    }  
    
    @Override
    public Location loc$(final int varNum) {
        // Uses the same -10..-1 slot mapping as applyDefaults$, so the two switches must stay in
        // step when variables are added.
        switch (varNum - VCNT$) {
            case -10: return loc$fxzing();
            case -9: return loc$nodeName();
            case -8: return loc$text();
            case -7: return loc$node();
            case -6: return loc$vmgNode();
            case -5: return loc$timerNode();
            case -4: return loc$textNode();
            case -3: return loc$design$CVTuple$orgText();
            case -2: return loc$design$CVTuple$orgTextColor();
            case -1: return loc$design$CVTuple$highTextColor();
            default: return super.loc$(varNum);
        }
    }
    
    /**
     * The map is built once from the readout's slot count and the four offsets in this order,
     * which fixes the case numbers 1 to 4 used in applyDefaults$.
     */
    public static short[] GETMAP$design$DigitalInteger() {
        if (MAP$design$DigitalInteger == null) {
            return (MAP$design$DigitalInteger = FXBase.makeInitMap$(DigitalInteger.VCNT$(), new int[] {DigitalInteger.VOFF$fxzing, DigitalInteger.VOFF$nodeName, DigitalInteger.VOFF$digits, DigitalInteger.VOFF$decimals}));
        }else {
            return MAP$design$DigitalInteger;
        }
    }
    
    public static short[] GETMAP$design$DigitalClock() {
        if (MAP$design$DigitalClock == null) {
            return (MAP$design$DigitalClock = FXBase.makeInitMap$(DigitalClock.VCNT$(), new int[] {DigitalClock.VOFF$fxzing, DigitalClock.VOFF$nodeName}));
        }else {
            return MAP$design$DigitalClock;
        }
    }
    
    /**
     * Triggers first, then defaults, then completion, which in turn runs userInit$ as this class
     * overrides it.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    /**
     * The no-argument constructor initializes fully, while the boolean one leaves initialization
     * to the caller, as applyDefaults$ does for the readouts.
     */
    public CVTuple() {
        this(false);
        initialize$();
    }
    public CVTuple(final boolean init$Dummy) {
        super(init$Dummy);
    }
    /**
     * Runs after all defaults are applied, so node, vmgNode and timerNode already exist when it
     * starts.
     */
    @Override
    public void userInit$() {
        {
            super.userInit$();
            if ((get$node()  != null ) ) {
                get$node().set$visible(true) ;
            }  
            final Text vmg  = (get$vmgNode()  != null ) ? get$vmgNode().get$node() : null ; 
            
            if ((vmg  != null ) ) {
                vmg.set$visible(true) ;
            }  
            final Group timer  = (get$timerNode()  != null ) ? get$timerNode().get$node() : null ; 
            
            if ((timer  != null ) ) {
                timer.set$visible(true) ;
            }  
            {
                try {
                    // The text child is searched under node by subName of nodeName followed by
                    // Text, and the result is cast to Text.
                    set$textNode((Text) Fxzing.getNode(get$node(), String.format("%sText", Fxzing.subName(get$nodeName())))) ;
                
                    // The original content is saved before setText below overwrites it.
                    set$design$CVTuple$orgText(((get$textNode()  != null ) ? get$textNode().get$content() : null)) ;
                
                    // The content is replaced only unless Checks.isNull reports the configured
                    // text as null; otherwise the node's own content stays.
                    if (!Checks.isNull(get$text()) ) {
                        setText(get$text())  ;
                    }  
                     
                    // The fill is cast to Color, so checkHover and higherColor work with a plain
                    // color.
                    set$design$CVTuple$orgTextColor((Color)((get$textNode()  != null ) ? get$textNode().get$fill() : null)) ;
                    
                    // The hover color is derived once from the original fill; if that fill was
                    // null, checkHover never changes the fill because orgTextColor is null.
                    set$design$CVTuple$highTextColor(higherColor(get$design$CVTuple$orgTextColor())) ;
                    
                    // The enter and exit handlers are identical, since checkHover itself chooses
                    // the color from the hover state.
                    final Function1<Void,? super MouseEvent> mouseEnteredHandler  = new Function1<Void,MouseEvent>() {
        
        @com.sun.javafx.runtime.annotation.Package
        public void lambda(final MouseEvent e) {
            checkHover();
        }
        public Void invoke(MouseEvent arg$0) {
            lambda(arg$0);
            return null;
        }
    }; 
                    
                    { 
                        if ((get$node()  != null ) ) {
                            get$node().set$onMouseEntered(mouseEnteredHandler ) ;
                        }  
                    }  
                    final Function1<Void,? super MouseEvent> mouseExitedHandler  = new Function1<Void,MouseEvent>() {
        
        @com.sun.javafx.runtime.annotation.Package
        public void lambda(final MouseEvent e) {
            checkHover();
        }
        public Void invoke(MouseEvent arg$0) {
            lambda(arg$0);
            return null;
        }
    }; 
                    
                    { 
                        if ((get$node()  != null ) ) {
                            get$node().set$onMouseExited(mouseExitedHandler ) ;
                        }  
                    }  
                }
                catch (final FxzingException ignore) {
                }
            }  
            // Ends initialization by resetting both readouts and making every part visible.
            reset();
        }  
    }  
}
