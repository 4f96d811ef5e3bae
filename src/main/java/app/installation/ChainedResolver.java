/*
 * Two untyped fields, first and second, hold whatever pair a constructor or caller supplies, and
 * each method casts them to the types it expects, so an instance only works with the methods that
 * match how it was built. Uses shown here include deciding whether an HTTP response may be cached,
 * reading an MPEG transport-stream program association table into per-PID section readers, listing
 * work tags from a database, chaining lookup scopes so a key missing from one scope is searched in
 * the next, and sending a snapshot commit to a games service. A method called on an instance built
 * for another purpose fails wherever one of its casts does not hold.
 */
package app.installation;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaCodec;
import android.os.Parcel;
import android.util.SparseArray;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.internal.zzah;
import com.google.android.gms.games.internal.zzam;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.internal.ads.p1_2;
import com.google.android.gms.internal.consent_sdk.zzaw;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;

import app.holder.TypedHolder;
import app.bridge.BridgeBase;
import app.bridge.CipherHelper;
import app.bridge.CounterStore;
import app.bridge.DeviceIdProvider;
import app.bridge.ExpressionNode;
import app.bridge.ExpressionScope;
import app.bridge.ConfigFlags;
import app.binder.TaskResultBinder;
import app.bits.BitReader;
import app.codec.CryptoPatterns;
import app.consent.ConsentHost;
import app.db.BoundQuery;
import extractor.ExtractorOutput;
import app.http.CachePolicy;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.mediautil.ByteReader;
import app.mediautil.TimestampCorrector;
import app.work.EntityAdapter;

public final class ChainedResolver implements SectionPayloadHandler, zzaw, RemoteCall {

    public final Object first;

    public Object second;

    public ChainedResolver(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public static boolean isCacheable(HttpResponse response, HttpRequest request) {
        int code = response.code;
        // Codes 200, 203, 204, 300, 301, 308, 404, 405, 410, 414 and 501 break straight out to the
        // no-store check; 302 and 307 fall through to the freshness test below; every other code
        // returns false at the switch default.
        cacheableCode:
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    break cacheableCode;
                }
                switch (code) {
                    case 300:
                    case 301:
                        break cacheableCode;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // 302 and 307 responses are only cached with explicit freshness information
            if (response.header("Expires") == null && response.cachePolicy().maxAgeSeconds == -1 && !response.cachePolicy().isPublic && !response.cachePolicy().isPrivate) {
                return false;
            }
        }
        if (!response.cachePolicy().noStore) {
            // The request's parsed cache policy is memoized on the request, so a second call skips
            // reparsing its headers.
            CachePolicy requestPolicy = request.cachePolicy;
            if (requestPolicy == null) {
                requestPolicy = CachePolicy.parse(request.headers);
                request.cachePolicy = requestPolicy;
            }
            // true ^ x is the negation of x: the response is cacheable only if the request does
            // not carry no-store either.
            return true ^ requestPolicy.noStore;
        }
        return false;
    }

    @Override
    public void onTracksSelected(TimestampCorrector timestampCorrector, ExtractorOutput output, TrackIdSource idSource) {
    }

    @Override
    public void processTsPacket(ByteReader packet) {
        Logger2 logger2 = (Logger2) this.second;
        SparseArray readers = logger2.payloadReaders;
        BitReader scratch = (BitReader) this.first;
        // Returns unless the table id byte is 0, which marks a program association table, and the
        // section syntax indicator bit (0x80 of the next byte) is set.
        if (packet.readUnsignedByte() != 0 || (packet.readUnsignedByte() & 0x80) == 0) {
            return;
        }
        // Skips the rest of the section header: length low byte, transport stream id, version and
        // the two section numbers.
        packet.skipBytes(6);
        // Each program entry takes 4 bytes, so for example 12 bytes left gives 3 entries.
        int programCount = packet.bytesLeft() / 4;
        for (int i = 0; i < programCount; i++) {
            packet.readBytes(scratch.data, 0, 4);
            scratch.setPosition(0);
            // Each entry is a 16-bit program number, 3 reserved bits, then a 13-bit PID.
            int programNumber = scratch.readBits(16);
            scratch.skipBits(3);
            // Program number 0 carries the network PID, which is skipped rather than given a
            // reader.
            if (programNumber == 0) {
                scratch.skipBits(13);
            } else {
                int pid = scratch.readBits(13);
                // Only a PID without a reader gets a new assembler and bumps the pending program
                // count, so a repeated table does not count the same program twice.
                if (readers.get(pid) == null) {
                    readers.put(pid, new SectionAssembler(new p1_2(logger2, pid)));
                    logger2.pendingProgramCount++;
                }
            }
        }
        // Dropping the reader at PID 0 means no further sections on that PID are routed through
        // this map.
        readers.remove(0);
    }

    /**
     * Stores the value in second and returns this so the call can be chained straight into
     * build().
     */
    @Override
    public ChainedResolver c(zzbq zzbqVar) {
        this.second = zzbqVar;
        return this;
    }

