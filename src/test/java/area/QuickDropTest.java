/*
 * Tests QuickDrop against an ArenaFrame, Arena and Collector built fresh for each test: one scene
 * option per drop tag, the unused-tag check, the simulator connection and finding a scene by tag.
 * Each test declares its own QuickDrop subclass whose DropTag fields are the tags. scenes() makes
 * the frame return the given PreInfos. place() sets tags, title and position before initialize$,
 * so the object starts with them.
 */
package area;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;
import design.Fxzing;
import geometry.Dxy;
import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;
import management.Collector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** QuickDrop on an arena whose frame offers scenes (J8 to J11). */
public class QuickDropTest {
    // each check runs once per class in a row (QuickDrop.alreadyChecked): one class per test
    public static class Drops8 extends QuickDrop {
        public DropTag $a = new DropTag(), $b = new DropTag(), $c = new DropTag(), $d = new DropTag(), $e = new DropTag();
        public Drops8() { super(true); }
    }
    public static class Unused9 extends QuickDrop {
        public DropTag $used = new DropTag(), $spare = new DropTag();
        public Unused9() { super(true); }
    }
    public static class AllUsed9 extends QuickDrop {
        public DropTag $only = new DropTag();
        public AllUsed9() { super(true); }
    }
    public static class Sim11 extends QuickDrop {
        /**
         * Counts each call before passing it on to QuickDrop's own calledBySim.
         */
        int calls;
        public Sim11() { super(true); }
        @Override public void calledBySim() { calls++; super.calledBySim(); }
    }
    public static class Rules extends QuickDrop {
        public DropTag $one = new DropTag(), $twice = new DropTag(), $shared = new DropTag(), $none = new DropTag();
        public Rules() { super(true); }
    }
    public static class Parent extends QuickDrop {
        public DropTag $inherited = new DropTag();
        public Parent() { super(true); }
    }
    /**
     * Declares no constructor, so Java's default one calls Parent(), which calls super(true).
     */
    public static class Child extends Parent {
        public DropTag $own = new DropTag();
    }

    /**
     * One design is shared by all tests and built once when the class loads.
     */
    static final Fxzing DESIGN = new Fxzing();
    Collector manager;
    ArenaFrame frame;

    @BeforeEach
    void setUp() {
        frame = new ArenaFrame();
        frame.set$designedScene(DESIGN);
        Arena arena = new Arena();
        arena.set$frame(frame);
        manager = new Collector();
        manager.set$arena(arena);
        // The setter is static, so each test's fresh manager replaces the last one for every
        // QuickDrop.
        ManagedArenaObject.set$manager(manager);
    }

    static QuickDrop.PreInfo scene(String title, QuickDrop.DropTag... tags) {
        // Values are set before initialize$ so they are in place when it runs. A PreInfo without
        // tags throws AreaException, as the j9 test checks.
        QuickDrop.PreInfo p = new QuickDrop.PreInfo(true);
        p.set$title(title);
        p.loc$dropTags().setAsSequence(Sequences.fromArray(TypeInfo.<QuickDrop.DropTag>getTypeInfo(), tags));
        p.initialize$();
        return p;
    }

    void scenes(QuickDrop.PreInfo... preInfos) {
        Sequence<QuickDrop.PreInfo> seq = Sequences.fromArray(TypeInfo.<QuickDrop.PreInfo>getTypeInfo(), preInfos);
        // The frame calls this function to get its scene list, and every call returns the same
        // sequence.
        frame.set$getPreInfos(new Function0<Sequence<QuickDrop.PreInfo>>() {
            public Object invoke() { return seq; }
        });
    }

    static <T extends QuickDrop> T place(T qd, float x, float y, QuickDrop.DropTag... tags) {
        qd.loc$sceneTag().setAsSequence(Sequences.fromArray(TypeInfo.<QuickDrop.DropTag>getTypeInfo(), tags));
        qd.set$titleText("Go to");
        qd.set$x(x);
        qd.set$y(y);
        qd.initialize$();
        return qd;
    }

    /**
     * A reference test by ==, like Collector's holds.
     */
    static boolean has(SequenceVariable<?> seq, Object o) {
        for (Object e : seq.getAsSequence()) if (e == o) return true;
        return false;
    }

