/*
 * Bridges many callback interfaces onto one small object that pairs a target with a kind number.
 * Most methods cast target to the type they need and forward to it or act on it. Methods that
 * switch on kind run one branch per instance, so kind, the method called and target's real type
 * must agree or a ClassCastException results. The execute branches run SQLite work inside a
 * transaction that commits only when every statement succeeds. The task callbacks complete
 * latches, requests or futures, or turn a returned bundle into a string or an IOException.
 */
package app.dispatch;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.h5_2;
import com.applovin.impl.oa_2;
import com.applovin.impl.v9;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.internal.ads.wj;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.torvono.PlayGamesV2.PluginPlayGamesV2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import analytics.AnalyticsSource;
import analytics.MetricsListener;
import app.bridge.FieldLookup;
import codec.CodecInfo;
import codec.CodecLookup;
import codec.CodecScorer;
import collect.ImmutableSeq;
import collect.ImmutableSeqBuilder;
import collect.RegularImmutableSeq;
import function.Mapper;
import media.MediaInfo;
import media.PlayerError;
import media.PlayerListener;
import media.TimedMetadata;
import app.media.TrackFormat;
import media.TrackGroupInfo;
import messaging.PendingRequest;
import messaging.WakeLocks;
import metrics.ClientMetrics;
import metrics.DropReason;
import model.Entry;
import parse.ParseResult;
import storage.EventStorage;
import storage.EventStore;
import storage.MetricsStore;
import support.Callback;
import sync.GuardedSection;
import text.CueSet;
import tracks.SelectorParameters;
import tracks.TrackFactory;
import tracks.TrackInfo;
import transform.Transform;
import app.delivery.SendContext;
import util.ListenerEvent;
import util.ValueConsumer;

public final class EventAdapter implements ListenerEvent, Continuation, Mapper, com.applovin.impl.sdk.c_2.b_2, androidx.core.view.v_2, OnSuccessListener, OnCompleteListener, CodecScorer, GuardedSection, Transform, EventListener.Factory, SuccessContinuation, TrackFactory, ValueConsumer {
    /**
     * Selects the branch in the methods that switch on it; methods without a switch ignore it, and
     * an unmatched value falls to each switch's default branch.
     */
    public final int kind;
    /**
     * Held untyped and cast per method and branch, so one instance only works with the callbacks
     * whose expected type matches what was passed in.
     */
    public final Object target;

    public EventAdapter(AnalyticsSource source, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public EventAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(com.applovin.impl.sdk.c_2.a_2 event) {
        // Hands the event to a static helper together with the target, which acts as the receiver.
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.target, event);
    }

    @Override
    public void accept(Object item) {
        ((ImmutableSeqBuilder) this.target).add((Entry) item);
    }

