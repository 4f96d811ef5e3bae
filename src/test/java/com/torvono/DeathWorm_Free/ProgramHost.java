package com.torvono.DeathWorm_Free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvono.EngineGLSurfaceView;
import com.torvono.TorvoNoEngineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part in running the program under Robolectric, as Android and the device would:
 * it starts the launcher activity that the manifest names, presses what a player presses, prints
 * what each screen shows and saves it as a PNG under target/screens, and plays the device's
 * display for the game's GL view (the surface size and the frames, drawn by a GPU that draws
 * nothing). Run it with {@code mvn -B test -Dtest=ProgramHost -Dhost.graphicsMode=NATIVE}; the
 * screens are drawn only in Robolectric's NATIVE graphics mode, which Linux Arm lacks.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramHost {
    /** The tag under which the native game library's stand-in logs what the game was told. */
    public static final String NATIVE_TAG = "DeathWormNative";

    /** The GPU: every GL call is taken and nothing is drawn. */
    public static final GL10 GPU = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] { GL10.class }, (proxy, method, args) -> null);

    @Test
    public void run() throws Exception {
        startProviders();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        String launcher = found.get(0).activityInfo.name;
        System.out.println("launcher: " + launcher);
        Activity screen = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        show(screen, "1-launcher");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            Button accept = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
            System.out.println("press: " + accept.getText());
            accept.performClick();
            ShadowLooper.idleMainLooper();
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        System.out.println("launcher finishing: " + screen.isFinishing() + ", starts: " + next);
        TorvoNoEngineActivity game = running(Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(TorvoNoEngineActivity.class), next))
                .get();
        show(game, "2-game");
        System.out.println("the game was told:");
        for (String call : nativeCalls()) {
            System.out.println("  " + call);
        }
    }

    /**
     * Sets up the game activity, gives it the window focus that makes its GL view, and gives that
     * view its surface and a first frame.
     */
    public static <T extends TorvoNoEngineActivity> ActivityController<T> running(ActivityController<T> controller) {
        T game = controller.setup().get();
        game.onWindowFocusChanged(true);
        frame(game);
        return controller;
    }

    /** Creates the content providers that the manifest declares, as Android does when the app starts. */
    public static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /**
     * Gives the game's GL view its surface and one frame, on its GL thread, and waits until the
     * frame and everything it queued have run.
     */
    public static void frame(TorvoNoEngineActivity activity) {
        ShadowLooper.idleMainLooper();
        EngineGLSurfaceView view = activity.glSurfaceView;
        if (view == null) {
            return;
        }
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        view.queueEvent(() -> {
            view.onSurfaceCreated(GPU, null);
            view.onSurfaceChanged(GPU, width, height);
            view.onDrawFrame(GPU);
        });
        awaitGlThread(view);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the GL thread has run everything queued so far. */
    public static void awaitGlThread(EngineGLSurfaceView view) {
        CountDownLatch done = new CountDownLatch(1);
        view.queueEvent(done::countDown);
        try {
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("the GL thread did not run its queue");
            }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** What the game was told so far, one entry a call, in order: "name(arguments)". */
    public static List<String> nativeCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(NATIVE_TAG)) {
            calls.add(item.msg);
        }
        return calls;
    }

    /** Prints the activity's title and its dialog's title, message and buttons, and saves a PNG. */
    static void show(Activity activity, String name) throws Exception {
        System.out.println("screen " + name + ": " + activity.getClass().getSimpleName()
                + " \"" + activity.getTitle() + "\"");
        save(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            AlertDialog alert = (AlertDialog) dialog;
            System.out.println("  dialog title: " + shadowOf(alert).getTitle());
            TextView message = alert.findViewById(android.R.id.message);
            System.out.println("  message: " + (message == null ? null : message.getText()));
            for (int which : new int[] { DialogInterface.BUTTON_POSITIVE,
                    DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL }) {
                Button button = alert.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("  button: " + button.getText());
                }
            }
            save(alert.getWindow().getDecorView(), name + "-dialog");
        }
    }

    static void save(View view, String name) throws Exception {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved target/screens/" + name + ".png");
    }
}
