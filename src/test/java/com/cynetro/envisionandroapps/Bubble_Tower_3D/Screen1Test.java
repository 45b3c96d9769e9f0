/*
 * Drives Screen1 under Robolectric through each of its jobs. These are its start-up settings, the
 * check Clock3's tick sends through Web1, the reactions to Web1 responses and errors, the
 * two-press Back exit, the two-minute ad cycle and the runtime-error alert. App time moves only
 * through the main looper's idleFor, while Web1's replies arrive on background threads, so waitFor
 * keeps running the looper until a view's visibility changes. Tests that let app time pass start
 * through startWithoutCheck. Results are read from view visibility, ShadowLog tags, and shadowed
 * toasts and dialogs.
 */
package com.cynetro.envisionandroapps.Bubble_Tower_3D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test per job of Screen1, driven as a user and the network would. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The WebView's last loaded URL is compared with this text exactly.
     */
    private static final String GAME = "https://play.famobi.com/bubble-tower-3d/YOUR_AFFILIATE_ID";
    /**
     * Every local server and proxy binds to loopback, so the tests' own sockets are reachable only
     * from this machine.
     */
    private static final InetAddress LOCAL = InetAddress.getLoopbackAddress();

    @Test
    public void startAppliesFormAndDesignerSettingsAndRunsTheCheck() {
        Screen1 app = start();
        assertFalse(app.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, app.getRequestedOrientation());
        assertNotEquals(0, app.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        for (AndroidViewComponent c : new AndroidViewComponent[] {app.Image1, app.Label1, app.Label2, app.Label3,
                app.Web_View1, app.Unity_Banner1}) {
            // All six views start hidden, so neither the game nor the offline notice is visible
            // until the check answers.
            assertFalse(shown(c));
        }
        assertNotNull(((ImageView) app.Image1.getView()).getDrawable());
        assertEquals(GAME, shadowOf((WebView) app.Web_View1.getView()).getLastLoadedUrl());
        assertTrue(app.Clock3.TimerEnabled());
    }

    @Test
    public void tickSendsTheCheckAndLoadsBothAdUnits() throws Exception {
        Screen1 app = start();
        String request;
        // A local proxy sees where the check goes, and refuses the tunnel, whatever the machine reaches.
        ProxySelector saved = ProxySelector.getDefault();
        // Port 0 picks any free port. The 10-second timeout makes accept fail instead of hanging
        // if Web1 never connects.
        try (ServerSocket proxy = new ServerSocket(0, 1, LOCAL)) {
            proxy.setSoTimeout(10_000);
            ProxySelector.setDefault(ProxySelector.of(new InetSocketAddress(LOCAL, proxy.getLocalPort())));
            // This gives Clock3's tick the app time it needs to fire. Web1's GET then goes to the
            // proxy because the default ProxySelector now names it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try (Socket client = proxy.accept()) {
                // An HTTPS request through a proxy begins with a CONNECT line, and that first line
                // is all the test reads.
                request = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII)).readLine();
                // The 502 refuses the tunnel, so Web1's GET ends in an error instead of a
                // response.
                client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            }
        } finally {
            // The selector is restored in finally, so later tests connect directly even when this
            // one fails.
            ProxySelector.setDefault(saved);
        }
        assertEquals("CONNECT www.google.com:443 HTTP/1.1", request);
        // The refused tunnel is a failed check; waiting for it keeps its outcome out of later tests
        waitFor(() -> shown(app.Image1));
        // Each ad component logs one initialisation and then one load of its placement.
        assertEquals(List.of("would initialize the Unity Ads SDK for game YOUR_UNITY_GAME_ID",
                "would load banner placement bubble_tower_3d_banner"), logs("UnityBannerAd"));
        assertEquals(List.of("would initialize the Unity Ads SDK for game YOUR_UNITY_GAME_ID",
                "would load interstitial placement bubble_tower_3d_Interstitial"), logs("UnityInterstitial"));
    }

    @Test
    public void anyResponseEvenAnErrorCodeShowsTheGame() throws Exception {
        Screen1 app = start();
        AtomicReference<String> seen = new AtomicReference<>();
        // Port 0 is any free port, and a backlog of 0 takes the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress(LOCAL, 0), 0);
        server.createContext("/", exchange -> {
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = "busy".getBytes(StandardCharsets.UTF_8);
            // A 503 with a body still counts as a response, which is the point of the test.
            exchange.sendResponseHeaders(503, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            // Error 1101 from Get shows the offline notice first, so the later reply has to switch
            // the screen back.
            app.dispatchErrorOccurredEvent(app.Web1, "Get", 1101, "offline first");
            assertTrue(shown(app.Image1));
            app.Web1.Url("http://127.0.0.1:" + server.getAddress().getPort() + "/check");
            app.Web1.Get();
            // The GET answers on a background thread, so the test polls instead of idling once.
            waitFor(() -> shown(app.Web_View1));
        } finally {
            server.stop(0);
        }
        assertEquals("GET /check", seen.get());
        assertOffline(app, false);
    }

    @Test
    public void failedGetShowsOfflineNoticeOtherErrorsChangeNothing() throws Exception {
        Screen1 app = start();
        int closedPort;
        // The socket is closed as soon as its port is known, so nothing listens there when Web1
        // connects.
        try (ServerSocket socket = new ServerSocket(0, 1, LOCAL)) {
            closedPort = socket.getLocalPort();
        }
        // Error number 1103 is not one the screen acts on, so nothing becomes visible.
        app.dispatchErrorOccurredEvent(app.Web1, "Get", 1103, "another error");
        assertFalse(shown(app.Image1) || shown(app.Label1) || shown(app.Label2) || shown(app.Label3));
        app.Web1.Url("http://127.0.0.1:" + closedPort + "/");
        app.Web1.Get();
        // The refused connection reaches ErrorOccurred as a failed Get and shows the notice.
        waitFor(() -> shown(app.Image1));
        assertOffline(app, true);
        assertNull(ShadowToast.getLatestToast()); // both errors were handled by Screen1
    }

    @Test
    public void backOnceWarnsAndTheWindowClosesAfterOneAndAHalfSeconds() {
        Screen1 app = startWithoutCheck().get();
        app.onBackPressed();
        assertEquals("Press Back Again to Exit", ShadowToast.getTextOfLatestToast());
        // After 1500 ms the first press has expired, so the next press counts as a first press
        // again: it shows a second toast and no dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        app.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(app.isFinishing());
    }

    @Test
    public void backTwiceAsksToExitYesEndsCancelStays() {
        Screen1 app = startWithoutCheck().get();
        app.onBackPressed();
        app.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit", shadowOf(dialog).getTitle().toString());
        assertEquals("Do You Want To Exit Game?", shadowOf(dialog).getMessage().toString());
        // The neutral button only closes the dialog, and the activity keeps running.
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        assertFalse(app.isFinishing());

        // Waiting out the window again makes the next two presses a fresh double press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        app.onBackPressed();
        app.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertTrue(app.isFinishing());
    }

    @Test
    public void everyTwoMinutesAnAdIsAskedForAndAdEventsReloadBothPlacements() {
        ActivityController<Screen1> controller = startWithoutCheck();
        Screen1 app = controller.get();
        List<String> interstitial = List.of("would load interstitial placement bubble_tower_3d_Interstitial");
        List<String> banner = List.of("would load banner placement bubble_tower_3d_banner");
        // (start itself lets a few milliseconds of app time pass)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertEquals(List.of(), logs("UnityInterstitial"));
        // Nothing is loaded yet: the ad fails to show, and that reloads both
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(interstitial, logs("UnityInterstitial"));
        assertEquals(banner, logs("UnityBannerAd"));
        // Now it is loaded: the ad finishes, and that reloads both
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(2, logs("UnityInterstitial").size());
        assertEquals(2, logs("UnityBannerAd").size());
        // Raising AdFailedToLoad directly reloads both placements a third time.
        EventDispatcher.dispatchEvent(app.Unity_Interstitial1, "AdFailedToLoad", "no fill");
        assertEquals(List.of(interstitial.get(0), interstitial.get(0), interstitial.get(0)), logs("UnityInterstitial"));
        assertEquals(List.of(banner.get(0), banner.get(0), banner.get(0)), logs("UnityBannerAd"));
        // Once the screen is gone, no ad is asked for
        controller.pause().stop().destroy();
        // Four minutes would be two more intervals, but the Clock stub stops ticking once its form
        // is destroyed, so the count stays at 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals(3, logs("UnityInterstitial").size());
    }

    @Test
    public void failingHandlerShowsRuntimeErrorAlertAndCountsAsUnhandled() {
        Screen1 app = start();
        // Dispatching GotText with none of its four arguments makes the handler fail. The dispatch
        // returns false and opens the runtime-error alert instead of showing the game.
        assertFalse(EventDispatcher.dispatchEvent(app.Web1, "GotText"));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("End Application", alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(shown(app.Web_View1));
        click(alert, AlertDialog.BUTTON_POSITIVE);
        // The alert's positive button finishes the activity.
        assertTrue(app.isFinishing());
    }

    private static Screen1 start() {
        return Robolectric.buildActivity(Screen1.class).setup().get();
    }

    /** For jobs that let app time pass: keeps Clock3's check of an outside URL off. */
    private static ActivityController<Screen1> startWithoutCheck() {
        // Turning Clock3 off right after setup removes its pending tick before any app time
        // passes.
        ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
        controller.get().Clock3.TimerEnabled(false);
        return controller;
    }

    private static boolean shown(AndroidViewComponent component) {
        // Only VISIBLE counts as shown, so INVISIBLE and GONE both give false.
        return component.getView().getVisibility() == View.VISIBLE;
    }

    /**
     * When offline is true the four notice views must be shown and the web view and banner hidden.
     * When it is false, each of the six is the reverse.
     */
    private static void assertOffline(Screen1 app, boolean offline) {
        for (AndroidViewComponent c : new AndroidViewComponent[] {app.Image1, app.Label1, app.Label2, app.Label3}) {
            assertEquals(offline, shown(c));
        }
        assertEquals(!offline, shown(app.Web_View1));
        assertEquals(!offline, shown(app.Unity_Banner1));
    }

    /** Runs what is due on the main looper (no app time passes) until the condition holds, for up to 10 s. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time, because idle() runs only what is already due and never
        // moves app time.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            // The sleep gives Web1's background thread time to post its result to the main looper.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Running the looper carries out whatever the click posted, such as dismissing the dialog
        // or finishing the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        // Only the message texts are kept, in the order they were logged under the tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
