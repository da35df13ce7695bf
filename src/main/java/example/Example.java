/*
 * Runs a scripted demonstration once and prints one line per display part. It wires a manager, an
 * arena and a frame offering three scenes, then lets the Harbour QuickDrop switch scenes through a
 * simulated click. Further parts are built step by step: each one gets triggers, then its
 * properties, then defaults, then completion. Mouse handlers are invoked directly with hand-made
 * events instead of real pointer input.
 */
package example;

import area.Arena;
import area.ArenaFrame;
import area.ManagedArenaObject;
import area.QuickDrop;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import design.BuoyImage;
import design.CVTuple;
import design.CenterTray;
import design.DigitalClock;
import design.Fxzing;
import design.OptionControl;
import design.OptionInfo;
import design.SelectionMenu;
import design.SelectionSubMenu;
import javafx.lang.Duration;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import management.Collector;

/**
 * The host's part, once: loads the shipped design, sets up an arena with three scenes, creates the
 * display parts, delivers a few mouse inputs and prints what came of them.
 */
public class Example {

    /** A QuickDrop of the game, with the drop tags its scenes are reached by. */
    public static class Harbour extends QuickDrop {
        /**
         * Each tag is given to one scene's PreInfo and, in the same order, to the drop's sceneTag
         * list.
         */
        public DropTag $start = new DropTag(), $race = new DropTag(), $results = new DropTag();

        public Harbour() {
            super(true);
        }
    }

    /**
     * Only the two button flags are set; everything else keeps its defaults.
     */
    static MouseEvent press(boolean primary, boolean middle) {
        MouseEvent event = new MouseEvent();
        event.set$primaryButtonDown(primary);
        event.set$middleButtonDown(middle);
        return event;
    }

    static QuickDrop.PreInfo scene(String title, QuickDrop.DropTag tag) {
        // Built with the skipping constructor so the title and tag are set before initialize$
        // runs.
        QuickDrop.PreInfo scene = new QuickDrop.PreInfo(true);
        scene.set$title(title);
        scene.loc$dropTags().insert(tag);
        scene.initialize$();
        return scene;
    }

