package com.torvono;

/**
 * A plugin that shows one kind of ad. alt selects the plugin's second placement (an alternate
 * zone or the rewarded video) instead of its first.
 */
public abstract class AdPluginAPIBase extends PluginAPIBase {
    /** Returns whether a show was started. */
    public abstract boolean ShowAd(boolean alt);

    public abstract boolean IsAdReady(boolean alt);

    /** Requests an ad for the placement so that a later ShowAd can show it. */
    public abstract void CacheAd(boolean alt);
}
