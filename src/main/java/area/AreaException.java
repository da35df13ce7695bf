package area;

/**
 * A fault in how arena objects and their scenes are defined (unused drop tags, a scene without
 * tags). Unchecked.
 */
public class AreaException extends RuntimeException {
    public AreaException(String message) {
        super(message);
    }
}
