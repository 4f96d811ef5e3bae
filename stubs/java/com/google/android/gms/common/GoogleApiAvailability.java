// Stand-in for Google Play services base (com.google.android.gms.common).
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Decides Play services availability from the installed Play services package, and shows the
 * matching error dialog.
 */
public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    static final String GMS_PACKAGE = "com.google.android.gms";

    static final int SUCCESS = 0;
    static final int SERVICE_MISSING = 1;
    static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
    static final int SERVICE_DISABLED = 3;
    static final int SERVICE_INVALID = 9;

    /** The shared instance (getInstance()). */
    public static final GoogleApiAvailability d = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    /**
     * isGooglePlayServicesAvailable: 0 when the Play services package is installed, enabled and at
     * least minApkVersion (compared without the last three digits, as Play services versions are),
     * 1 when it is missing, 2 when it is too old, 3 when it is disabled.
     */
    public int c(Context context, int minApkVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
        long installed = info.getLongVersionCode();
        if (installed / 1000 < minApkVersion / 1000) {
            return SERVICE_VERSION_UPDATE_REQUIRED;
        }
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return SERVICE_DISABLED;
        }
        return SUCCESS;
    }

    /**
     * showErrorDialogFragment: shows a dialog for a resolvable error code; its button opens the
     * Play services page of the store for requestCode. Returns whether a dialog was shown.
     */
    public boolean e(final Activity activity, int errorCode, final int requestCode, DialogInterface.OnCancelListener cancelListener) {
        final String title;
        final String message;
        final String button;
        switch (errorCode) {
            case SERVICE_MISSING:
                title = "Get Google Play services";
                message = "This app won't run without Google Play services, which are missing from your device.";
                button = "Get Google Play services";
                break;
            case SERVICE_VERSION_UPDATE_REQUIRED:
                title = "Update Google Play services";
                message = "This app won't run unless you update Google Play services.";
                button = "Update";
                break;
            case SERVICE_DISABLED:
                title = "Enable Google Play services";
                message = "This app won't work unless you enable Google Play services.";
                button = "Enable";
                break;
            default:
                return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GMS_PACKAGE));
                        intent.setPackage("com.android.vending");
                        try {
                            activity.startActivityForResult(intent, requestCode);
                        } catch (ActivityNotFoundException e) {
                            // no store on the device
                        }
                    }
                });
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        builder.create().show();
        return true;
    }
}
