package com.torvono.DeathWorm_Free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.torvono.TorvoNoEngineActivity;
import com.tapjoy.o;

public class DeathWormFree extends TorvoNoEngineActivity implements com.tapjoy.a, com.tapjoy.f
{
    private ProgressDialog progressDialog;
    AlertDialog unlicensedDialog;
    private String ramInfo;
    private String coinsBalance;
		
    // Placeholder key bytes
    private static final byte[] keyBytes = { 0, 0, 0, 0, 0, 0, 0,
        0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    static
    {
    	// The native library loads when the class initialises, so a missing library fails class
    	// loading before any activity code runs.
    	System.loadLibrary("_death_worm_ndk");
    }
    
    
    //+++===Begin Implementation of the Tapjoy Interfaces==========================================
    
    //Static function to request Tapjoy points balance refresh from the Java side
    public static void RequestNumTapjoyPoints()
    {
    	// No Tapjoy calls are made while there is no instance. The cast assumes the instance is a
    	// DeathWormFree.
    	if (activeInstance != null)
    	{
    		o.a();
    		o.a((com.tapjoy.f)(DeathWormFree)activeInstance);
    	}
    }
   
    //Static function to request showing Tapjoy Offer Wall
    public static void ShowTapjoyOfferWall()
    {
    	o.a();
    	o.b();
    }
    
    // The implementation of the com.tapjoy.a interface method
    @Override
    public final void a()
    {
    	// The refresh work is queued with postToGlThread rather than run inside the callback.
    	postToGlThread(false, new PointsRefreshTask(this));
    }

    // The implementation of the com.tapjoy.f interface method
    @Override
    public final void a(int pPoints)
    {
    	// This must be set before dialog 3 is first created, because that dialog reads it then.
    	// For example, 250 gives "250Coins".
    	coinsBalance = new StringBuilder(String.valueOf(Integer.toString(pPoints))).append("Coins").toString();
    	postToGlThread(false, new CoinsUpdateTask(this, pPoints));
    }
    
    //---===End Implementation of the Tapjoy Interfaces------------------------------------------
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
    	
		// Both dialog references are cleared on every onCreate.
		progressDialog = null;
		unlicensedDialog = null;
	
		o.a(this, "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
		o.a();
		o.a((com.tapjoy.f)this);
    	o.a();
    	o.a((com.tapjoy.a)this);
    }
    
    // Dialog ids: 0 = unlicensed, 1 = license check progress, 2 = RAM info, 3 = coins balance
    @Override
    protected Dialog onCreateDialog(int inId)
    {
        if (inId == 0)
        {
        	unlicensedDialog = new AlertDialog.Builder(this)
        	.setCancelable(false)
            .setTitle(R.string.unlicensed_dialog_title)
            .setMessage(R.string.unlicensed_dialog_body)
            .setOnCancelListener(new UnlicensedCancelListener(this))
            .setOnKeyListener(new UnlicensedKeyListener(this))
            .setNeutralButton(R.string.buy_button, new BuyButtonListener(this))
            .setNegativeButton(R.string.quit_button, new QuitButtonListener(this))
            .setPositiveButton(R.string.retry_button, new RetryButtonListener(this))
            .create();
            return unlicensedDialog;
        }
        if (inId == 1)
        {
            // The progress dialog uses the shared static instance as its context, not this.
            ProgressDialog dialog = new ProgressDialog(TorvoNoEngineActivity.activeInstance);
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("Performing License Check...");
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new ProgressKeyListener(this));
            return dialog;
        }
        if (inId == 2)
            return new AlertDialog.Builder(this).setCancelable(false).setTitle("RAM Info").setMessage(ramInfo).setOnCancelListener(new RamInfoCancelListener(this)).setOnKeyListener(new RamInfoKeyListener(this)).setPositiveButton("OK", new RamInfoOkListener(this)).create();
        if (inId == 3)
            return new AlertDialog.Builder(this).setCancelable(false).setTitle("Your Death Worm Coins Ballance is").setMessage(coinsBalance).setOnCancelListener(new CoinsCancelListener(this)).setOnKeyListener(new CoinsKeyListener(this)).setPositiveButton("OK", new CoinsOkListener(this)).create();
        // For an unknown id, no dialog is created and nothing is shown.
        return null;
    }
    
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    }
    
    // Keeps a reference to the current license check progress dialog, dismissing any previous one
    @Override
    protected void onPrepareDialog(int id, Dialog dialog)
    {
		// This runs on every show of dialog 1. A previously held progress dialog is dismissed
		// before the new reference is kept.
		if (id == 1)
		{
			if (progressDialog != null)
			{
				progressDialog.dismiss();
	            progressDialog = null;
			}
			progressDialog = ((ProgressDialog)dialog);
		}
    }
}
