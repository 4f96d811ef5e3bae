package com.torvono;

import android.graphics.Rect;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;

/**
 * UI-thread task of EnableSystemGestureExclusion: from API 29, enable excludes the whole GL view
 * from the system back gestures and disable clears the exclusion. Does nothing without an active
 * activity or its GL view.
 */
public final class GestureExclusionRunnable implements Runnable {
	public final boolean enable;

	public GestureExclusionRunnable(boolean enable) {
		this.enable = enable;
	}

	@Override
	public final void run() {
		TorvoNoEngineActivity activity = TorvoNoEngineActivity.activeInstance;
		if (activity == null || activity.glSurfaceView == null || Build.VERSION.SDK_INT < 29) {
			return;
		}
		EngineGLSurfaceView view = activity.glSurfaceView;
		if (this.enable) {
			ArrayList<Rect> rects = new ArrayList<Rect>();
			rects.add(new Rect(0, 0, view.getWidth(), view.getHeight()));
			view.setSystemGestureExclusionRects(rects);
		} else {
			view.setSystemGestureExclusionRects(Collections.<Rect>emptyList());
		}
	}
}