    /**
     * Kind 9 forwards to a static helper; any other kind returns the input unchanged, only checked
     * by the cast.
     */
    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 9:
                return com.applovin.impl.sdk.ad.b_2.a((com.applovin.impl.sdk.ad.e_2) this.target, (h5_2) object);
            default:
                return (ParseResult) object;
        }
    }

    /**
     * Scores a codec for the target format: 1 when the codec's MIME type matches and it reports
     * the format as supported, otherwise 0. For example, a codec of type video/avc facing a format
     * whose sampleMimeType is video/avc and which it supports scores 1.
     */
    @Override
    public int matches(Object object) {
        TrackFormat format = (TrackFormat) this.target;
        CodecInfo codecInfo = (CodecInfo) object;
        String mimeType = codecInfo.mimeType;
        // The codec's type may match either the format's own sample MIME type or the alternative
        // one looked up for it; when it matches neither, the support check is skipped.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecLookup.alternativeMimeType(format))) {
            return 0;
        }
        if (codecInfo.isFormatSupported(format, false)) {
            return 1;
        }
        return 0;
    }

    @Override
    public EventListener create(Call call) {
        // Builds a listener for each new call from the single target listener.
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 18: {
                // Collects the dropped-event counters into client metrics
                EventStore eventStore = (EventStore) (MetricsStore) this.target;
                int initFlag = ClientMetrics.initFlag;
                Callback builder = new Callback(1);
                builder.first = null;
                builder.second = new ArrayList<>();
                builder.third = null;
                builder.label = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                ClientMetrics clientMetrics;
                try {
                    // Every row of the dropped-event table is handed through the cursor helper to
                    // a callback that fills the map and builder set up above; its result becomes
                    // the returned metrics.
                    clientMetrics = (ClientMetrics) EventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new v9(eventStore, map, builder, 9));
                    // Marked successful only after the read completes, so an exception ends the
                    // transaction without commit.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return clientMetrics;
            }
            case 19: {
                // Records and deletes events older than the configured age
                EventStore eventStore = (EventStore) (EventStorage) this.target;
                // Example: with a clock at 1,000,000 ms and a clean-up age of 600,000 ms the
                // cutoff is 400,000, and only events stamped before it are counted and removed.
                long cutoff = eventStore.clock.getTime() - eventStore.config.cleanUpAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = new String[]{String.valueOf(cutoff)};
                    // Counted per transport before deleting so each transport's drop counter is
                    // raised by the number of its rows about to go.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDroppedEvents(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closed before the delete so the cursor is released even if recording
                        // throws.
                        cursor.close();
                    }
                    // Uses the same cutoff argument as the count query, so the rows deleted are
                    // the rows just counted; the boxed count is returned.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 20: {
                // Clears the dropped-event counters after a metrics upload
                EventStore eventStore = (EventStore) (MetricsStore) ((wj) this.target).i;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated into the statement; running it with
                    // the delete in one transaction means both changes land together or neither
                    // does.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Schedules an upload for every active transport target
                Callback holder = (Callback) this.target;
                // Reads the transport targets inside a store transaction, then schedules each one
                // through the lookup held in the same holder.
                for (SendContext transportTarget : (Iterable<SendContext>) ((EventStore) (EventStorage) holder.second).inTransaction(new oa_2(22))) {
                    ((FieldLookup) holder.third).schedule(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public WindowInsetsCompat h(View view, WindowInsetsCompat windowInsetsCompat) {
        // Forwards the inset change to a static helper with the target as its owner.
        return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, view, windowInsetsCompat);
    }

    /**
     * Kinds 0 to 3 call one PlayerListener callback with data from target; kind 5 stores an error
     * on a MetricsListener; every other kind, including 4, adds decoder counts.
     */
    @Override
    public void invoke(Object object) {
        switch (this.kind) {
            case 0: {
                MediaInfo mediaInfo = (MediaInfo) this.target;
                PlayerListener listener = (PlayerListener) object;
                listener.onMediaMetadataChanged(mediaInfo);
                return;
            }
            case 1: {
                ((PlayerListener) object).onCues((CueSet) this.target);
                return;
            }
            case 2: {
                PlaylistItem item = (PlaylistItem) this.target;
                ((PlayerListener) object).onMediaMetadataChanged(item.source.mediaInfo);
                return;
            }
            case 3: {
                ((PlayerListener) object).onMetadata((TimedMetadata) this.target);
                return;
            }
            case 5: {
                ((MetricsListener) object).pendingError = (PlayerError) this.target;
                return;
            }
            default: {
                DecoderCounts counts = (DecoderCounts) this.target;
                MetricsListener listener = (MetricsListener) object;
                // Accumulates rather than replaces: a listener at 3 dropped frames given counts
                // with 2 dropped buffers ends at 5.
                listener.droppedFrames += counts.droppedBuffers;
                listener.playedFrames += counts.renderedBuffers;
                return;
            }
        }
    }

    /**
     * Runs when the task finishes whether it succeeded or failed; any kind other than 14 or 15
     * cancels a scheduled future without interrupting it if running.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 14: {
                WakeLocks.release((Intent) this.target);
                return;
            }
            case 15: {
                ((PendingRequest) this.target).completion.trySetResult(null);
                return;
            }
        }
        ((ScheduledFuture) this.target).cancel(false);
    }

    /**
     * Kind 12 passes the result to a static helper; other kinds ignore the result and treat target
     * as the byte array that was saved.
     */
    @Override
    public void onSuccess(Object object) {
        switch (this.kind) {
            case 12: {
                AndroidAppSetIdDataSource.a((com.unity3d.ads.adplayer.a_2) this.target, object);
                return;
            }
        }
        byte[] byteArray = (byte[]) this.target;
        Log.i("PlayGamesV2", "saveToCloud: success; bytes=" + byteArray.length);
        // Clears a flag on the shared static game object so a later save is not seen as still in
        // progress.
        PluginPlayGamesV2.game.savingToCloud = false;
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 8:
                ((CountDownLatch) this.target).countDown();
                return null;
            case 13: {
                // getResult with IOException.class rethrows a failure of that type directly
                // instead of wrapping it.
                BaseBundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // A registration id wins; otherwise the unregistered value is returned; only when
                // both are absent is the error field examined.
                String string = result.getString("registration_id");
                if (string == null) {
                    string = result.getString("unregistered");
                    if (string == null) {
                        String error = result.getString("error");
                        // The error value RST is mapped to an instance-reset message; any other
                        // non-null error becomes the exception message as is.
                        if ("RST".equals(error)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        }
                        if (error != null) {
                            throw new IOException(error);
                        }
                        Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return string;
            }
            default: {
                zzfk snapshotsClient = (zzfk) this.target;
                Snapshot snapshot = (Snapshot) task.getResult();
                try {
                    // Reads the snapshot's contents before passing the snapshot to the client, so
                    // on an IOException the client call is skipped and the exception is logged and
                    // rethrown, failing the task.
                    byte[] data = snapshot.X0().b1();
                    snapshotsClient.b(snapshot);
                    return data;
                } catch (IOException e) {
                    Log.i("PlayGamesV2", "ZenvaDexManager.load: IOException");
                    throw e;
                }
            }
        }
    }

    @Override
    public RegularImmutableSeq createTrackSelections(int rendererIndex, TrackGroupInfo group, int[] support) {
        SelectorParameters parameters = (SelectorParameters) this.target;
        ImmutableSeqBuilder builder = ImmutableSeq.builder();
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackInfo(rendererIndex, group, index, parameters, support[index]));
        }
        return builder.build();
    }

    @Override
    public Task then(Object object) {
        return Tasks.forResult(this.target);
    }
}
