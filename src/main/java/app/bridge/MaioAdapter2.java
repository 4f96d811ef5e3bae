/*
 * Describes the MaioAds integration: fixed name and title strings, MaioAds as the class to load,
 * and a new MaioAdapter built on each getSpecifier call.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapter2 extends ClassInfoProvider {

	@Override
	public final String getName() {
		return StringFog.decrypt(
				"", "");
	}

	@Override
	public final Class loadClass() {
		return MaioAds.class;
	}

	@Override
	public final String getTitle() {
		return StringFog.decrypt(
				"", "");
	}

	@Override
	public final BridgeBase2 getSpecifier() {
		return new MaioAdapter(StringFog.decrypt(
				"", ""));
	}
}
