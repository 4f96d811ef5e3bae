package subtitles;

/** Which cues a subtitle parser hands out. */
public final class Predicate {
}
