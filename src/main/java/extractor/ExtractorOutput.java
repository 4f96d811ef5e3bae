package extractor;

/** Where an extractor puts its tracks: track(id, type) gives the output of one track. */
public interface ExtractorOutput {
    TrackOutput track(int id, int type);

    /** Called once every track has been created. */
    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
