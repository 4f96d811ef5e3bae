package tracks;

import media.TrackGroupInfo;

/** One track of a group as a selection candidate, with its support level. */
public final class TrackInfo {
    public final int rendererIndex;
    public final TrackGroupInfo group;
    public final int trackIndex;
    public final SelectorParameters parameters;
    public final int support;

    public TrackInfo(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectorParameters parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
