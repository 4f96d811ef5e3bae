/*
 * Button listener whose action code decides both what a click does and what type target must hold,
 * since each branch casts it: 0 dismisses an AlertDialog and finishes the active engine activity,
 * 1 stores the clicked button in an AtomicInteger, 2 calls b() on a zzat, and other codes open a
 * support page using a Context.
 */
package app.engine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.torvono.TorvoNoEngineActivity;
import ads.RequestParams;

import java.util.concurrent.atomic.AtomicInteger;

//... helper to handle dialog button clicks
public final class DialogClickHandler implements DialogInterface.OnClickListener {
	public final int action;
	public final Object target;

	public DialogClickHandler(Object target, int action) {
		this.action = action;
		this.target = target;
	}

	/**
	 * The RequestParams argument is unused; this constructor always selects the default branch,
	 * with the Context as target.
	 */
	public DialogClickHandler(RequestParams RequestParams, Context Context) {
		this.action = 3;
		this.target = Context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.action) {
			case 0: {
				((AlertDialog) this.target).dismiss();
				TorvoNoEngineActivity activity = TorvoNoEngineActivity.activeInstance;
				if (activity != null) {
					activity.finish();
					TorvoNoEngineActivity.activeInstance = null;
				}
				return;
			}
			case 1: {
				((AtomicInteger) this.target).set(which);
				return;
			}
			case 2: {
				((zzat) this.target).b();
				return;
			}
			default: {
				zzs utilities = zzt.C.c;
				zzs.u((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
			}
		}
	}
}
