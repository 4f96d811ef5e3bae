/*
 * Runnable that carries one string and an action code, used mainly to forward billing outcomes to
 * native code. Codes 0 to 14 each report one or two fixed result numbers through
 * ndkOnBillingFinished with that string. Code 15 queries product details with the string as the
 * only product id, code 16 shows it as a toast, and any other code forwards it as a
 * tapped-notification payload while an engine activity is active.
 */
package app.engine;

import android.widget.Toast;

import com.torvono.DeathWorm_Free.DeathWorm;
import com.torvono.TorvoNoEngineActivity;

import java.util.ArrayList;

public final class NotificationRunnable implements Runnable {
	public final int action;
	public final String message;

	public NotificationRunnable(String message, int action) {
		this.action = action;
		this.message = message;
	}

	/**
	 * The second argument is ignored; this constructor always selects code 15, the product-details
	 * query.
	 */
	public NotificationRunnable(String message, String extra) {
		this.action = 15;
		this.message = message;
	}

	@Override
	public final void run() {
		switch (this.action) {
			case 0: {
				String msg = this.message;
				// Codes 0 and 5 report a specific number (5 or 6) first, then 2 for the same
				// string.
				TorvoNoEngineActivity.ndkOnBillingFinished(5, msg);
				TorvoNoEngineActivity.ndkOnBillingFinished(2, msg);
				break;
			}
			case 1: {
				TorvoNoEngineActivity.ndkOnBillingFinished(1, this.message);
				break;
			}
			case 2: {
				TorvoNoEngineActivity.ndkOnBillingFinished(1, this.message);
				break;
			}
			case 3: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 4: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 5: {
				String msg = this.message;
				TorvoNoEngineActivity.ndkOnBillingFinished(6, msg);
				TorvoNoEngineActivity.ndkOnBillingFinished(2, msg);
				break;
			}
			case 6: {
				TorvoNoEngineActivity.ndkOnBillingFinished(0, this.message);
				break;
			}
			case 7: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 8: {
				TorvoNoEngineActivity.ndkOnBillingFinished(0, this.message);
				break;
			}
			case 9: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 10: {
				TorvoNoEngineActivity.ndkOnBillingFinished(0, this.message);
				break;
			}
			case 11: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 12: {
				TorvoNoEngineActivity.ndkOnBillingFinished(7, this.message);
				break;
			}
			case 13: {
				TorvoNoEngineActivity.ndkOnBillingFinished(8, this.message);
				break;
			}
			case 14: {
				TorvoNoEngineActivity.ndkOnBillingFinished(2, this.message);
				break;
			}
			case 15: {
				// These getClass() calls only dereference activeInstance and billingHelper, so a
				// missing one throws NullPointerException before any query starts.
				TorvoNoEngineActivity.activeInstance.getClass();
				TorvoNoEngineActivity.activeInstance.billingHelper.getClass();
				ArrayList<String> productIds = new ArrayList<String>();
				String productId = this.message;
				productIds.add(productId);
				BillingHandler handler = TorvoNoEngineActivity.activeInstance.billingHelper;
				// The product id goes both into the one-element list and as the last argument.
				handler.queryProductDetails(productIds, false, true, productId);
				break;
			}
			case 16: {
				// 1 is Toast.LENGTH_LONG; DeathWorm.instance is used as context without a null
				// check.
				Toast.makeText(DeathWorm.instance, this.message, 1).show();
				break;
			}
			default: {
				if (TorvoNoEngineActivity.activeInstance != null) {
					DeathWorm.nativeOnNotificationTapped(this.message);
				}
			}
		}
	}
}
