package geometry;

import javafx.geometry.Point2D;

/**
 * The mixin class of a position: defaults and init steps of x, y and initXY, and the
 * implementations of the Koords$Mixin methods.
 */
public class Koords {

    public static void applyDefaults$x(Koords$Mixin self) {
        self.set$x(0.0F);
    }

    public static void applyDefaults$y(Koords$Mixin self) {
        self.set$y(0.0F);
    }

    public static void applyDefaults$initXY(Koords$Mixin self) {
        self.set$initXY(null);
    }

    public static void addTriggers$(Koords$Mixin self) {
    }

    /** A given initXY is where the object starts. */
    public static void userInit$(Koords$Mixin self) {
        if (self.get$initXY() != null) {
            setToXY$impl(self, self.get$initXY());
        }
    }

    public static void postInit$(Koords$Mixin self) {
    }

    /** A new XY at self moved by addend. */
    public static XY xyAdd$impl(Koords$Mixin self, Dxy addend) {
        return XY.make(self.get$x() + addend.get$x(), self.get$y() + addend.get$y());
    }

    public static void addToXY$impl(Koords$Mixin self, Dxy addend) {
        self.set$x(self.get$x() + addend.get$x());
        self.set$y(self.get$y() + addend.get$y());
    }

    public static void subFromXY$impl(Koords$Mixin self, Dxy subtrahend) {
        self.set$x(self.get$x() - subtrahend.get$x());
        self.set$y(self.get$y() - subtrahend.get$y());
    }

    /** The step from self to p2: p2 - self. */
    public static Dxy distXY$impl(Koords$Mixin self, Koords$Mixin p2) {
        return Dxy.make(p2.get$x() - self.get$x(), p2.get$y() - self.get$y());
    }

    public static String toStringXY$impl(Koords$Mixin self) {
        return String.format("(%s, %s)", self.get$x(), self.get$y());
    }

    public static void setToXY$impl(Koords$Mixin self, Koords$Mixin xy) {
        self.set$x(xy.get$x());
        self.set$y(xy.get$y());
    }

    public static void setToXY$impl(Koords$Mixin self, Point2D xy) {
        self.set$x(xy.get$x());
        self.set$y(xy.get$y());
    }
}
