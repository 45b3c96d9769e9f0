// Stand-in for Niotron's NetworkTools extension (a builder extension, not rebuilt here): a non-visible component
// that Screen1 creates and never calls.
package com.google.appinventor.components.runtime;

public class NiotronNetworkTools extends AndroidNonvisibleComponent {
    public NiotronNetworkTools(Form form) {
        super(form);
    }
}
