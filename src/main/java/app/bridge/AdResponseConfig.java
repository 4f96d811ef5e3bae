/*
 * Declares a subclass of xr in this package that adds no members.
 */
package app.bridge;

public final class AdResponseConfig extends com.google.android.gms.internal.ads.xr {
}
