/*
 * Holder for one fixed SdkInitTask reference.
 */
package app.bridge;

public final class ConfigHolder2 {
    public final SdkInitTask provider;

    public ConfigHolder2(SdkInitTask provider) {
        this.provider = provider;
    }
}
