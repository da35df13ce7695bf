// Stand-in for the JavaFX 1.x runtime (no registry serves it): a span of time in milliseconds.
package javafx.lang;

public class Duration {
    private final double millis;

    private Duration(double millis) {
        this.millis = millis;
    }

    public static Duration valueOf(double millis) {
        return new Duration(millis);
    }

    public double toMillis() {
        return millis;
    }

    public boolean lt(Duration other) {
        return millis < other.millis;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Duration && ((Duration) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(millis);
    }

    @Override
    public String toString() {
        return millis + "ms";
    }
}
