/*
 * Keeps a transparent rectangle over another node, org, with margins that grow with the four scale
 * factors. userInit$ fills it transparent and binds x, y, width and height to values that _SBECL
 * computes from org's boundsInParent and the scale fields. It then inserts the rectangle into
 * org's parent Group. The rest is the runtime's variable bookkeeping: VCNT$() fixes the offsets of
 * the five variables after Rectangle's, VFLGS$0 records which were assigned, and applyDefaults$,
 * isInitialized$ and loc$ map a global variable number onto them.
 */
package design;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;

import javafx.geometry.Bounds;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;

/**
 * A transparent rectangle that enlarges the click area of org: it covers org's boundsInParent,
 * each side pushed out by (factor - 1) times org's height (north, south) or width (west, east).
 * Its geometry is bound to org's bounds, so it follows org. On init it is placed in org's parent
 * Group right after org, i.e. just above it; the handlers and blocksMouse are set on it.
 */
@Public
public class LargerClickField extends Rectangle implements FXObject {
    public static int VCNT$ = -1;
    public static int VOFF$org = 0;
    public static int VOFF$scaleToNorth = 1;
    public static int VOFF$scaleToSouth = 2;
    public static int VOFF$scaleToWest = 3;
    public static int VOFF$scaleToEast = 4;
    /** Bit n is set once the variable at local offset n has been assigned (org 0x1 .. scaleToEast 0x10). */
    int VFLGS$0 = 0;
    @Public
    @SourceName("org")
    public Node $org = null;
    @Public
    @SourceName("org")
    public ObjectVariable<Node> loc$org;
    @Public
    @SourceName("scaleToNorth")
    public float $scaleToNorth = 1.0F;
    @Public
    @SourceName("scaleToSouth")
    public float $scaleToSouth = 1.0F;
    @Public
    @SourceName("scaleToWest")
    public float $scaleToWest = 1.0F;
    @Public
    @SourceName("scaleToEast")
    public float $scaleToEast = 1.0F;

    /**
     * Computed on the first call only: Rectangle's count plus five, with org at VCNT$ - 5 through
     * scaleToEast at VCNT$ - 1. For example, if Rectangle.VCNT$() returned 30, VCNT$ becomes 35,
     * org gets 30 and scaleToEast 34. isInitialized$, applyDefaults$ and loc$ read the static
     * VCNT$ directly, so they rely on this having run, as count$ makes sure.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = Rectangle.VCNT$() + 5;
            VOFF$org = VCNT$ - 5;
            VOFF$scaleToNorth = VCNT$ - 4;
            VOFF$scaleToSouth = VCNT$ - 3;
            VOFF$scaleToWest = VCNT$ - 2;
            VOFF$scaleToEast = VCNT$ - 1;
        }
        return VCNT$;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    @Public
    public Node get$org() {
        if (loc$org != null) {
            return loc$org.get();
        }
        return $org;
    }

    @Public
    public Node set$org(Node varNewValue$) {
        if (loc$org != null) {
            varNewValue$ = loc$org.set(varNewValue$);
            VFLGS$0 |= 1;
            return varNewValue$;
        }
        $org = varNewValue$;
        VFLGS$0 |= 1;
        return $org;
    }

    @Public
    public ObjectVariable<Node> loc$org() {
        if (loc$org != null) {
            return loc$org;
        }
        // On the first call org moves into a location. The location starts from $org only if org
        // was assigned (bit 0x1); otherwise it starts as an unset ObjectVariable. $org is then
        // cleared, so from here on get$org and set$org go through the location.
        loc$org = (VFLGS$0 & 1) != 0 ? ObjectVariable.make($org) : ObjectVariable.<Node>make();
        $org = null;
        return loc$org;
    }

    @Public
    public float get$scaleToNorth() {
        return $scaleToNorth;
    }

    @Public
    public float set$scaleToNorth(float varNewValue$) {
        $scaleToNorth = varNewValue$;
        VFLGS$0 |= 2;
        return $scaleToNorth;
    }

    @Public
    public FloatVariable loc$scaleToNorth() {
        // Makes a new FloatVariable from the current value on each call; unlike org, nothing is
        // kept in a field, so get$ and set$ keep using the plain field.
        return FloatVariable.make($scaleToNorth);
    }

    @Public
    public float get$scaleToSouth() {
        return $scaleToSouth;
    }

    @Public
    public float set$scaleToSouth(float varNewValue$) {
        $scaleToSouth = varNewValue$;
        VFLGS$0 |= 4;
        return $scaleToSouth;
    }

    @Public
    public FloatVariable loc$scaleToSouth() {
        return FloatVariable.make($scaleToSouth);
    }

    @Public
    public float get$scaleToWest() {
        return $scaleToWest;
    }

    @Public
    public float set$scaleToWest(float varNewValue$) {
        $scaleToWest = varNewValue$;
        VFLGS$0 |= 8;
        return $scaleToWest;
    }

    @Public
    public FloatVariable loc$scaleToWest() {
        return FloatVariable.make($scaleToWest);
    }

    @Public
    public float get$scaleToEast() {
        return $scaleToEast;
    }

    @Public
    public float set$scaleToEast(float varNewValue$) {
        $scaleToEast = varNewValue$;
        VFLGS$0 |= 0x10;
        return $scaleToEast;
    }

    @Public
    public FloatVariable loc$scaleToEast() {
        return FloatVariable.make($scaleToEast);
    }

    @Override
    public boolean isInitialized$(int varNum$) {
        // Maps a global number to a local offset. With VCNT$ 35, number 32 gives offset 2, bit
        // 0x4, which is scaleToSouth; a negative offset belongs to Rectangle.
        int varLocalNum$ = varNum$ - (VCNT$ - 5);
        if (varLocalNum$ < 0) {
            return super.isInitialized$(varNum$);
        }
        return (VFLGS$0 & 1 << (varLocalNum$ & 0x1f)) != 0;
    }

    @Override
    public void applyDefaults$(int varNum$) {
        // A variable gets its default only if it hasn't been assigned yet, so values set before
        // initialization survive. The scale default of 1.0 adds no margin on that side.
        switch (varNum$ - VCNT$) {
            case -5:
                if ((VFLGS$0 & 1) == 0) {
                    // Once a location exists it replaces $org, so its own default is applied
                    // instead.
                    if (loc$org != null) {
                        loc$org.setDefault();
                    } else {
                        set$org($org);
                    }
                }
                return;
            case -4:
                if ((VFLGS$0 & 2) == 0) {
                    set$scaleToNorth(1.0F);
                }
                return;
            case -3:
                if ((VFLGS$0 & 4) == 0) {
                    set$scaleToSouth(1.0F);
                }
                return;
            case -2:
                if ((VFLGS$0 & 8) == 0) {
                    set$scaleToWest(1.0F);
                }
                return;
            case -1:
                if ((VFLGS$0 & 0x10) == 0) {
                    set$scaleToEast(1.0F);
                }
                return;
            default:
                super.applyDefaults$(varNum$);
                return;
        }
    }

    @Override
    public Location loc$(int varNum$) {
        switch (varNum$ - VCNT$) {
            case -5:
                return loc$org();
            case -4:
                return loc$scaleToNorth();
            case -3:
                return loc$scaleToSouth();
            case -2:
                return loc$scaleToWest();
            case -1:
                return loc$scaleToEast();
            default:
                return super.loc$(varNum$);
        }
    }

    @Override
    public void userInit$() {
        super.userInit$();
        set$fill(Color.get$TRANSPARENT());
        // x, y, width and height follow org's bounds (ids 0 to 3 of the expression below)
        loc$x().bind(false, new _SBECL<Float>(0, this, null, null));
        loc$y().bind(false, new _SBECL<Float>(1, this, null, null));
        loc$width().bind(false, new _SBECL<Float>(2, this, null, null));
        loc$height().bind(false, new _SBECL<Float>(3, this, null, null));
        // Just above org: right after it in its parent's content. Without a parent it stays out.
        Node orgNode = get$org();
        Group parent = orgNode != null ? orgNode.get$parent() : null;
        if (parent != null) {
            parent.loc$content().insertBefore(this, NodeReplace.indexInParent(orgNode) + 1);
        }
    }

    /**
     * This form runs initialize$ right away; the boolean form only constructs, so variables such
     * as org can be set before initialize$ is called.
     */
    public LargerClickField() {
        this(false);
        initialize$();
    }

