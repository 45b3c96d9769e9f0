// Small replacement of Kawa 1.x's kawa.lib.strings, written for this project: string-append.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod($instance, 1, "string-append", -4096);

    /** The texts of the arguments, one after the other. */
    public static FString stringAppend(Object... args) {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            // Any object is appended here by its toString, and null as "null"; Kawa's
            // string-append accepts only strings.
            text.append(arg);
        }
        return new FString(text.toString());
    }

    @Override
    public Object apply0(ModuleMethod m) {
        return stringAppend();
    }

    @Override
    public Object apply1(ModuleMethod m, Object a) {
        return stringAppend(a);
    }

    @Override
    public Object apply2(ModuleMethod m, Object a, Object b) {
        return stringAppend(a, b);
    }

    @Override
    public Object apply3(ModuleMethod m, Object a, Object b, Object c) {
        return stringAppend(a, b, c);
    }

    @Override
    public Object apply4(ModuleMethod m, Object a, Object b, Object c, Object d) {
        return stringAppend(a, b, c, d);
    }

    @Override
    public Object applyN(ModuleMethod m, Object[] args) {
        return stringAppend(args);
    }
}