    @Test
    void j8OptionPerTagStackedUnderTitleAndClickSwitchesScene() {
        Drops8 qd = new Drops8();
        QuickDrop.PreInfo one = scene("One", qd.$a, qd.$d);
        scenes(one, scene("Two", qd.$b), scene("Three", qd.$c, qd.$d));
        // e: no scene lists it; d: two do
        place(qd, 30, 40, qd.$b, qd.$a, qd.$e, qd.$d, qd.$c);
        // The expected content is the title plus options for b, a and c, in sceneTag order (Two,
        // One, Three). e and d get no option, because no scene lists e and two scenes list d. The
        // options stack down from y 0, each starting where the previous one ends.
        Group group = (Group) qd.toDisplay();
        Sequence<Node> content = group.loc$content().getAsSequence();
        assertEquals(4, content.size());
        assertEquals("Go to", ((Text) Fxzing.getNode(content.get(0), "sceneTitleText")).get$content());
        assertTrue(content.get(0).get$boundsInParent().get$maxY() <= 0);
        String[] texts = {"Two", "One", "Three"};
        float top = 0;
        for (int i = 1; i < 4; i++) {
            Node option = content.get(i);
            assertEquals(texts[i - 1], ((Text) Fxzing.getNode(option, "sceneOptionText")).get$content());
            assertEquals(top, option.get$boundsInParent().get$minY(), 1e-4);
            top = option.get$boundsInParent().get$maxY();
        }
        Bounds local = group.get$boundsInLocal();
        // The group's local bounds sit in the parent at the placed position (30, 40).
        assertEquals(30, group.get$boundsInParent().get$minX() - local.get$minX(), 1e-4);
        assertEquals(40, group.get$boundsInParent().get$minY() - local.get$minY(), 1e-4);
        // Element 2 is the option for a, which scene One lists, so clicking it makes One current.
        content.get(2).get$onMouseClicked().invoke(new MouseEvent());
        assertSame(one, frame.get$current());
        // J10: the node follows a move
        qd.addToXY(Dxy.make(5, -10));
        // After a move by (5, -10), the y offset is 40 - 10 = 30.
        assertEquals(30, group.get$boundsInParent().get$minY() - local.get$minY(), 1e-4);
    }

    @Test
    void j9CleanupFailsOnUnusedTagsElseLeavesManagerAndSceneNeedsTags() {
        Unused9 bad = new Unused9();
        AllUsed9 good = new AllUsed9();
        scenes(scene("A", bad.$used, bad.$spare), scene("B", good.$only));
        // bad uses only $used, so cleanup fails and names Unused9.spare, the field name without
        // its $.
        place(bad, 0, 0, bad.$used);
        AreaException e = assertThrows(AreaException.class, bad::cleanup);
        assertTrue(e.getMessage().contains(Unused9.class.getName() + ".spare"));
        assertFalse(e.getMessage().contains(".used"));
        // good uses its only tag, so cleanup succeeds and takes good out of the manager.
        place(good, 0, 0, good.$only);
        assertTrue(has(manager.loc$collected(), good));
        good.cleanup();
        assertFalse(has(manager.loc$collected(), good));
        AreaException noTags = assertThrows(AreaException.class, () -> scene("Empty"));
        // The message names a place in this file, where scene() was called.
        assertTrue(noTags.getMessage().contains("QuickDropTest.java:"));
    }

    @Test
    void j11CalledOnceByTheSimulatorUntilReconnectedAndDestroyed() {
        // Placed with no tags. Two steps give one call, so after its first call it is not stepped
        // again until reconnectToSimulator.
        Sim11 qd = place(new Sim11(), 0, 0);
        Group scene = new Group();
        scene.loc$content().insert(qd.toDisplay());
        manager.simStep();
        manager.simStep();
        assertEquals(1, qd.calls);
        qd.reconnectToSimulator();
        manager.simStep();
        assertEquals(2, qd.calls);
        // destroy takes it out of the manager and its node out of the group it was inserted into.
        qd.destroy();
        assertFalse(has(manager.loc$collected(), qd));
        assertEquals(0, scene.loc$content().getAsSequence().size());
    }

    @Test
    void getPreInfoForNeedsExactlyOneListingInTheFrame() {
        Rules qd = new Rules();
        // one is listed once, twice is listed twice in the same scene, shared is listed in two
        // scenes and none nowhere, so only one finds a PreInfo.
        QuickDrop.PreInfo p = scene("P", qd.$one, qd.$twice, qd.$twice, qd.$shared);
        scenes(p, scene("Q", qd.$shared));
        place(qd, 0, 0);
        assertSame(p, qd.getPreInfoFor(qd.$one));
        assertNull(qd.getPreInfoFor(qd.$none));
        assertNull(qd.getPreInfoFor(qd.$shared));
        assertNull(qd.getPreInfoFor(qd.$twice));
        // With no manager, no scene is found even for one.
        ManagedArenaObject.set$manager(null);
        assertNull(qd.getPreInfoFor(qd.$one));
    }

    @Test
    void unusedTagCheckNamesTheDeclaringClassAndSkipsARepeatedClass() {
        Child qd = new Child();
        scenes(scene("C", qd.$own, qd.$inherited));
        // own is listed and used, while inherited is listed, unused and declared in Parent, so the
        // message names Parent.
        place(qd, 0, 0, qd.$own);
        AreaException e = assertThrows(AreaException.class, qd::checkForUnusedDropTagDefs);
        assertTrue(e.getMessage().contains(Parent.class.getName() + ".inherited"));
        assertFalse(e.getMessage().contains(".own"));
        // The second check on the same class returns without throwing.
        qd.checkForUnusedDropTagDefs();
    }
}
