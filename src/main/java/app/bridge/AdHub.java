/*
 * Gives one object many small roles for the ad, media, crash-report and database layers it plugs
 * into. Most methods are no-ops or return a fixed value. The ones that do work: codec creation,
 * configuration and start with cleanup on failure; parsing a settings JSON into an AdConfig with
 * defaults; forwarding ad revenue to the game activity; trimming long stack traces; and building a
 * database open helper. No method depends on another having been called first. The only shared
 * state is the static instance field.
 */
package app.bridge;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Trace;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.stats.zzd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.torvono.AppLovin.PluginAppLovin;
import com.torvono.TorvoNoEngineActivity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import clock.Clock;
import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import config.AdConfig;
import config.ConfigParser;
import database.OpenHelperCallback;
import events.EventSink;
import extractor.DiscardingTrackOutput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.Seeker;
import extractor.TrackOutput;
import extractor.UnseekableSeekMap;
import failure.FailureException;
import failure.FailureHandler;
import features.FeatureFlags;
import logstore.LogStore;
import app.media.TrackFormat;
import playback.MessageTarget;
import session.SessionSettings;
import sqlite.OpenHelper;
import sqlite.OpenHelperFactory;
import sqliteimpl.DatabaseOpenHelper;
import stacktrace.TrimmingStrategy;
import subtitles.SubtitleParser;
import subtitle.SubtitleParserFactory;
import timestamp.TimestampConverter;

