package app.banner;

/** An event from a banner ad. */
public final class BannerEvent {
}
