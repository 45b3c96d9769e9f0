package com.cynetro.envisionandroapps.Bubble_Tower_3D;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches Screen1 as Android does (Robolectric is the host), lets a few seconds of
 * app time run, prints each component and saves a screenshot to target/screen1.png. Not a test;
 * run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        // setup() creates, starts, resumes and shows the activity, so the decor view is laid out
        // by the time it is drawn below.
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // 30 rounds of 100 ms give three seconds of app time. The 20 ms sleeps are real time for
        // other threads.
        for (int i = 0; i < 30; i++) {
            // Gives Web1's background GET time to come back between ticks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // getFields lists public fields only, inherited ones included. Static ones are skipped
        // below, so each printed line is one component of this screen.
        for (Field field : Screen1.class.getFields()) {
            Object value = field.get(screen);
            if (!(value instanceof Component) || Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            String line = field.getName() + " (" + value.getClass().getSimpleName() + "): ";
            if (value instanceof AndroidViewComponent) {
                View view = ((AndroidViewComponent) value).getView();
                line += view.isShown() ? "shown" : "hidden";
                if (view instanceof TextView) {
                    line += " \"" + ((TextView) view).getText() + "\"";
                }
            } else {
                line += "non-visible";
            }
            System.out.println(line);
        }
        View decor = screen.getWindow().getDecorView();
        // The decor must have a nonzero size here, or createBitmap throws
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The target folder must already exist, as Maven creates it when it builds. PNG is
        // lossless, so the quality of 100 is ignored.
        try (FileOutputStream out = new FileOutputStream("target/screen1.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen1.png");
    }
}
