package com.torvono;

/**
 * Posted to the GL thread by refreshRunState: state 1 when the activity loses focus or pauses,
 * 0 when it runs again. It sets the active activity's inBackground flag, which holds back the
 * concurrentQueue in the renderer while set.
 */
public final class SurfaceStateRunnable implements Runnable {
	public final int state;

	public SurfaceStateRunnable(int state) {
		this.state = state;
	}

	@Override
	public final void run() {
		TorvoNoEngineActivity activity = TorvoNoEngineActivity.activeInstance;
		if (activity != null) {
			activity.inBackground = this.state != 0;
		}
	}
}
