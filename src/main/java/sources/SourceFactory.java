package sources;

/** Creates media sources; implementations have a no-argument constructor. */
public interface SourceFactory {
}
