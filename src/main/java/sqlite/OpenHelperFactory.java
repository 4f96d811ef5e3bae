/*
 * Builds an OpenHelper from a configuration object of type uy.
 */
package sqlite;

import com.google.android.gms.internal.ads.uy;

public interface OpenHelperFactory {
    OpenHelper createHelper(uy configuration);
}
