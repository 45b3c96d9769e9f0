// A small replacement of App Inventor's Form, written for this project: the screen activity, whose content is a
// vertical layout that the visible components add their views to, and which raises the screen's own events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class Form extends AppInventorCompatActivity implements Component, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    // Build settings: in an App Inventor build the manifest carries them; here the form keeps them
    private boolean actionBar;
    private String appName;
    private String icon;
    private String packageName;
    private boolean showListsAsJson;
    private String sizing;
    private int versionCode;
    private String versionName;

    public abstract void $define();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
        if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message)) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permission) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permission);
    }

    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void finishApplication() {
        finish();
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    public void ScreenOrientation(String orientation) {
        int requested;
        switch (orientation) {
            case "portrait": requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; break;
            case "landscape": requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE; break;
            case "sensor": requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR; break;
            case "user": requested = ActivityInfo.SCREEN_ORIENTATION_USER; break;
            case "behind": requested = ActivityInfo.SCREEN_ORIENTATION_BEHIND; break;
            case "nosensor": requested = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR; break;
            case "fullSensor": requested = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR; break;
            case "reverseLandscape": requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE; break;
            case "reversePortrait": requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT; break;
            case "sensorLandscape": requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; break;
            case "sensorPortrait": requested = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT; break;
            default: requested = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        }
        setRequestedOrientation(requested);
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void NavigationBarColor(int color) {
        getWindow().setNavigationBarColor(color);
    }

    /**
     * Codes 3 and 2 give center and right, and every other value, 1 or not, falls to left here
     * with no event; App Inventor's Form raises ErrorOccurred for an alignment value outside its
     * three codes.
     */
    public void AlignHorizontal(int alignment) {
        layout.setHorizontalGravity(alignment == 3 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }

    /**
     * Codes 2 and 3 give center and bottom, and every other value falls to top here with no event;
     * App Inventor's Form raises ErrorOccurred for a vertical alignment value outside its three
     * codes.
     */
    public void AlignVertical(int alignment) {
        layout.setVerticalGravity(alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP);
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void Icon(String path) {
        icon = path;
    }

    public void PackageName(String name) {
        packageName = name;
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void VersionCode(int code) {
        versionCode = code;
    }

    public void VersionName(String name) {
        versionName = name;
    }
}
