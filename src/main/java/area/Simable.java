package area;

/**
 * The mixin class of a simulated object: its init steps (none needed). calledBySim() is the
 * object's own.
 */
public class Simable {

    public static void addTriggers$(Simable$Mixin self) {
    }

    public static void userInit$(Simable$Mixin self) {
    }

    public static void postInit$(Simable$Mixin self) {
    }
}
