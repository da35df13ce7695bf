package debug;

/**
 * Messages that name where in the source they come from.
 */
public class SrcInfo {

    /** Prints msg behind the calling class and method, e.g. "area.QuickDrop.userInit$: msg". */
    public static void printCM(String msg) {
        System.out.println(String.format("%s: %s", callerCM(), msg));
    }

    /** Prints msg behind the file and line depth frames above the caller, e.g. "Game.java:12: msg". */
    public static void printFL(int depth, String msg) {
        System.out.println(String.format("%s: %s", fileLine(depth + 1), msg));
    }

    /** File and line depth frames above the caller; beyond the outermost frame, the outermost. */
    public static String fileLine(int depth) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StackTraceElement e = stack[Math.min(depth + 1, stack.length - 1)];
        return String.format("%s:%d", e.getFileName(), e.getLineNumber());
    }

    public static String getClassName(Object obj) {
        return obj != null ? obj.getClass().getName() : "null";
    }

    /** The class and method that called the print method of SrcInfo or SrcInfoFlagged. */
    static String callerCM() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().startsWith("debug.SrcInfo")) {
                return String.format("%s.%s", e.getClassName(), e.getMethodName());
            }
        }
        return "";
    }
}
