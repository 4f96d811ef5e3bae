/*
 * Tests the static entry points that the native game calls on the Java side. Each test brings up a
 * DeathWorm through startGame, then checks the result through dialogs, toasts, started intents,
 * view state and the calls listed by ProgramHost.nativeCalls. setUp clears the log and the shared
 * lifecycle listeners, then starts a local HttpServer whose contexts give the HTTP tests fixed
 * answers; tearDown stops it. Replies that come back asynchronously are awaited by awaitCall,
 * which pumps the main looper and the GL thread until the named call appears. startGame must run
 * first in any test that uses awaitCall, because it sets the game field that awaitCall reads.
 */
package com.torvono.DeathWorm_Free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.TextView;
import android.widget.Toast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvono.EngineGLSurfaceView;
import com.torvono.TorvoNoEngineActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowGLSurfaceView;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the game asks of the Java side: the static entry points the native game calls, each on a
 * running DeathWorm, with what the game was told read from the native stand-in's log. HTTP goes
 * to a server on 127.0.0.1 that the test starts. Legacy graphics, as Robolectric's native graphics
 * runtime is missing on Linux Arm: text is measured and drawn as nothing there.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class GameRequestsTest {
    /**
     * Created fresh for each test on port 0, so every run gets whatever port is free; base keeps
     * the root url with that port.
     */
    private HttpServer server;
    private String base;
    /**
     * Set only by startGame; awaitCall reads its glSurfaceView, so awaitCall fails with a null
     * pointer unless startGame ran first.
     */
    private DeathWorm game;

    @Before
    public void setUp() throws IOException {
        // ProgramHost.nativeCalls reads from this log, so anything an earlier test left there
        // would appear in this test's assertions.
        ShadowLog.clear();
        // The listener list is static and survives between tests. It is cleared while holding the
        // list's own monitor, the same lock as any other code that synchronizes on it.
        synchronized (TorvoNoEngineActivity.lifecycleListeners) {
            TorvoNoEngineActivity.lifecycleListeners.clear();
        }
        // Port 0 lets the system pick a free port, and a backlog of 0 asks HttpServer for the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Echoing the method, the X-Game header and the body lets a test see in one string that
        // all three reached the server.
        server.createContext("/echo", exchange -> {
            // answers with the method, the X-Game header and the request body
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-Game")
                    + " " + new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            answer(exchange, 200, reply);
        });
        server.createContext("/moved", exchange -> {
            // A client that follows this 302 and keeps the cookie it set reaches /cookie, which
            // echoes "session=worm42" back.
            exchange.getResponseHeaders().add("Location", base + "/cookie");
            exchange.getResponseHeaders().add("Set-Cookie", "session=worm42");
            answer(exchange, 302, "");
        });
        server.createContext("/cookie", exchange ->
                answer(exchange, 200, "cookie " + exchange.getRequestHeaders().getFirst("Cookie")));
        server.createContext("/missing", exchange -> answer(exchange, 404, "no such page"));
        // A body of five bytes: it fits a buffer of 8 but not one of 4.
        server.createContext("/five", exchange -> answer(exchange, 200, "12345"));
        // An empty body, which answer sends with length -1.
        server.createContext("/empty", exchange -> answer(exchange, 200, ""));
        server.start();
        // Built after start, because the port chosen for port 0 is only known from the bound
        // address.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1 at end of stream.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A url on 127.0.0.1 where nothing listens. */
    private static String deadUrl() throws IOException {
        // The socket binds a free port and closes when the try block returns. The url therefore
        // points at a port with nothing listening, and a connection there is refused.
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + closed.getLocalPort() + "/none";
        }
    }

    /** A url on 127.0.0.1 whose server answers 200 with the first chunk of a body, then hangs up. */
    private static String cutUrl() throws IOException {
        // This socket is not closed here. The thread below takes ownership of it and closes it,
        // together with the one client it accepts.
        ServerSocket listening = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        new Thread(() -> {
            try (ServerSocket server = listening; Socket client = server.accept()) {
                InputStream request = client.getInputStream();
                // Skips the request head. end counts CR and LF bytes in a row, and any other byte
                // resets it to 0. Four in a row is the blank line that ends the headers: for
                // "Host: x\r\n\r\n", end reaches 4 on the last LF. End of stream also sets 4 so
                // the loop stops.
                for (int end = 0; end < 4; ) {
                    int b = request.read();
                    end = b == -1 ? 4 : (b == '\r' || b == '\n') ? end + 1 : 0;
                }
                // Sends a chunked 200 with one five-byte chunk and no closing zero-length chunk,
                // then closes the socket, so the client sees the body end early.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n"
                        + "5\r\nhello\r\n").getBytes(StandardCharsets.US_ASCII));
            } catch (IOException ignored) {
            }
        }).start();
        // Returned before the thread accepts. The socket is already bound and listening, so a
        // connection made before accept waits in the backlog of 1.
        return "http://127.0.0.1:" + listening.getLocalPort() + "/cut";
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        // HttpExchange takes -1 to mean no body, while 0 would mean a chunked body of any length,
        // so an empty body must be sent as -1.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        exchange.getResponseBody().write(bytes);
        // Closing ends the exchange; otherwise the client keeps waiting for more of the response.
        exchange.close();
    }

    /** A running game: the activity set up, its GL view made and given a frame. */
    private DeathWorm startGame() {
        // Clearing the log after start-up drops the calls made while starting, so the tests see
        // only the calls their own requests caused.
        game = ProgramHost.running(Robolectric.buildActivity(DeathWorm.class)).get();
        ShadowLog.clear();
        return game;
    }

    /** Waits until the game has been told name(...) and returns that call. */
    private String awaitCall(String name) throws InterruptedException {
        // The wait has a 15-second deadline. Each pass runs pending main-looper tasks and waits on
        // the GL thread, because a reply can be posted to either before it reaches the game.
        // Passes are 20 ms apart.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            ProgramHost.awaitGlThread(game.glSurfaceView);
            for (String call : ProgramHost.nativeCalls()) {
                // Adding "(" stops a name from matching a longer call name that merely begins with
                // it.
                if (call.startsWith(name + "(")) {
                    return call;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(name + " was not called; the game was told " + ProgramHost.nativeCalls());
    }

    private static String messageOf(Dialog dialog) {
        // AlertDialog and ProgressDialog both put their message in the view with id
        // android.R.id.message.
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    @Test
    public void rateDialogShowsDecodedTextsAndTellsTheGameHowItWasDismissed() throws Exception {
        startGame();
        // The four texts are Windows-1251 bytes and the encoding argument is 1251; the dialog must
        // show them decoded back to the same strings.
        DeathWorm.SystemRateGameDialog("Червь".getBytes("Cp1251"), "Оцените игру".getBytes("Cp1251"),
                "Оценить".getBytes("Cp1251"), "Не сейчас".getBytes("Cp1251"),
                "market://details?id=com.torvono.DeathWorm_Free", 1251);
        // The dialog is shown by a task posted to the main looper, so nothing is visible until the
        // looper runs.
        ShadowLooper.idleMainLooper();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals("Червь", shadowOf(rate).getTitle().toString());
        assertEquals("Оцените игру", messageOf(rate));
        assertEquals("Оценить", rate.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Не сейчас", rate.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The positive button dismisses the dialog, tells the game 1, and starts a view intent for
        // the given store link.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(rate.isShowing());
        assertEquals(List.of("nativeOnSystemRateGameDialogDismissed(1)"), ProgramHost.nativeCalls());
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.torvono.DeathWorm_Free"), store.getData());

        // UTF-8 for any other encoding; "not now" tells the game 0
        ShadowLog.clear();
        DeathWorm.SystemRateGameDialog("Worm".getBytes("UTF-8"), "Rate?".getBytes("UTF-8"), "Rate".getBytes("UTF-8"),
                "Später".getBytes("UTF-8"), "https://example.com/rate", 0);
        ShadowLooper.idleMainLooper();
        AlertDialog later = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Später", later.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        later.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(later.isShowing());
        assertEquals(List.of("nativeOnSystemRateGameDialogDismissed(0)"), ProgramHost.nativeCalls());
        // The negative button starts no activity.
        assertNull(shadowOf(game).getNextStartedActivity());

        // null input shows nothing
        int shown = ShadowDialog.getShownDialogs().size();
        // A null title must leave the count of shown dialogs unchanged.
        DeathWorm.SystemRateGameDialog(null, "Rate?".getBytes("UTF-8"), "Rate".getBytes("UTF-8"),
                "Later".getBytes("UTF-8"), "https://example.com/rate", 0);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void showToastShowsALongToast() {
        startGame();
        // Reaches the running activity through a static call and must show a toast of
        // Toast.LENGTH_LONG.
        DeathWorm.ShowToast("Saved to the cloud");
        ShadowLooper.idleMainLooper();
        assertEquals("Saved to the cloud", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    /** Makes an activity of package pkg the one that views scheme links. */
    private static void installViewer(String pkg, String scheme) {
        // Registers the component and an ACTION_VIEW filter with the DEFAULT category in
        // Robolectric's package manager, which lets intent resolution find it.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName viewer = new ComponentName(pkg, pkg + ".View");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void openUrlGoesToTheStoreAppOrFallsBackToTheStorePage() throws Exception {
        startGame();
        // With checkActivities on, startActivity throws when nothing resolves the intent, so each
        // link below must match a viewer installed by this test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installViewer("com.example.browser", "https");

        // no store app: the https store page in the browser
        TorvoNoEngineActivity.android_open_url("market://details?id=com.torvono.DeathWorm_Free");
        // Only an https viewer exists, so the market link is rewritten to the https details page
        // with the same id, and no package is set.
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torvono.DeathWorm_Free", page.getDataString());
        assertNull(page.getPackage());

        // with a store app, store links go to its package
        installViewer("com.android.vending", "market");
        // The store package now handles both schemes, so market links and Play https links are
        // both pinned to it.
        installViewer("com.android.vending", "https");
        TorvoNoEngineActivity.android_open_url("market://details?id=com.torvono.DeathWorm_Free");
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals("market://details?id=com.torvono.DeathWorm_Free", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        // An https link to the Play store page also goes to the store package.
        TorvoNoEngineActivity.android_open_url("https://play.google.com/store/apps/details?id=x");
        assertEquals("com.android.vending", shadowOf(game).getNextStartedActivity().getPackage());

        // other links: a plain view intent
        TorvoNoEngineActivity.android_open_url("https://example.com/news");
        Intent plain = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, plain.getAction());
        assertEquals("https://example.com/news", plain.getDataString());
        assertNull(plain.getPackage());
    }

    @Test
    public void getDataFromUrlCopiesABodyThatFitsTheBuffer() throws Exception {
        startGame();
        byte[] buffer = new byte[8];
        // The five body bytes are copied into the 8-byte buffer and 5 is returned; the last three
        // bytes stay 0.
        assertEquals(5, TorvoNoEngineActivity.android_get_data_from_url(base + "/five", buffer, 8));
        assertArrayEquals("12345\0\0\0".getBytes(StandardCharsets.US_ASCII), buffer);

        // larger than max, empty, or unreachable: 0 and the buffer untouched
        byte[] small = new byte[4];
        // Five bytes do not fit a maximum of 4, so the call returns 0 and writes nothing.
        assertEquals(0, TorvoNoEngineActivity.android_get_data_from_url(base + "/five", small, 4));
        assertArrayEquals(new byte[4], small);
        assertEquals(0, TorvoNoEngineActivity.android_get_data_from_url(base + "/empty", small, 4));
        assertEquals(0, TorvoNoEngineActivity.android_get_data_from_url(deadUrl(), small, 4));
        assertArrayEquals(new byte[4], small);
    }

    @Test
    public void makeHttpRequestTellsTheGameItsIdsStatusTextAndServerDate() throws Exception {
        startGame();
        // Taken before the request so that the server's Date can be bounded on both sides.
        long before = System.currentTimeMillis();
        // Returns 1 at once; the reply reaches the game later as ndkOnHTTPResponse. The headers
        // are given as name, value pairs, and the ids 11 and 22 come back unchanged.
        assertEquals(1, TorvoNoEngineActivity.MakeHttpRequest(base + "/echo", "POST",
                new String[] { "X-Game", "worm" }, "score=7".getBytes(StandardCharsets.UTF_8), 11L, 22L));
        String call = awaitCall("ndkOnHTTPResponse");
        long after = System.currentTimeMillis();
        // The reply fields are the method, an empty field, the echoed "POST worm score=7", the
        // status 200, the two ids, and the server date.
        String prefix = "ndkOnHTTPResponse(POST, , POST worm score=7, 200, 11, 22, ";
        assertTrue(call, call.startsWith(prefix));
        // Drops the prefix and the closing parenthesis to leave the date number.
        long serverDate = Long.parseLong(call.substring(prefix.length(), call.length() - 1));
        // the Date header counts whole seconds
        assertTrue(call, serverDate >= before - 1000 && serverDate <= after);
    }

    @Test
    public void makeHttpRequestFollowsARedirectCarryingTheCookie() throws Exception {
        startGame();
        // A GET with null headers and a null body.
        TorvoNoEngineActivity.MakeHttpRequest(base + "/moved", "GET", null, null, 3L, 4L);
        String call = awaitCall("ndkOnHTTPResponse");
        // The body "cookie session=worm42" shows the redirect was followed and the cookie from the
        // 302 was sent with it.
        assertTrue(call, call.startsWith("ndkOnHTTPResponse(GET, , cookie session=worm42, 200, 3, 4, "));
    }

    @Test
    public void makeHttpRequestReportsErrorStatusesWithTheirBodyAndFailuresAsZero() throws Exception {
        startGame();
        TorvoNoEngineActivity.MakeHttpRequest(base + "/missing", "GET", null, null, 5L, 6L);
        String call = awaitCall("ndkOnHTTPResponse");
        // A 404 still delivers its body and its real status.
        assertTrue(call, call.startsWith("ndkOnHTTPResponse(GET, , no such page, 404, 5, 6, "));

        ShadowLog.clear();
        TorvoNoEngineActivity.MakeHttpRequest(deadUrl(), "GET", null, null, 8L, 9L);
        // A refused connection gives a null body, status 0 and date 0.
        assertEquals("ndkOnHTTPResponse(GET, , null, 0, 8, 9, 0)", awaitCall("ndkOnHTTPResponse"));

        // a body that breaks off is a failure too, not a 200
        ShadowLog.clear();
        TorvoNoEngineActivity.MakeHttpRequest(cutUrl(), "GET", null, null, 12L, 13L);
        // A body that breaks off gives an empty body with status 0 and date 0, unlike the null
        // body of a refused connection.
        assertEquals("ndkOnHTTPResponse(GET, , , 0, 12, 13, 0)", awaitCall("ndkOnHTTPResponse"));
    }

    @Test
    public void bitmapForUnicodeTextGivesSizeThenWhitePixels() {
        // Needs no running game. The result holds width and height, then the pixels from index 2
        // row by row. Under legacy graphics the text may draw as nothing, and the checks below
        // hold either way.
        int[] image = TorvoNoEngineActivity.GetBitmapForUnicodeText("Wörm 42", 24, 2);
        int width = image[0];
        int height = image[1];
        // padding on each side, and with padding 2 even sizes
        assertTrue(width >= 4 && height >= 4);
        assertEquals(0, width % 2);
        assertEquals(0, height % 2);
        // The two size entries plus one int for each pixel.
        assertEquals(width * height + 2, image.length);
        for (int i = 2; i < image.length; i++) {
            if (image[i] != 0) {
                // anti-aliased white: any alpha, white colour
                assertEquals(Integer.toHexString(image[i]), 0xFFFFFF, image[i] & 0xFFFFFF);
            }
        }
        // the top padding row stays clear
        for (int x = 0; x < width; x++) {
            // The first row runs from index 2 to 2 + width - 1.
            assertEquals(0, image[2 + x]);
        }
    }

    @Test
    public void restoreDialogShowsOnceAndHides() {
        startGame();
        TorvoNoEngineActivity.ShowRestoreDialog();
        // The second call must not open a second dialog.
        TorvoNoEngineActivity.ShowRestoreDialog();
        ShadowLooper.idleMainLooper();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(progress.isIndeterminate());
        assertEquals(game.restoreMessage, shadowOf(progress).getTitle().toString());
        assertEquals(game.reloadMessage, messageOf(progress));
        // Counts the shown dialogs that are still showing; exactly one must be.
        long showing = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count();
        assertEquals(1, showing);

        TorvoNoEngineActivity.HideRestoreDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isShowing());
        // Hiding also clears the game's progressDialog field.
        assertNull(game.progressDialog);
    }

    /** The device's surface holder, keeping the size the view asks for. */
    @Implements(GLSurfaceView.class)
    public static class SizedGLSurfaceView extends ShadowGLSurfaceView {
        /**
         * Null means the holder sizes the surface from layout; otherwise it holds the last fixed
         * size that was asked for.
         */
        public Point fixedSize;

        /**
         * A FakeSurfaceHolder that records size requests in fixedSize instead of applying them.
         */
        private final ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public void setFixedSize(int width, int height) {
                fixedSize = new Point(width, height);
            }

            @Override
            public void setSizeFromLayout() {
                fixedSize = null;
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            // Always the same holder, so every size request from the game ends up in this shadow's
            // fixedSize.
            return holder;
        }
    }

    /** Pointer capture requests and releases that reached the view's window (it has no input channel here). */
    private static int captureRequests() {
        // Counts log entries whose tag begins "VRI" and whose message mentions Pointer Capture; a
        // request and a release each add one.
        int requests = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("VRI") && item.msg.contains("Pointer Capture")) {
                requests++;
            }
        }
        return requests;
    }

    @Test
    @Config(shadows = SizedGLSurfaceView.class)
    public void mouseCaptureGestureExclusionAndScreenPercentageReachTheView() {
        startGame();
        EngineGLSurfaceView view = game.glSurfaceView;
        // This 1920 by 1080 layout is the size used for the gesture exclusion rect and for the
        // screen percentage.
        view.layout(0, 0, 1920, 1080);

        TorvoNoEngineActivity.RequestMouseCapture();
        ShadowLooper.idleMainLooper();
        assertEquals(1, captureRequests());
        // the device grants the capture the view asked for
        ReflectionHelpers.callInstanceMethod(view.getViewRootImpl(), "handlePointerCaptureChanged",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Capture counts as held only after the window reports the change.
        assertTrue(view.hasPointerCapture());
        MotionEvent moved = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE, 3f, 4f, 0);
        // The relative-mouse source is what a captured mouse delivers, so the event goes to the
        // captured-pointer path.
        moved.setSource(InputDevice.SOURCE_MOUSE_RELATIVE);
        view.dispatchCapturedPointerEvent(moved);
        List<String> calls = ProgramHost.nativeCalls();
        assertEquals(calls.toString(), 1, calls.size());
        // Exactly one native touch call, with first argument 0 and last argument true.
        assertTrue(calls.get(0), calls.get(0).startsWith("ndkOnTouchEventNative(0, ") && calls.get(0).endsWith(", true)"));
        TorvoNoEngineActivity.ReleaseMouseCapture();
        ShadowLooper.idleMainLooper();
        assertEquals(2, captureRequests());

        TorvoNoEngineActivity.EnableSystemGestureExclusion(true);
        ShadowLooper.idleMainLooper();
        // Exclusion covers the whole laid-out view.
        assertEquals(List.of(new Rect(0, 0, 1920, 1080)), view.getSystemGestureExclusionRects());
        TorvoNoEngineActivity.EnableSystemGestureExclusion(false);
        ShadowLooper.idleMainLooper();
        assertTrue(view.getSystemGestureExclusionRects().isEmpty());

        // Gets this view's SizedGLSurfaceView shadow, which holds the fixed size it recorded.
        SizedGLSurfaceView device = Shadow.extract(view);
        TorvoNoEngineActivity.SetScreenPercentage(50f);
        ShadowLooper.idleMainLooper();
        // 50 percent of 1920 by 1080 gives 960 by 540.
        assertEquals(new Point(960, 540), device.fixedSize);
        TorvoNoEngineActivity.SetScreenPercentage(100f);
        ShadowLooper.idleMainLooper();
        // 100 percent goes back to sizing from layout, which sets fixedSize to null.
        assertNull(device.fixedSize);

        TorvoNoEngineActivity.SystemResetInactivityTime();
        // After the reset the game's inactivityTimeout must read 1800.
        assertEquals(1800, game.inactivityTimeout);
    }

    @Test
    public void playServicesCheckShowsTheUpdateDialogOnlyWhenAnUpdateIsRequired() {
        startGame();
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        // Installed at a version code the check accepts, so no dialog appears.
        services.setLongVersionCode(12451000);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        int shown = ShadowDialog.getShownDialogs().size();
        DeathWorm.RunGooglePlayServicesCheck();
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Reinstalling replaces the package with a lower version code, which must bring up the
        // update dialog.
        services.setLongVersionCode(11000000);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        DeathWorm.RunGooglePlayServicesCheck();
        ShadowLooper.idleMainLooper();
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Update Google Play services", shadowOf(update).getTitle().toString());
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The update button starts an activity for result with request code 9000.
        assertEquals(9000, shadowOf(game).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void staticsReturnEarlyWithoutARunningActivity() throws Exception {
        // Clears both static instance fields, so every entry point below runs with no activity.
        TorvoNoEngineActivity.activeInstance = null;
        DeathWorm.instance = null;
        int shown = ShadowDialog.getShownDialogs().size();
        DeathWorm.SystemRateGameDialog(new byte[1], new byte[1], new byte[1], new byte[1], "https://example.com", 0);
        DeathWorm.ShowToast("hello");
        DeathWorm.RunGooglePlayServicesCheck();
        TorvoNoEngineActivity.android_open_url("https://example.com");
        TorvoNoEngineActivity.ShowRestoreDialog();
        TorvoNoEngineActivity.RequestMouseCapture();
        TorvoNoEngineActivity.EnableSystemGestureExclusion(true);
        TorvoNoEngineActivity.SetScreenPercentage(50f);
        TorvoNoEngineActivity.SystemResetInactivityTime();
        // With no activity, fetching data returns 0 even though the server would answer.
        assertEquals(0, TorvoNoEngineActivity.android_get_data_from_url(base + "/five", new byte[8], 8));
        // Still returns 1, but no reply may reach the game.
        assertEquals(1, TorvoNoEngineActivity.MakeHttpRequest(base + "/echo", "GET", null, null, 1L, 2L));
        ShadowLooper.idleMainLooper();
        // Gives the request thread time to finish before the final checks.
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(ShadowToast.getLatestToast());
        // No entry point may have called into the game.
        assertTrue(ProgramHost.nativeCalls().isEmpty());
    }
}