    public static void main(String[] args) throws InterruptedException {
        Fxzing design = new Fxzing();

        // the arena: a manager whose arena's frame offers three scenes
        Harbour harbour = new Harbour();
        Sequence<QuickDrop.PreInfo> scenes = Sequences.fromArray(TypeInfo.<QuickDrop.PreInfo>getTypeInfo(),
                new QuickDrop.PreInfo[] {scene("Start", harbour.$start), scene("Race", harbour.$race),
                    scene("Results", harbour.$results)});
        ArenaFrame frame = new ArenaFrame();
        frame.set$designedScene(design);
        // Every call hands back the same three scenes.
        frame.set$getPreInfos(new Function0<Sequence<QuickDrop.PreInfo>>() {
            public Object invoke() {
                return scenes;
            }
        });
        Arena arena = new Arena();
        arena.set$frame(frame);
        Collector manager = new Collector();
        manager.set$arena(arena);
        // Set on the class before harbour is initialized at 723, so the drop is created with this
        // manager in place.
        ManagedArenaObject.set$manager(manager);

        harbour.loc$sceneTag().setAsSequence(Sequences.fromArray(TypeInfo.<QuickDrop.DropTag>getTypeInfo(),
                new QuickDrop.DropTag[] {harbour.$start, harbour.$race, harbour.$results}));
        harbour.set$titleText("Go to");
        harbour.set$x(20);
        harbour.set$y(300);
        harbour.initialize$();
        // The child at index 2 of the drop's display group is taken as the "Race" option.
        Node raceOption = ((Group) harbour.toDisplay()).loc$content().getAsSequence().get(2);
        // The handler is called directly with a primary press; no event dispatch takes place.
        raceOption.get$onMouseClicked().invoke(press(true, false));
        System.out.println("QuickDrop: after a click on \"Race\" the frame shows " + frame.get$current().get$title());
        // Counted before the step so the two printed numbers can be compared.
        int connected = Sequences.size(manager.loc$connected().getAsSequence());
        manager.simStep();
        System.out.println("QuickDrop: connected to the simulator before a step " + connected + ", after it "
                + Sequences.size(manager.loc$connected().getAsSequence()));

        DigitalClock clock = new DigitalClock(true);
        // fxzing and nodeName are set between addTriggers$ and applyDefaults$, so the defaults can
        // already use them.
        clock.addTriggers$();
        clock.set$fxzing(design);
        clock.set$nodeName("clockText");
        clock.applyDefaults$();
        clock.complete$();
        clock.set$time(Duration.valueOf(83456));
        System.out.println("DigitalClock: 83,456 ms shows " + clock.get$text());

        CVTuple tuple = new CVTuple(true);
        tuple.addTriggers$();
        tuple.set$fxzing(design);
        tuple.set$nodeName("cvLeg_1");
        tuple.set$text("Leg 2");
        tuple.applyDefaults$();
        tuple.complete$();
        // Hover is set by hand before the handler runs, because no real pointer enters the node.
        tuple.get$node().set$hover(true);
        tuple.get$node().get$onMouseEntered().invoke(new MouseEvent());
        System.out.println("CVTuple: shows \"" + tuple.get$textNode().get$content() + "\", hovered fill "
                + tuple.get$textNode().get$fill());

        BuoyImage template = new BuoyImage(true);
        template.addTriggers$();
        template.set$fxzing(design);
        template.set$nodeName("buoy");
        template.applyDefaults$();
        template.complete$();
        // Built from the template as prototype, so it gets no fxzing or node name of its own.
        BuoyImage buoy = new BuoyImage(true);
        buoy.addTriggers$();
        buoy.set$prototype(template);
        buoy.set$number("3");
        buoy.set$x(100);
        buoy.set$y(50);
        buoy.applyDefaults$();
        buoy.complete$();
        System.out.println("BuoyImage: buoy " + buoy.toStringXY() + " drawn in " + buoy.get$node().get$boundsInParent());

        CenterTray tray = new CenterTray(true);
        tray.addTriggers$();
        tray.set$fxzing(design);
        tray.set$logoName("centerLogo");
        tray.set$countdownName("centerCountdown");
        tray.set$infoName("centerInfo");
        tray.applyDefaults$();
        tray.complete$();
        tray.set$switchTo("centerCountdown");
        // Reads the opacities 400 ms after the switch, not at the moment of it.
        Thread.sleep(400);
        System.out.println("CenterTray: after switching to the countdown, opacities logo "
                + design.getNode("centerLogo").get$opacity() + ", countdown " + design.getNode("centerCountdown").get$opacity());

        OptionControl option = new OptionControl();
        option.set$title("Sound");
        option.doInit(design.getNode("option"));
        // the enlarged click area stands just above the check mark
        Node checkMarkArea = ((Group) design.getNode("option")).loc$content().getAsSequence().get(2);
        // Invoked directly with a primary press, like the click on the drop.
        checkMarkArea.get$onMousePressed().invoke(press(true, false));
        System.out.println("OptionControl: \"" + ((Text) design.getNode("aooptionText")).get$content()
                + "\" checked after a press: " + option.get$checked());

        OptionInfo info = new OptionInfo();
        // A single string holding two paragraphs separated by a blank line.
        info.loc$text().insert("Sails up.\n\nKeep clear of the buoys.");
        info.doInit(design.getNode("optionInfo"));
        // Prints the group's child count minus one as the number of paragraphs.
        System.out.println("OptionInfo: " + (((Group) info.get$node()).loc$content().getAsSequence().size() - 1)
                + " paragraphs, background height " + design.getNode("optionInfo").get$boundsInLocal().get$height());

        SelectionMenu menuTemplate = new SelectionMenu(true);
        menuTemplate.addTriggers$();
        menuTemplate.set$fxzing(design);
        menuTemplate.set$nodeName("menu");
        menuTemplate.applyDefaults$();
        menuTemplate.complete$();
        // Fully initialized by its constructor; its entries are inserted before it joins the menu.
        SelectionSubMenu boats = new SelectionSubMenu();
        boats.set$title("Boats");
        SelectionSubMenu.Entry dinghy = new SelectionSubMenu.Entry();
        dinghy.set$text("Dinghy");
        boats.loc$entries().insert(dinghy);
        // Built from the template menu, with the sub menu added and visible set before the
        // defaults run.
        SelectionMenu menu = new SelectionMenu(true);
        menu.addTriggers$();
        menu.set$prototype(menuTemplate);
        menu.set$title("Choose");
        menu.loc$subMenus().insert(boats);
        menu.set$visible(true);
        menu.applyDefaults$();
        menu.complete$();
        // Both the menu's visible flag and its node's visibility are printed after hiding.
        menu.hide();
        System.out.println("SelectionMenu: visible after hide(): " + menu.get$visible() + ", node shown: "
                + menu.get$node().get$visible());
    }
}
