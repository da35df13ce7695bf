package design;

/**
 * A design that cannot be loaded, or a design node that is not what a part needs.
 */
public class FxzingException extends RuntimeException {
    public FxzingException(String message) {
        super(message);
    }
}
