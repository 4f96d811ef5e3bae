/*
 * Registers the GDT ad SDK with the bridge: it reports GDTAdSdk as the class to load and supplies
 * a name, a title and a NamedSpecifier.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.qq.e.comm.managers.GDTAdSdk;

public final class GdtAdapter extends SdkAdapter {

	@Override
	public final String getName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class loadClass() {
		return GDTAdSdk.class;
	}

	@Override
	public final String getTitle() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Specifier getSpecifier() {
		return new NamedSpecifier(StringFog.decrypt("", ""));
	}

}
