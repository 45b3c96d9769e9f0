// A small replacement of App Inventor's Image component, written for this project: an ImageView showing an asset.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class Image extends AndroidViewComponent {
    private final ImageView view;

    public Image(Form form) {
        super(form);
        view = new ImageView(form);
        form.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Assets only; App Inventor's Image also loads URLs.
     */
    public void Picture(String path) {
        try (InputStream in = form.getAssets().open(path)) {
            view.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.w("Image", "cannot load picture " + path, e);
            view.setImageDrawable(null);
        }
    }
}
