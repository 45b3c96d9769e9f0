// A small replacement of App Inventor's AndroidViewComponent, written for this project: the base of the visible
// components, each one an Android view in the form's layout.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    protected final Form form;

    protected AndroidViewComponent(Form form) {
        this.form = form;
    }

    public abstract View getView();

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Visible(boolean visible) {
        getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void Width(int width) {
        getView().getLayoutParams().width = length(width);
        getView().requestLayout();
    }

    public void Height(int height) {
        getView().getLayoutParams().height = length(height);
        getView().requestLayout();
    }

    // App Inventor's lengths: -2 fills the parent, -1 is automatic, else pixels
    private static int length(int value) {
        // Unlike App Inventor, this treats percent lengths (-1000 and below) as pixels.
        return value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : value;
    }
}
