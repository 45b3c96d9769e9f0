// Small replacement of Kawa 1.x's gnu.expr.ModuleBody, written for this project: a module whose methods ModuleMethods call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody {
    public Object apply0(ModuleMethod m) throws Throwable {
        throw noMethod(m, 0);
    }

    public Object apply1(ModuleMethod m, Object a) throws Throwable {
        throw noMethod(m, 1);
    }

    public Object apply2(ModuleMethod m, Object a, Object b) throws Throwable {
        throw noMethod(m, 2);
    }

    public Object apply3(ModuleMethod m, Object a, Object b, Object c) throws Throwable {
        throw noMethod(m, 3);
    }

    public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) throws Throwable {
        throw noMethod(m, 4);
    }

    public Object applyN(ModuleMethod m, Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return apply0(m);
            case 1:
                return apply1(m, args[0]);
            case 2:
                return apply2(m, args[0], args[1]);
            case 3:
                return apply3(m, args[0], args[1], args[2]);
            case 4:
                return apply4(m, args[0], args[1], args[2], args[3]);
            default:
                throw noMethod(m, args.length);
        }
    }

    /** Restores the saved consumer, then rethrows th if there is one (unchecked ones as they are). */
    public static void runCleanup(CallContext ctx, Throwable th, Consumer saved) {
        // Kawa's runCleanup first runs the context to completion when th is null, and wraps a
        // checked throwable in its WrappedException; this stub does neither, only restoring the
        // consumer and rethrowing.
        ctx.consumer = saved;
        if (th instanceof RuntimeException) {
            throw (RuntimeException) th;
        }
        if (th instanceof Error) {
            throw (Error) th;
        }
        if (th != null) {
            throw new RuntimeException(th);
        }
    }

    private static IllegalArgumentException noMethod(ModuleMethod m, int count) {
        return new IllegalArgumentException("no method " + m + " with " + count + " arguments");
    }
}
