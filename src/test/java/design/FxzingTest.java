/*
 * Checks node lookup by id, both over the whole loaded design and limited to a subtree. It also
 * covers null results, the failure when the design URL cannot be read, and the subName rule that
 * drops a trailing instance suffix.
 */
package design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import javafx.scene.Node;
import org.junit.jupiter.api.Test;

class FxzingTest {

    @Test
    void findsNodesByIdInTheDesignAndInASubtree() {
        Fxzing fxzing = new Fxzing();
        Node option = fxzing.getNode("option");
        Node infoText = Fxzing.getNode(fxzing.getNode("optionInfo"), "aooptionText");
        assertEquals("aooptionText", infoText.get$id());
        // the same id stands in two groups: the subtree lookup keeps to its own
        assertSame(Fxzing.getNode(option, "aooptionText"), fxzing.getNode("aooptionText"));
        // The optionInfo subtree holds its own aooptionText, which is a different node from the
        // one the whole-design lookup returns.
        assertEquals(false, infoText == fxzing.getNode("aooptionText"));
        // A subtree lookup also matches the subtree's root itself.
        assertSame(option, Fxzing.getNode(option, "option"));
    }

    @Test
    void notFoundGivesNull() {
        Fxzing fxzing = new Fxzing();
        assertNull(fxzing.getNode("noSuchNode"));
        assertNull(Fxzing.getNode(fxzing.getNode("clockGroup"), "buoyNummer"));
        assertNull(Fxzing.getNode(null, "clockText"));
    }

    @Test
    void aDesignThatCannotBeReadFails() {
        // Built with true, so initialize$ does not run in the constructor before the url is set;
        // the test then runs it by hand and expects it to fail.
        Fxzing fxzing = new Fxzing(true);
        fxzing.set$url("file:/no/such/design.fxd");
        assertThrows(FxzingException.class, fxzing::initialize$);
    }

    @Test
    void subNameDropsTheInstanceSuffix() {
        assertEquals("cvLeg", Fxzing.subName("cvLeg_2"));
        assertEquals("cvLeg", Fxzing.subName("cvLeg"));
        // Only the last underscore and its number are dropped, so cv_Leg_10 keeps its inner
        // underscore.
        assertEquals("cv_Leg", Fxzing.subName("cv_Leg_10"));
    }
}
