// Small replacement of Kawa 1.x's gnu.lists.PairWithPosition, written for this project: a Pair made from source code.
package gnu.lists;

public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    /** The source file and position only serve Kawa's error reports, which this project has none of: they are not kept. */
    public static PairWithPosition make(Object car, Object cdr, String filename, int position) {
        return new PairWithPosition(car, cdr);
    }
}
