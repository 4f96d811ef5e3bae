package com.torvono;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * A plugin that follows the activity's lifecycle. onBackPressed returns true when the plugin
 * consumed the key.
 */
public interface PluginAPI {
    void onAppCreate(Application app);
    void onCreate(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onActivityResult(int requestCode, int resultCode, Intent data);
    boolean onBackPressed();
    void setFlagForGDPR(int flag);
}
