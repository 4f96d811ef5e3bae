package app.bridge;

import java.util.List;

/**
 * Settings shared by the engine's view and activity tracking configurations, read from their
 * JSON by the subclasses.
 */
public abstract class BaseConfig {
    public String id;
    public String identifier;
    public boolean enabled;
    public boolean castEnabled;
    public boolean filterEnabled;
    public boolean secure;
    public boolean debug;
    public boolean debugEnabled;
    public List tags;
    public List denyTokens;
    public boolean autoLoad;
    public boolean active;
    public boolean paused;
    public boolean loadOnStart;
    public boolean verbose;
    public boolean collectEnabled;
    public boolean trackImpressions;
    public boolean trackClicks;
    public boolean trackLayout;
    public boolean trackWebViews;
    public List extras;
    public List configValues;
}
