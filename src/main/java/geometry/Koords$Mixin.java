/*
 * Position contract: x and y as float variables with getters and setters, an optional initXY start
 * position, and moving by a step, the step between two positions, text form and copying another
 * position.
 */
package geometry;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

import javafx.geometry.Point2D;

/**
 * A position x, y, optionally started from initXY. The methods are implemented by Koords.
 */
public interface Koords$Mixin extends FXObject {
    FloatVariable loc$x();

    float get$x();

    float set$x(float value);

    FloatVariable loc$y();

    float get$y();

    float set$y(float value);

    ObjectVariable<Koords$Mixin> loc$initXY();

    Koords$Mixin get$initXY();

    Koords$Mixin set$initXY(Koords$Mixin value);

    XY xyAdd(Dxy addend);

    void addToXY(Dxy addend);

    void subFromXY(Dxy subtrahend);

    /**
     * The result is p2 minus this position, so a.addToXY(a.distXY(b)) puts a on b, up to float
     * rounding.
     */
    Dxy distXY(Koords$Mixin p2);

    String toStringXY();

    void setToXY(Koords$Mixin xy);

    void setToXY(Point2D xy);
}
