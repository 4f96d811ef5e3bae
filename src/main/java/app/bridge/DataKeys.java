/*
 * Constants for the JSON key names of custom ad data, each computed once by StringFog.decrypt when
 * the class is initialized.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * JSON keys of the custom ad data that AdCommandHandler keeps and reports.
 */
public final class DataKeys {
    public static final String ids = StringFog.decrypt("", "");
    public static final String urls = StringFog.decrypt("", "");
    public static final String impressionUrls = StringFog.decrypt("", "");
    public static final String clickUrls = StringFog.decrypt("", "");
    public static final String tags = StringFog.decrypt("", "");
    public static final String extra = StringFog.decrypt("", "");
    public static final String extras = StringFog.decrypt("", "");
    public static final String gdprState = StringFog.decrypt("", "");
    public static final String ccpaState = StringFog.decrypt("", "");

    /**
     * Private, so the class is used only through its static fields.
     */
    private DataKeys() {
    }
}
