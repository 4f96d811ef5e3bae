package com.google.android.gms.internal.ads;

import com.torvono.TorvoNoEngineActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * UI-thread task of TorvoNoEngineActivity.SetInAppSkus: stores the game's SKU list on the activity
 * and sends the product details query once billing is ready (trySendSkuList).
 */
public final class ah implements Runnable {
	public final int kind;
	public final TorvoNoEngineActivity activity;
	public final String[] skus;

	public ah(int kind, TorvoNoEngineActivity activity, String[] skus) {
		this.kind = kind;
		this.activity = activity;
		this.skus = skus;
	}

	@Override
	public final void run() {
		this.activity.skuList = new ArrayList(Arrays.asList(this.skus));
		this.activity.trySendSkuList();
	}
}