    /**
     * Binds the id, or SQL NULL when str is null, runs the distinct-tag query and returns the tags
     * in cursor order; the finally block closes the cursor and releases the pooled query even if
     * reading throws.
     */
    public ArrayList getTagsForWorkSpecId(String str) {
        WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        BoundQuery query = BoundQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // The database rejects this query on the main thread, so callers must run it on a
        // background thread.
        database.assertNotMainThread();
        Cursor cursor = database.query(query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * second must have been set through c before this; otherwise an IllegalStateException names
     * the missing type.
     */
    public TypedHolder build() {
        zzbq zzbqVar = (zzbq) this.second;
        if (zzbqVar != null) {
            return new TypedHolder((ConsentHost) this.first, zzbqVar);
        }
        throw new IllegalStateException(String.valueOf(zzbq.class.getCanonicalName()).concat(" must be set"));
    }

    /**
     * Copies this scope's items, then appends the items of each chained scope recursively, so
     * nearer scopes come first and duplicates across scopes are kept.
     */
    public ArrayList getAllItemsList() {
        ArrayList arrayList = new ArrayList(((ExpressionScope) this.first).items);
        ChainedResolver chainedResolver = (ChainedResolver) this.second;
        if (chainedResolver != null) {
            arrayList.addAll(chainedResolver.getAllItemsList());
        }
        return arrayList;
    }

    /**
     * Falls back to the next resolver only when this scope has no entry for the key, so the first
     * scope in the chain that defines a key wins.
     */
    public ExpressionNode findItemByKey(String str) {
        ExpressionNode expressionNode = (ExpressionNode) ((ExpressionScope) this.first).itemsByKey.get(str);
        if (expressionNode == null) {
            ChainedResolver chainedResolver = (ChainedResolver) this.second;
            if (chainedResolver != null) {
                return chainedResolver.findItemByKey(str);
            }
        }
        return expressionNode;
    }

    public ArrayList getAllGroupList() {
        ArrayList arrayList = new ArrayList(((ExpressionScope) this.first).groups);
        ChainedResolver chainedResolver = (ChainedResolver) this.second;
        if (chainedResolver != null) {
            arrayList.addAll(chainedResolver.getAllGroupList());
        }
        return arrayList;
    }

    /**
     * Same first-match-wins chain walk as findItemByKey, over the group map.
     */
    public ConfigFlags findGroupByKey(String str) {
        ConfigFlags configFlags = (ConfigFlags) ((ExpressionScope) this.first).groupsByKey.get(str);
        if (configFlags == null) {
            ChainedResolver chainedResolver = (ChainedResolver) this.second;
            if (chainedResolver != null) {
                return chainedResolver.findGroupByKey(str);
            }
        }
        return configFlags;
    }

    /**
     * Rejects a snapshot whose contents are already closed, points any bitmap teleporter in the
     * metadata change at the client's cache directory, detaches the contents from the entity, then
     * sends callback, snapshot id, metadata change and contents in a single parcel. A
     * SecurityException from the remote call is reported through the task source instead of being
     * thrown.
     */
    @Override
    public void l(Api.AnyClient anyClient, TaskCompletionSource taskCompletionSource) {
        zzah client = (zzah) anyClient;
        Snapshot snapshot = (Snapshot) this.first;
        SnapshotMetadataChangeEntity metadataChange = (SnapshotMetadataChangeEntity) this.second;
        client.getClass();
        SnapshotContentsEntity contentsEntity = snapshot.X0();
        boolean open = true;
        if (contentsEntity.isClosed()) {
            open = false;
        }
        Preconditions.k("Snapshot already closed", open);
        BitmapTeleporter bitmapTeleporter = metadataChange.d;
        if (bitmapTeleporter != null) {
            File cacheDir = client.h.getCacheDir();
            if (cacheDir != null) {
                bitmapTeleporter.e = cacheDir;
            } else {
                throw new NullPointerException("Cannot set null temp directory");
            }
        }
        Contents contents = contentsEntity.a;
        // The contents are taken off the entity before sending, so this entity no longer holds
        // them after the commit.
        contentsEntity.a = null;
        try {
            zza service = (zzam) client.A();
            TaskResultBinder callback = new TaskResultBinder(taskCompletionSource, 2);
            String snapshotId = snapshot.A0().c;
            Parcel parcel = service.f();
            int parcelFlags = zzc.a;
            parcel.writeStrongBinder(callback);
            parcel.writeString(snapshotId);
            zzc.b(parcel, metadataChange);
            zzc.b(parcel, contents);
            service.k1(parcel, 12007);
        } catch (SecurityException e) {
            GamesStatusUtils.a(taskCompletionSource);
        }
    }

    /**
     * second stays null until c is called, which build requires.
     */
    public ChainedResolver(ConsentHost consentHost) {
        this.first = consentHost;
    }

    /**
     * second gets a counter store for str; first gets a cipher helper built from the package name,
     * the device id, str2 and the shared cipher key.
     */
    public ChainedResolver(Context context, String str, String str2) {
        Context applicationContext = context.getApplicationContext();
        this.second = new CounterStore(applicationContext, str);
        Object charsetName = CipherHelper.CHARSET;
        byte[] cipherKey = BridgeBase.cipherKey;
        String packageName = applicationContext.getPackageName();
        String deviceId = DeviceIdProvider.getDeviceId(applicationContext);
        this.first = new CipherHelper(packageName, deviceId, str2, cipherKey);
    }

    public ChainedResolver(WorkDatabase_Impl database) {
        this.first = database;
        this.second = new EntityAdapter(database, 6);
    }

    public ChainedResolver(MediaCodec.CryptoInfo cryptoInfo) {
        this.first = cryptoInfo;
        this.second = CryptoPatterns.create();
    }

    /**
     * The 4-byte scratch reader is refilled for each program entry in processTsPacket.
     */
    public ChainedResolver(Logger2 logger2) {
        this.second = logger2;
        this.first = new BitReader(new byte[4], 4);
    }
}
