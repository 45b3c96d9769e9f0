// A small replacement of App Inventor's HandlesEventDispatching interface, written for this project.
package com.google.appinventor.components.runtime;

/**
 * App Inventor's interface also declares canDispatchEvent, absent here.
 */
public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
