/*
 * Describes the IronSource class for the class-info lookup. loadClass returns IronSource.class
 * directly, and the name, the title and a ClassSpecifier are built from constant strings on each
 * call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.mediationsdk.IronSource;

public final class IronSourceAdapter extends ClassInfoProvider {
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class loadClass() {
        return IronSource.class;
    }

    @Override
    public final String getTitle() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Specifier getSpecifier() {
        return new ClassSpecifier(StringFog.decrypt("", ""));
    }
}
