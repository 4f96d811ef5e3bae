/*
 * An empty interface that Seeker builds, ExtractorOutput receives and UnseekableSeekMap
 * implements.
 */
package extractor;

public interface SeekMap {
}
