package debug;

/**
 * Debug messages, printed like SrcInfo.printCM only while debug output is switched on: the system
 * property "debug.level" gives the highest level printed (unset: none; printCM(msg) is level 1).
 */
public class SrcInfoFlagged {

    public static void printCM(String msg) {
        printCM(1, msg);
    }

    public static void printCM(Integer level, String msg) {
        if (level != null && level <= Integer.getInteger("debug.level", 0)) {
            System.out.println(String.format("%s: %s", SrcInfo.callerCM(), msg));
        }
    }
}
