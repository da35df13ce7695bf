// Stand-in for the JavaFX 1.x FXD loader (no registry serves it): reads a design file in the plain
// FXD object-literal text, e.g. Group { id: "x" content: [ Rectangle { width: 10 } Text { } ] },
// into nodes. Values are numbers, strings, true/false, lists, objects and Color.NAME; each
// attribute goes to the object's set$name, a list to its loc$name.
package javafx.fxd;

import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javafx.scene.Node;

public class FXDLoader {
    private static final String[] PACKAGES = {"javafx.scene.", "javafx.scene.shape.", "javafx.scene.text.",
        "javafx.scene.paint.", "javafx.scene.transform."};

    private final String text;
    private int pos;

    private FXDLoader(String text) {
        this.text = text;
    }

    public static Node load(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return (Node) new FXDLoader(new String(in.readAllBytes(), StandardCharsets.UTF_8)).value();
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read design " + url, e);
        }
    }

    private Object value() {
        skip();
        char c = text.charAt(pos);
        if (c == '"') {
            return string();
        }
        if (c == '[') {
            pos++;
            List<Object> items = new ArrayList<Object>();
            while (!peek(']')) {
                items.add(value());
                peek(',');
            }
            pos++;
            return items;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = pos++;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            return Float.parseFloat(text.substring(start, pos));
        }
        String name = word();
        if (name.equals("true") || name.equals("false")) {
            return Boolean.valueOf(name);
        }
        if (name.startsWith("Color.")) {
            return invoke(javafx.scene.paint.Color.class, null, "get$" + name.substring(6));
        }
        return object(name);
    }

    private Object object(String name) {
        Object object = newInstance(name);
        expect('{');
        while (!peek('}')) {
            String attribute = word();
            expect(':');
            Object value = value();
            if (value instanceof List) {
                ObjectArraySequence<Object> sequence = new ObjectArraySequence<Object>(null);
                for (Object item : (List<?>) value) {
                    sequence.add(item);
                }
                ((SequenceVariable<Object>) invoke(object.getClass(), object, "loc$" + attribute)).setAsSequence(sequence);
            } else {
                invoke(object.getClass(), object, "set$" + attribute, value);
            }
            peek(',');
        }
        pos++;
        return object;
    }

    private static Object newInstance(String name) {
        for (String prefix : PACKAGES) {
            try {
                return Class.forName(prefix + name).getConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the next package
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + name, e);
            }
        }
        throw new IllegalArgumentException("unknown design object " + name);
    }

    private static Object invoke(Class<?> type, Object target, String name, Object... args) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("cannot apply " + name, e);
                }
            }
        }
        throw new IllegalArgumentException(type.getSimpleName() + " has no " + name);
    }

    private String string() {
        StringBuilder out = new StringBuilder();
        pos++;
        while (text.charAt(pos) != '"') {
            char c = text.charAt(pos++);
            if (c == '\\') {
                c = text.charAt(pos++);
                c = c == 'n' ? '\n' : c;
            }
            out.append(c);
        }
        pos++;
        return out.toString();
    }

    private String word() {
        skip();
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '.'
                || text.charAt(pos) == '_')) {
            pos++;
        }
        if (start == pos) {
            throw new IllegalArgumentException("unexpected '" + text.charAt(pos) + "' at " + pos);
        }
        return text.substring(start, pos);
    }

    private boolean peek(char c) {
        skip();
        if (text.charAt(pos) == c) {
            if (c == ',') {
                pos++;
            }
            return true;
        }
        return false;
    }

    private void expect(char c) {
        if (!peek(c)) {
            throw new IllegalArgumentException("expected '" + c + "' at " + pos);
        }
        pos++;
    }

    private void skip() {
        while (pos < text.length() && (Character.isWhitespace(text.charAt(pos)) || text.charAt(pos) == ';')) {
            pos++;
        }
        if (text.startsWith("//", pos)) {
            while (pos < text.length() && text.charAt(pos) != '\n') {
                pos++;
            }
            skip();
        }
    }
}
