// Small replacement of Kawa 1.x's gnu.mapping.Symbol, written for this project: a named symbol, compared by identity.
package gnu.mapping;

public class Symbol {
    private final String name;

    public Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
