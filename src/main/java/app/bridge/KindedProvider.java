/*
 * Abstract provider whose title depends on the kind given at construction: kind 0 selects one
 * decoded string, and any other value selects another. Its default specifier is a BaseAdapter,
 * which subclasses may override.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class KindedProvider extends ClassInfoProvider {
    public final int kind;

    public KindedProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getTitle() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public BridgeBase2 getSpecifier() {
        return new BaseAdapter(StringFog.decrypt("", ""));
    }
}
