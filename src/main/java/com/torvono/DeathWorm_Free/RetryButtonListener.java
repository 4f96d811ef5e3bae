package com.torvono.DeathWorm_Free;

import android.content.DialogInterface;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;

/**
 * Runs the licence check again with the progress dialog (id 1) showing. The check is made with no
 * policy and no key; when it allows, only the progress dialog goes away, and a refusal or an error
 * brings the unlicensed dialog (id 0) back.
 */
public final class RetryButtonListener implements DialogInterface.OnClickListener, LicenseCheckerCallback
{
    public final DeathWormFree activity;

    public RetryButtonListener(DeathWormFree activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        activity.showDialog(1);
        new LicenseChecker(activity, null, "").checkAccess(this);
    }

    @Override
    public final void allow(int reason)
    {
        if (!activity.isFinishing())
            activity.dismissDialog(1);
    }

    @Override
    public final void dontAllow(int reason)
    {
        if (activity.isFinishing())
            return;
        activity.dismissDialog(1);
        activity.showDialog(0);
    }

    @Override
    public final void applicationError(int errorCode)
    {
        dontAllow(errorCode);
    }
}
