/*
 * Describes one scene by a title and by defedAt, the source file and line of the code that built
 * it. Both are string slots placed after FXBase's, and their setters set flag bits 1 and 2. When
 * defedAt is not given, applyDefaults$ fills it from creationPlace$. That method walks the stack
 * past frames of this object's class chain and asks SrcInfo.fileLine for the file and line of the
 * first frame beyond them.
 */
package area;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;

import debug.SrcInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * One scene of an arena frame: its title, and defedAt, the file and line in the source where it
 * was created (for messages).
 */
@Public
public class PreInfo extends FXBase implements FXObject {
    @PublicInitable
    @SourceName("title")
    public String $title = "";

    @PublicInitable
    public String get$title() {
        return $title;
    }

    @PublicInitable
    public String set$title(String title$newValue) {
        $title = title$newValue;
        flags |= 1;
        return $title;
    }

    @PublicInitable
    public ObjectVariable<String> loc$title() {
        return ObjectVariable.<String>make($title);
    }

    @PublicReadable
    @SourceName("defedAt")
    public String $defedAt = "";

    @PublicReadable
    public String get$defedAt() {
        return $defedAt;
    }

    @PublicReadable
    public String set$defedAt(String defedAt$newValue) {
        $defedAt = defedAt$newValue;
        flags |= 2;
        return $defedAt;
    }

    @PublicReadable
    public ObjectVariable<String> loc$defedAt() {
        return ObjectVariable.<String>make($defedAt);
    }

    /**
     * File and line of the first stack frame outside this object's own classes: the place that
     * created it.
     */
    private String creationPlace$() {
        // Collects the runtime class and every superclass, so the frames of a subclass's
        // constructor are skipped as well.
        Set<String> own = new HashSet<String>();
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            own.add(c.getName());
        }
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int depth = 0;
        // Skips frames such as this method, applyDefaults$, initialize$ and the constructor. For
        // example, with new PreInfo() written inside Game.start, depth stops at the Game.start
        // frame. The length bound leaves depth on the outermost frame if every frame belonged to
        // an own class.
        while (depth < stack.length - 1 && own.contains(stack[depth].getClassName())) {
            depth++;
        }
        // frame 0 of SrcInfo.fileLine's count is this method, as it is here
        return SrcInfo.fileLine(depth);
    }

    public static int VCNT$ = -1;

    public static int VOFF$title = 0;

    public static int VOFF$defedAt = 1;

    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 2;
            VOFF$title = VCNT$ - 2;
            VOFF$defedAt = VCNT$ - 1;
        }
        return VCNT$;
    }

    public int count$() {
        return VCNT$();
    }

    int flags;

    public boolean isInitialized$(int varNum) {
        varNum -= VCNT$ - 2;
        if (varNum < 0) return super.isInitialized$(varNum + (VCNT$ - 2));
        int mask = 1 << (varNum & 0x1f);
        return (flags & mask) != 0;
    }

    public void applyDefaults$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: if ((flags & 1) == 0) {
                // Writes back the field's own value ("" unless given) only to set flag bit 1,
                // which marks title as initialized.
                set$title($title);
            }
            return;
            case -1: if ((flags & 2) == 0) {
                // Runs only when defedAt was not given, so a place that was set explicitly is
                // kept.
                set$defedAt(creationPlace$());
            }
            return;
        }
        super.applyDefaults$(varNum);
    }

    public Location loc$(int varNum) {
        switch (varNum - VCNT$) {
            case -2: return loc$title();
            case -1: return loc$defedAt();
        }
        return super.loc$(varNum);
    }

    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    public PreInfo() {
        this(false);
        initialize$();
    }

    public PreInfo(boolean fxObj$) {
        super(fxObj$);
    }
}
