/*
 * Holds a single SdkInitTask reference that is fixed at construction and exposed through initTask.
 */
package app.bridge;

public final class ConfigHolder {

    public final SdkInitTask initTask;

    public ConfigHolder(SdkInitTask sdkInitTask) {
        this.initTask = sdkInitTask;
    }
}
