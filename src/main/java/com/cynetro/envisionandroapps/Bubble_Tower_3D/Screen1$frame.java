// The module frame that the Kawa compiler writes beside Screen1. Each selector below matches a
// ModuleMethod made in Screen1's constructor, with the argument count that method packs.
package com.cynetro.envisionandroapps.Bubble_Tower_3D;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Calls to Screen1's ModuleMethods arrive here by argument count (apply0, apply1, apply2 or
 * apply4), and each method then switches on method.selector. A selector not handled in that
 * count's method is passed to the superclass method of the same arity, so each case below answers
 * only one count.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 instance whose members the non-static cases call. It must be set before any of
     * those selectors run. Static cases such as 18 and 24 to 35 never read it.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Zero-argument selectors cover the define step, the form settings, the component thunks
        // and the event handlers that take no parameters.
        switch (method.selector) {
            case 18:
                // The *the-null-value* thunk
                return Screen1.nullValue();
            case 19:
                // $define works only by side effect, so the frame returns Values.empty, which
                // means no values rather than a null result.
                $main.$define();
                return Values.empty;
            case 20:
                // The form-property thunk forced after creation
                return Screen1.applyScreenSettings();
            case 21:
                return $main.Screen1$Initialize();
            // Selector 22, the four-argument ErrorOccurred handler, is served in apply4, so the
            // numbers jump from 21 to 23 here.
            case 23:
                return $main.Screen1$BackPressed();
            // Each component has a REPL thunk and its fallback, in that order.
            case 24:
                return Screen1.imageInit();
            case 25:
                return Screen1.imageInitFallback();
            case 26:
                return Screen1.label1Init();
            case 27:
                return Screen1.label1InitFallback();
            case 28:
                return Screen1.label2Init();
            case 29:
                return Screen1.label2InitFallback();
            case 30:
                return Screen1.label3Init();
            case 31:
                return Screen1.label3InitFallback();
            case 32:
                return Screen1.webViewInit();
            case 33:
                return Screen1.webViewInitFallback();
            case 34:
                return Screen1.bannerInit();
            case 35:
                return Screen1.bannerInitFallback();
            case 36:
                return $main.Unity_Interstitial1$AdFinished();
            // Selectors 37 and 38 take one argument and live in apply1. The ad-finished event at
            // 36 is the only one of the three with no parameters.
            case 39:
                return Screen1.clock1Init();
            case 40:
                return Screen1.clock1InitFallback();
            case 41:
                return $main.Clock1$Timer();
            case 42:
                return Screen1.clock2Init();
            case 43:
                return Screen1.clock2InitFallback();
            case 44:
                return $main.Clock2$Timer();
            case 45:
                return Screen1.clock3Init();
            case 46:
                return Screen1.clock3InitFallback();
            case 47:
                return $main.Clock3$Timer();
            default:
                return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        // These are one-argument selectors. The Symbol and Bundle casts are the only argument
        // checks made here.
        switch (method.selector) {
            case 1:
                return $main.getSimpleName(arg1);
            case 2: {
                Bundle savedInstanceState;
                try {
                    // A null arg1 passes this cast, so onCreate can receive a null Bundle. A value
                    // of another type is reported as a WrongType naming onCreate and argument 1,
                    // instead of a bare ClassCastException.
                    savedInstanceState = (Bundle) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, arg1);
                }
                $main.onCreate(savedInstanceState);
                return Values.empty;
            }
            case 3:
                // androidLogForm returns nothing, so the frame answers with Values.empty.
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 5 is also handled in apply2. The number of arguments the caller gives picks
            // the lookupInFormEnvironment overload.
            case 5: {
                // One argument: the lookup gives Boolean.FALSE when the name is unbound.
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(name);
            }
            case 7: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
                }
                // The Java boolean becomes Boolean.TRUE or Boolean.FALSE, the objects the Scheme
                // side treats as true and false.
                return $main.isBoundInFormEnvironment(name) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            case 14:
                $main.processException(arg1);
                return Values.empty;
            // The two ad-failure handlers receive their single argument unchecked. Any type test
            // is left to Screen1's method.
            case 37:
                return $main.Unity_Interstitial1$AdFailedToShow(arg1);
            case 38:
                return $main.Unity_Interstitial1$AdFailedToLoad(arg1);
            case 49:
                return $main.Notifier2$AfterChoosing(arg1);
            default:
                return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        // These are two-argument selectors. Only a first argument that must be a Symbol is cast,
        // and the second argument always passes through as it came.
        switch (method.selector) {
            case 4: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, arg1);
                }
                $main.addToFormEnvironment(name, arg2);
                return Values.empty;
            }
            case 5: {
                // Two arguments: the second is the default for an unbound name.
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                }
                return $main.lookupInFormEnvironment(name, arg2);
            }
            case 8: {
                Symbol name;
                try {
                    name = (Symbol) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                }
                $main.addToGlobalVarEnvironment(name, arg2);
                return Values.empty;
            }
            // addToEvents and addToGlobalVars take both values as plain Objects, so no WrongType
            // can come from these two cases.
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            // lookupHandler's result is returned as it is, unlike the registration cases, which
            // answer Values.empty.
            case 17:
                return $main.lookupHandler(arg1, arg2);
            default:
                return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        // These are four-argument selectors. The component is argument 1 and the argument array is
        // argument 4, which is why the WrongType errors report positions 1 and 4.
        switch (method.selector) {
            case 10:
                // The four values reach addToComponents unchecked.
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, arg1);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, arg4);
                }
                // toString turns whatever string-like object the Scheme side passes into a Java
                // String. A null is kept as null instead of becoming the text "null". The boolean
                // result is boxed the same way as in selector 7.
                return $main.dispatchEvent(component, arg2 == null ? null : arg2.toString(),
                        arg3 == null ? null : arg3.toString(), args) ? Boolean.TRUE : Boolean.FALSE;
            }
            // EventDispatcher passes !handled as the third argument of dispatchGenericEvent. That
            // flag is the value tested against Boolean.FALSE below.
            case 16: {
                Component component;
                try {
                    component = (Component) arg1;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                }
                Object[] args;
                try {
                    args = (Object[]) arg4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                }
                // Any Scheme value other than #f counts as true.
                $main.dispatchGenericEvent(component, arg2 == null ? null : arg2.toString(), arg3 != Boolean.FALSE, args);
                // Any result of dispatchGenericEvent is dropped, so the frame returns
                // Values.empty.
                return Values.empty;
            }
            case 22:
                // ErrorOccurred receives its four values unchecked. Screen1Test dispatches it with
                // a component, a function name, an error number and a message.
                return $main.Screen1$ErrorOccurred(arg1, arg2, arg3, arg4);
            case 48:
                // GotText is served only at four arguments. RulesTest relies on this when a
                // three-argument call is refused before the handler runs.
                return $main.Web1$GotText(arg1, arg2, arg3, arg4);
            default:
                return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
