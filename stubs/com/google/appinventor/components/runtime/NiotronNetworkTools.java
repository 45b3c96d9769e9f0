// Stand-in for Niotron's NetworkTools extension (a builder extension, not rebuilt here): a non-visible component
// that Screen1 creates and never calls.
package com.google.appinventor.components.runtime;

public class NiotronNetworkTools implements Component {
    private final Form form;

    public NiotronNetworkTools(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }
}
