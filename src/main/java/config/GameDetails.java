/*
 * Immutable record of an app's descriptive strings, its theme and an integer version, each filled
 * once by the constructor.
 */
package config;

import theme.Theme;

public final class GameDetails
{
	public final int version;
	public final Theme theme;

	public final String appId;
	public final String label;
	public final String link;
	public final String title;

	public final String iconUrl;
	public final String packageName;
	public final String description;

	/**
	 * Argument order differs from field order, so callers pass appId, packageName, title, iconUrl,
	 * theme, description, link, label, then version.
	 */
	public GameDetails(String appId, String packageName, String title, String iconUrl, Theme theme, String description, String link, String label, int version)
	{
		this.appId = appId;
		this.packageName = packageName;
		this.title = title;
		this.iconUrl = iconUrl;
		this.theme = theme;
		this.description = description;
		this.link = link;
		this.label = label;
		this.version = version;
	}
}
