// Small replacement of Kawa 1.x's kawa.lib.lists, written for this project: cons, reverse and the car/cdr accessors.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.lists.Pair;

public class lists extends ModuleBody {
    public static final lists $instance = new lists();
    // The selector of car, cadr, caddr and cadddr is one more than the number of cdrs they take.
    public static final ModuleMethod car = new ModuleMethod($instance, 1, "car", 4097);
    public static final ModuleMethod cadr = new ModuleMethod($instance, 2, "cadr", 4097);
    public static final ModuleMethod caddr = new ModuleMethod($instance, 3, "caddr", 4097);
    public static final ModuleMethod cadddr = new ModuleMethod($instance, 4, "cadddr", 4097);
    public static final ModuleMethod cdr = new ModuleMethod($instance, 5, "cdr", 4097);

    public static Pair cons(Object a, Object b) {
        return new Pair(a, b);
    }

    /** A new list with the elements in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).cdr) {
            reversed = new Pair(((Pair) rest).car, reversed);
        }
        return reversed;
    }

    @Override
    public Object apply1(ModuleMethod m, Object a) throws Throwable {
        if (m == cdr) {
            return ((Pair) a).cdr;
        }
        Object rest = a;
        for (int i = 1; i < m.selector; i++) {
            rest = ((Pair) rest).cdr;
        }
        return ((Pair) rest).car;
    }
}
