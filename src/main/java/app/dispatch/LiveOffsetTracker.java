/*
 * Holds an optional target offset, offset bounds and speed limits for live playback, and derives
 * one desired offset from them. Callers set liveOffset, targetOffset and the min/max bounds, then
 * call updateTargetOffset. That method resets the adjustment timestamps only when the derived
 * value changes.
 */
package app.dispatch;

public final class LiveOffsetTracker {
    // -9223372036854775807L marks a value that is not set.
    public final long liveOffsetTargetMs;
    public final long minLiveOffsetMs;
    public long liveOffset = -9223372036854775807L;
    public long targetOffset = -9223372036854775807L;
    public long minPossibleOffset = -9223372036854775807L;
    public long maxPossibleOffset = -9223372036854775807L;
    public float minPlaybackSpeed = 0.97f;
    public float maxPlaybackSpeed = 1.03f;
    public float playbackSpeed = 1f;
    public long lastUpdateTime = -9223372036854775807L;
    public long currentSpeedTime = -9223372036854775807L;
    public long adjustmentStartTime = -9223372036854775807L;
    public long adjustmentTime = -9223372036854775807L;
    public long lastAdjustmentTime = -9223372036854775807L;

    public LiveOffsetTracker(long liveOffsetTargetMs, long minLiveOffsetMs) {
        this.liveOffsetTargetMs = liveOffsetTargetMs;
        this.minLiveOffsetMs = minLiveOffsetMs;
    }

    // A set target offset wins; otherwise the live offset is clamped to the min/max range.
    public final void updateTargetOffset() {
        long desiredOffset;
        long currentOffset = this.liveOffset;
        // With no live offset the result stays unset, even if a target offset exists.
        if (currentOffset == -9223372036854775807L) {
            desiredOffset = -9223372036854775807L;
        } else if (this.targetOffset != -9223372036854775807L) {
            desiredOffset = this.targetOffset;
        } else {
            // The minimum is applied before the maximum, so crossed bounds resolve to the maximum:
            // live 5000, min 6000, max 4000 becomes 6000, then 4000.
            if (this.minPossibleOffset != -9223372036854775807L && currentOffset < this.minPossibleOffset) {
                currentOffset = this.minPossibleOffset;
            }
            if (this.maxPossibleOffset == -9223372036854775807L || currentOffset <= this.maxPossibleOffset) {
                desiredOffset = currentOffset;
            } else {
                desiredOffset = this.maxPossibleOffset;
            }
        }

        // Comparing against the stored value means repeated calls with unchanged inputs leave the
        // adjustment timestamps untouched.
        if (currentSpeedTime != desiredOffset) {
            this.currentSpeedTime = desiredOffset;
            this.adjustmentStartTime = desiredOffset;
            this.adjustmentTime = -9223372036854775807L;
            this.lastAdjustmentTime = -9223372036854775807L;
            this.lastUpdateTime = -9223372036854775807L;
        }
    }
}
