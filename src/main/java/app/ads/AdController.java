package app.ads;

import app.adevent.AdEvent;

/** Reacts to ad events. */
public interface AdController {
    void onAdEvent(AdEvent event);
}