    public LargerClickField(boolean dummy) {
        super(dummy);
    }

    // Bound geometry: id 0 x, 1 y, 2 width, 3 height, all read from org's boundsInParent
    private static class _SBECL<T> extends SBECL<T> {
        /**
         * Recomputes one coordinate, chosen by id, from org's current boundsInParent and the scale
         * fields. With no org or no bounds, all four push 0, leaving an empty rectangle at the
         * origin.
         */
        public void compute() {
            LargerClickField receiver$ = (LargerClickField) arg$0;
            Node orgNode = receiver$.get$org();
            Bounds b = orgNode != null ? orgNode.get$boundsInParent() : null;
            if (b == null) {
                pushValue(0.0F);
                return;
            }
            switch (id) {
                // Example: minX 100, width 40, scaleToWest 1.5 and scaleToEast 1.5 give x = 100 -
                // 0.5 × 40 = 80 and width = 40 × (1.5 + 1.5 - 1) = 80. The field then spans 80 to
                // 160 around org's 100 to 140; a scale below 1.0 cuts into org instead.
                case 0:
                    pushValue(b.get$minX() - (receiver$.get$scaleToWest() - 1.0F) * b.get$width());
                    break;
                case 1:
                    pushValue(b.get$minY() - (receiver$.get$scaleToNorth() - 1.0F) * b.get$height());
                    break;
                case 2:
                    pushValue(b.get$width() * (receiver$.get$scaleToWest() + receiver$.get$scaleToEast() - 1.0F));
                    break;
                // Serves id 3, the height, worked out like the width but from scaleToNorth and
                // scaleToSouth.
                default:
                    pushValue(b.get$height() * (receiver$.get$scaleToNorth() + receiver$.get$scaleToSouth() - 1.0F));
                    break;
            }
        }

        /**
         * userInit$ passes the LargerClickField as arg$0, which compute casts back, and null for
         * the other two arguments.
         */
        private _SBECL(int id, Object arg$0, Object arg$1, Object[] moreArgs) {
            super(id, arg$0, arg$1, moreArgs);
        }
    }
}
