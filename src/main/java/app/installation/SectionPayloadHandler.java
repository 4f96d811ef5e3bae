/*
 * Declares two callbacks for section payloads. One receives the timestamp corrector, the output
 * and a track id source; the other receives a packet's reader.
 */
package app.installation;

import extractor.ExtractorOutput;
import app.mediautil.ByteReader;
import app.mediautil.TimestampCorrector;

/** Handles the payload of complete transport-stream sections. */
public interface SectionPayloadHandler {
    void onTracksSelected(TimestampCorrector timestampCorrector, ExtractorOutput output, TrackIdSource idSource);

    void processTsPacket(ByteReader packet);
}
