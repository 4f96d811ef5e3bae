package tracks;

import collect.RegularImmutableSeq;

import media.TrackGroupInfo;

/** Creates the track selections of one renderer's group. */
public interface TrackFactory {
    RegularImmutableSeq createTrackSelections(int rendererIndex, TrackGroupInfo group, int[] support);
}
