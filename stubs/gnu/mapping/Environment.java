// Small replacement of Kawa 1.x's gnu.mapping.Environment, written for this project: named symbol bindings.
package gnu.mapping;

import java.util.IdentityHashMap;
import java.util.NoSuchElementException;

public class Environment {
    private final String name;
    private final IdentityHashMap<Symbol, Object> bindings = new IdentityHashMap<>();

    private Environment(String name) {
        this.name = name;
    }

    public static Environment make(String name) {
        return new Environment(name);
    }

    public void put(Symbol symbol, Object value) {
        bindings.put(symbol, value);
    }

    public boolean isBound(Symbol symbol) {
        return bindings.containsKey(symbol);
    }

    public Object get(Symbol symbol) {
        if (!bindings.containsKey(symbol)) {
            // An unbound symbol throws NoSuchElementException here, where Kawa throws its
            // UnboundLocationException.
            throw new NoSuchElementException("unbound location " + symbol + " in " + this);
        }
        return bindings.get(symbol);
    }

    @Override
    public String toString() {
        return "#<environment " + name + ">";
    }
}
