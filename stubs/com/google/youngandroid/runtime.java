// A small replacement of App Inventor's YAIL runtime module (com.google.youngandroid.runtime), written for this project.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;

import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Form $Stthis$Mnform$St;
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);

    @Override
    public void run() {
        // Nothing to run: the module's state is set up by static initialisation.
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        if (method.selector == 2) {
            $Stthis$Mnform$St.finishApplication();
            return Values.empty;
        }
        return super.apply0(method);
    }

    @Override
    public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable {
        if (method.selector == 1) {
            return yailEqual(a, b) ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.apply2(method, a, b);
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type, "property " + property, "Problem with property setter");
        return call(lookup(component), property.toString(), new Object[] {coerced}, "Problem with property setter");
    }

    public static Object getProperty$1(Object component, Object property) throws Throwable {
        return call(lookup(component), property.toString(), new Object[0], "Problem with property getter");
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] values = coerceAll(args, types, "method " + method, "Problem with method call");
        return call(lookup(component), method.toString(), values, "Problem with method call");
    }

    public static Object callYailPrimitive(Object proc, Object args, Object types, Object name) throws Throwable {
        Object[] values = coerceAll(args, types, "primitive " + name, "Bad arguments to " + name);
        return Scheme.apply.apply2(proc, LList.makeList(values, 0));
    }

    public static Object sanitizeComponentData(Object data) {
        if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
            return IntNum.make(((Number) data).longValue());
        }
        return data instanceof BigInteger ? IntNum.valueOf(data.toString()) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    /**
     * Anything but a symbol or a number goes through String.valueOf here, lists included; App
     * Inventor's version writes lists in its own list notation, or as JSON when ShowListsAsJson is
     * on.
     */
    public static Object getDisplayRepresentation(Object value) {
        if (value instanceof Symbol) {
            return ((Symbol) value).getName();
        }
        return value instanceof Number ? numberText((Number) value) : String.valueOf(value);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "addToFormEnvironment")).apply2(name, value);
    }

    public static Object addComponentWithinRepl(Object container, Object type, Object name, Object initThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookup(container));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return Values.empty;
    }

    /** A symbol names a value bound in the current form's environment; anything else is the value itself. */
    private static Object lookup(Object component) throws Throwable {
        if (!(component instanceof Symbol)) {
            return component;
        }
        return ((Procedure) GetNamedPart.getNamedPart.apply2($Stthis$Mnform$St, "lookupInFormEnvironment")).apply1(component);
    }

    private static Object[] coerceAll(Object args, Object types, String where, String errorType) {
        Object[] values = ((LList) args).toArray();
        Object[] wanted = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            if (i < wanted.length) {
                values[i] = coerce(values[i], wanted[i], "argument " + (i + 1) + " of " + where, errorType);
            }
        }
        return values;
    }

    /** Coerces a value to a YAIL type (number, text, boolean, any), raising YailRuntimeError when it can't. */
    private static Object coerce(Object value, Object type, String where, String errorType) {
        String wanted = type.toString();
        Object result = value;
        if (wanted.equals("number")) {
            result = value instanceof CharSequence ? parseNumber(value.toString()) : value instanceof Number ? value : null;
        } else if (wanted.equals("text")) {
            result = value instanceof CharSequence || value instanceof Boolean ? value.toString()
                    : value instanceof Number ? numberText((Number) value) : null;
        } else if (wanted.equals("boolean")) {
            result = value instanceof Boolean ? value : null;
        }
        // Any type other than number, text and boolean (a list or component type, say) lets the
        // value through unchanged here, while App Inventor's coerce-arg converts such values or
        // rejects them.
        if (result == null && !wanted.equals("any")) {
            throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " for " + where
                    + " is not a " + wanted, errorType);
        }
        return result;
    }

    /** A numeric text as IntNum when written as a whole number, else as Double; null when not numeric. */
    private static Number parseNumber(String text) {
        if (text.matches("[-+]?\\d+")) {
            return IntNum.valueOf(text.startsWith("+") ? text.substring(1) : text);
        }
        return text.matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)([eE][-+]?\\d+)?") ? Double.valueOf(text) : null;
    }

    /** A number's text: integers in decimal, a whole finite floating value without ".0". */
    private static String numberText(Number n) {
        if ((n instanceof Double || n instanceof Float) && Double.isFinite(n.doubleValue())) {
            return BigDecimal.valueOf(n.doubleValue()).stripTrailingZeros().toPlainString();
        }
        return n.toString();
    }

    /** YAIL's =: numbers and numeric texts by value, anything else as equal?. */
    private static boolean yailEqual(Object a, Object b) {
        Number x = a instanceof Number ? (Number) a : a instanceof CharSequence ? parseNumber(a.toString()) : null;
        Number y = b instanceof Number ? (Number) b : b instanceof CharSequence ? parseNumber(b.toString()) : null;
        if (x == null || y == null) {
            return IsEqual.apply(a, b);
        }
        try {
            return decimal(x).compareTo(decimal(y)) == 0;
        } catch (NumberFormatException e) {
            return x.doubleValue() == y.doubleValue();
        }
    }

    private static BigDecimal decimal(Number n) {
        return n instanceof Double || n instanceof Float ? new BigDecimal(n.doubleValue()) : new BigDecimal(n.toString());
    }

    /** Calls the target's public method of that name and arity whose parameters take the values. */
    private static Object call(Object target, String name, Object[] values, String errorType) throws Throwable {
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != values.length) {
                continue;
            }
            Object[] params = new Object[values.length];
            try {
                for (int i = 0; i < values.length; i++) {
                    params[i] = toParameter(m.getParameterTypes()[i], values[i]);
                }
            } catch (ClassCastException e) {
                continue;
            }
            try {
                Object result = m.invoke(target, params);
                return m.getReturnType() == void.class ? Values.empty : result;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        throw new YailRuntimeError("Cannot call " + name + " with " + values.length + " argument(s) on "
                + getDisplayRepresentation(target), errorType);
    }

    private static Object toParameter(Class<?> p, Object v) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (p == int.class || p == Integer.class) {
                return n.intValue();
            } else if (p == long.class || p == Long.class) {
                return n.longValue();
            } else if (p == float.class || p == Float.class) {
                return n.floatValue();
            } else if (p == double.class || p == Double.class) {
                return n.doubleValue();
            }
        }
        if (p == String.class && v instanceof CharSequence) {
            return v.toString();
        }
        if ((p == boolean.class && v instanceof Boolean) || (v == null ? !p.isPrimitive() : p.isInstance(v))) {
            return v;
        }
        throw new ClassCastException();
    }
}
