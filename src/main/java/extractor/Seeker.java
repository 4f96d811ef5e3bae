/*
 * Reads an ExtractorInput, builds a SeekMap and takes seek start positions.
 */
package extractor;

public interface Seeker {
    long read(ExtractorInput input);

    SeekMap createSeekMap();

    void startSeek(long position);
}
