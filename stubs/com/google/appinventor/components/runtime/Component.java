// A small replacement of App Inventor's Component interface, written for this project: a component knows who dispatches its events.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();
}