public final class AdHub implements BooleanPredicate, Continuation, TrimmingStrategy, LogStore, zzd, CodecAdapterFactory,
        MaxAdRevenueListener, MessageTarget, EventSink, FailureHandler, OpenHelperFactory, ConfigParser,
        SubtitleParserFactory, Clock, TimestampConverter, ExtractorOutput, Seeker {
    /**
     * The class has no instance fields, so every instance behaves alike. This field only offers
     * one shared reference to it.
     */
    public static AdHub instance;

    /**
     * Opens the codec by the exact name in codecInfo. The creation runs inside a trace section
     * labeled with that name, so its cost can be told apart per codec in system traces.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        String name = configuration.codecInfo.name;
        Trace.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Trace.endSection();
        return codec;
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean test(EmptyMarker emptyMarker) {
        // True only when the resolved value is a String. A marker that is not a ReflectiveAccessor
        // fails the cast with ClassCastException.
        return ((ReflectiveAccessor) emptyMarker).resolveValue() instanceof String;
    }

    @Override
    public final long read(ExtractorInput input) {
        // Returns -1 whatever the input and never reads from it.
        return -1L;
    }

    @Override
    public final SeekMap createSeekMap() {
        // The duration passed is Long.MIN_VALUE + 1, and the map is built as unseekable.
        return new UnseekableSeekMap(-9223372036854775807L);
    }

    @Override
    public final long convert(long time) {
        // Identity conversion: timestamps pass through unchanged.
        return time;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void endTracks() {
    }

    @Override
    public final long currentTimeMillis() {
        // Wall-clock time, so it can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public final CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        // Declared outside the try so the catch block can release a codec that was created but
        // failed to configure or start.
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            Trace.beginSection("configureCodec");
            // Flags of 0 configure the codec as a decoder rather than an encoder.
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            // The adapter takes over the codec only after configure and start have both succeeded.
            return new SynchronousCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            // Still null when createCodec itself threw, so there is nothing to release.
            if (codec != null) {
                codec.release();
            }
            // Rethrows the original exception unchanged after cleanup, so callers see the real
            // cause.
            throw e;
        }
    }

    @Override
    public final String readString() {
        // Always null.
        return null;
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void handleMessage(int messageType, Object payload) {
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
    }

    @Override
    public final AdConfig parse(AdHub adHub, JSONObject json) throws JSONException {
        // The version is read but its value is discarded.
        json.optInt("settings_version", 0);
        // Defaults apply when a key is absent: a 3600-second cache, 10 uploads per minute, backoff
        // base 1.2, and 60-second steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // The session block is optional. Without it, max_custom_exception_events falls back to 8.
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        SessionSettings sessionSettings = new SessionSettings(session.optInt("max_custom_exception_events", 8), 7);
        // Unlike session, features is required. getJSONObject throws JSONException when it is
        // missing, so parse fails.
        JSONObject features = json.getJSONObject("features");
        FeatureFlags featureFlags = new FeatureFlags(features.optBoolean("collect_reports", true), features.optBoolean("collect_anrs", false), features.optBoolean("collect_build_ids", false));
        // An explicit expires_at wins. Otherwise it is now plus the cache duration in ms, e.g. the
        // default 3600 gives now + 3,600,000. The 1000L keeps the multiply in long arithmetic.
        long expiresAt = json.has("expires_at")
                ? json.optLong("expires_at")
                : (cacheDuration * 1000L) + System.currentTimeMillis();
        return new AdConfig(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public final byte[] readBytes() {
        // Always null.
        return null;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Object handle(FailureException failure) {
        // sneakyThrow never returns. The throw keyword only tells the compiler this method ends
        // here.
        throw sneakyThrow(failure);
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // Revenue is dropped when no plugin activity is registered or the ad is null.
        TorvoNoEngineActivity activity = PluginAppLovin.activity;
        if (activity != null && ad != null) {
            double revenue = ad.getRevenue();
            // Skips negative, NaN and infinite revenue. NaN needs its own check because !(NaN < 0)
            // is true. Accepted values are scaled by 1e6 and truncated to long, e.g. 0.0025
            // becomes 2500.
            if (!(revenue < 0.0) && !Double.isNaN(revenue) && !Double.isInfinite(revenue)) {
                String revenuePrecision = ad.getRevenuePrecision();
                if (!"exact".equals(revenuePrecision) && !"estimated".equals(revenuePrecision)) {
                    "publisher_defined".equals(revenuePrecision);
                }
                // Revenue is reported in micros.
                activity.onAdRevenuePaid((long) (revenue * 1E06), "USD", MaxAdFormat.REWARDED.equals(ad.getFormat()), "Applovin MAX",
                        ad.getAdUnitId(), ad.getNetworkName());
            }
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final OpenHelper createHelper(uy helperConfig) {
        // Passes the config's fields to the helper by cast. A field holding the wrong type fails
        // with ClassCastException.
        return new DatabaseOpenHelper((Context) helperConfig.b, (String) helperConfig.c, (OpenHelperCallback) helperConfig.d, helperConfig.a);
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    @Override
    public final StackTraceElement[] trim(StackTraceElement[] elements) {
        // An array of 1024 frames or fewer is returned as the same object, not a copy.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        // For 1500 frames, tailStart is 988. Frames 0–511 and 988–1499 are kept, and the 476 in
        // between are dropped.
        int tailStart = elements.length - 512;
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, tailStart, trimmed, 512, 512);
        return trimmed;
    }

    @Override
    public final boolean supportsFormat(TrackFormat format) {
        // Rejects every format.
        return false;
    }

    @Override
    public final void startSeek(long position) {
    }

    @Override
    public final SubtitleParser createParser(TrackFormat format) {
        // Consistent with supportsFormat returning false: no format can get a parser.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public final Object then(Task task) {
        // The task result is ignored and the continuation yields null.
        return null;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        // A new discarding output per call, so every track's samples are thrown away.
        return new DiscardingTrackOutput();
    }

    @Override
    public final void append(long timestamp, String message) {
    }

    @Override
    public final int getReplacementBehavior(TrackFormat format) {
        // The same behavior code for every format.
        return 1;
    }

    /**
     * Type 7 maps to 6, and every other type, including negatives, maps to 3.
     */
    public int mapType(int type) {
        if (type == 7) {
            return 6;
        }
        return 3;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, leaves as
        // is. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
