package subtitles;

/** A parsed subtitle. */
public interface Subtitle {
}
