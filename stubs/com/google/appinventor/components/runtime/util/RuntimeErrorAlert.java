// A small replacement of App Inventor's RuntimeErrorAlert, written for this project: an alert whose one button
// ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public class RuntimeErrorAlert {
    public static void alert(Object activity, String message, String title, String buttonText) {
        Activity owner = (Activity) activity;
        new AlertDialog.Builder(owner).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, (dialog, which) -> owner.finish()).show();
    }
}
