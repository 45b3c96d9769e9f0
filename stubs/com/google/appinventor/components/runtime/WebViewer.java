// A small replacement of App Inventor's WebViewer component, written for this project: a WebView that keeps
// navigation inside itself and runs the page's JavaScript.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    private final WebView view;

    public WebViewer(Form form) {
        super(form);
        view = new WebView(form);
        view.setWebViewClient(new WebViewClient());
        // No AppInventor JavaScript interface, unlike App Inventor's WebViewer.
        view.getSettings().setJavaScriptEnabled(true);
        form.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public void HomeUrl(String url) {
        view.loadUrl(url);
    }

    public void ZoomEnabled(boolean enabled) {
        view.getSettings().setSupportZoom(enabled);
        view.getSettings().setBuiltInZoomControls(enabled);
    }
}
