package com.google.android.gms.internal.ads;

import com.torvono.EngineGLSurfaceView;
import com.torvono.TorvoNoEngineActivity;

/**
 * UI-thread task of TorvoNoEngineActivity.SetScreenPercentage: the GL surface renders at
 * percentage percent of the view size and is scaled up to fill it, so 50 renders a 1920x1080 view
 * at 960x540. 100 or more, or 0 and less, renders at the full view size again. Does nothing
 * before the GL view exists or has been laid out.
 */
public final class li implements Runnable {
	public final int kind;
	public final TorvoNoEngineActivity activity;
	public final float percentage;

	public li(TorvoNoEngineActivity activity, float percentage, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.percentage = percentage;
	}

	@Override
	public final void run() {
		EngineGLSurfaceView view = this.activity.glSurfaceView;
		if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
			return;
		}
		if (this.percentage <= 0f || this.percentage >= 100f) {
			view.getHolder().setSizeFromLayout();
			return;
		}
		int width = Math.max(1, Math.round(view.getWidth() * this.percentage / 100f));
		int height = Math.max(1, Math.round(view.getHeight() * this.percentage / 100f));
		view.getHolder().setFixedSize(width, height);
	}
}
