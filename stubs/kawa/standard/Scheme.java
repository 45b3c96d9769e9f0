// Small replacement of Kawa 1.x's kawa.standard.Scheme, written for this project: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply proc a ... list): calls proc with a ... and then the elements of list. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Procedure proc = procedure(args[0], "apply");
            Object[] spread = ((LList) args[args.length - 1]).toArray();
            int middle = args.length - 2;
            Object[] callArgs = new Object[middle + spread.length];
            System.arraycopy(args, 1, callArgs, 0, middle);
            System.arraycopy(spread, 0, callArgs, middle, spread.length);
            return proc.applyN(callArgs);
        }
    };

    /** (proc a ...): calls proc with a ... */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
        }
    };

    private Scheme() {
    }

    public static Scheme getInstance() {
        return instance;
    }

    private static Procedure procedure(Object proc, String caller) {
        try {
            return (Procedure) proc;
        } catch (ClassCastException e) {
            throw new WrongType(e, caller, 1, proc);
        }
    }
}
