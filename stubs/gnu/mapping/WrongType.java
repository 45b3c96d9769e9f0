// Small replacement of Kawa 1.x's gnu.mapping.WrongType, written for this project: an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException ex, String procName, int argNo, Object argValue) {
        super("Argument " + argNo + " of " + procName + " has the wrong type: " + argValue
                + (argValue == null ? "" : " (" + argValue.getClass().getName() + ")"), ex);
    }
}
