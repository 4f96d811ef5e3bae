// Stand-in for the OkHttp copy shaded into the AppLovin SDK (com.applovin.shadow.okhttp3).
package com.applovin.shadow.okhttp3;

public abstract class EventListener {
    /** Makes the event listener of each call. */
    public interface Factory {
        EventListener create(Call call);
    }
}
