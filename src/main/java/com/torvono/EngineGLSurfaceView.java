package com.torvono;

import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's GL view. Its renderer runs on the GL thread: the runnables that postToGlThread hands
 * to queueEvent run there before each frame, the first frame flushes the activity's deferred
 * events, and every frame then runs what waits in the activity's concurrentQueue.
 */
public final class EngineGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
	/**
	 * Cleared by the activity's onDestroy; the renderer does nothing once it is null.
	 */
	public TorvoNoEngineActivity activity;

	public EngineGLSurfaceView(TorvoNoEngineActivity activity) {
		super(activity);
		this.activity = activity;
		setEGLContextClientVersion(2);
		// The surface is kept across pause and resume where the device allows it, so the engine's
		// GL objects survive a trip to the background.
		setPreserveEGLContextOnPause(true);
		setRenderer(this);
	}

	/**
	 * Hides the status and navigation bars of the active activity (immersive sticky) and, from API
	 * 28, lets the surface extend under a display cutout. Does nothing without an active activity.
	 */
	public static void updateDisplayMode() {
		TorvoNoEngineActivity activity = TorvoNoEngineActivity.activeInstance;
		if (activity == null) {
			return;
		}
		View decorView = activity.getWindow().getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		if (Build.VERSION.SDK_INT >= 28) {
			WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
			attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			activity.getWindow().setAttributes(attributes);
		}
	}

	/**
	 * What was queued before the view leaves its window, such as the activity's destroy call, runs
	 * before the GL thread ends (waiting two seconds at most).
	 */
	@Override
	protected void onDetachedFromWindow() {
		CountDownLatch drained = new CountDownLatch(1);
		queueEvent(drained::countDown);
		try {
			drained.await(2, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		super.onDetachedFromWindow();
	}

	@Override
	public final void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	@Override
	public final void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
	}

	/**
	 * The first frame marks the engine ready: flushDeferredEvents moves the runnables held back
	 * until then to the GL queue and sets glReady. While the activity is in the background
	 * (SurfaceStateRunnable 1) the concurrentQueue is left to wait for the next running frame.
	 */
	@Override
	public final void onDrawFrame(GL10 gl) {
		TorvoNoEngineActivity current = this.activity;
		if (current == null) {
			return;
		}
		if (!current.glReady) {
			current.flushDeferredEvents();
		}
		if (current.inBackground) {
			return;
		}
		Runnable task;
		while ((task = (Runnable) current.concurrentQueue.poll()) != null) {
			task.run();
		}
	}
}
