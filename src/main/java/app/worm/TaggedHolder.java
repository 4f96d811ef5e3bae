/*
 * Keeps a fixed kind tag plus two untyped slots, first and second, and implements many unrelated
 * callback and parser interfaces, so one object can serve whichever role its constructor set up.
 * Each constructor fixes kind and fills the slots with the objects that role later casts back,
 * such as a ByteReader and CssParser for WebVTT parsing, a format list and track array for closed
 * captions, or product details and a billing handler for purchase queries. Methods c and p switch
 * on kind. Most other methods assume one role and cast the slots without checking, so calling one
 * on an object built for another role fails at the cast or at a null. The static instance is
 * created by initInputSdk.
 */
package app.worm;

import app.dispatch.DispatchRequest;
import app.dispatch.DispatchRunnable;
import app.engine.BillingHandler;
import app.engine.NotificationRunnable;

import android.content.Context;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.codec.CryptoPatterns;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.impl.x9_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzba;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.c0_2;
import com.google.android.gms.internal.ads.e9_2;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.k6_2;
import com.google.android.gms.internal.ads.r2_2;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.x2_2;
import com.google.android.gms.internal.ads.zzack;
import com.google.android.gms.internal.ads.zzacl;
import com.google.android.gms.internal.ads.zzadb;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbfk;
import com.google.android.gms.internal.ads.zzblx;
import com.google.android.gms.internal.ads.zzbrp;
import com.google.android.gms.internal.ads.zzbsq;
import com.google.android.gms.internal.ads.zzbtc;
import com.google.android.gms.internal.ads.zzbxb;
import com.google.android.gms.internal.ads.zzbxj;
import com.google.android.gms.internal.ads.zzcgy;
import com.google.android.gms.internal.ads.zzciu;
import com.google.android.gms.internal.ads.zzckk;
import com.google.android.gms.internal.ads.zzdel;
import com.google.android.gms.internal.ads.zzdnd;
import com.google.android.gms.internal.ads.zzdqt;
import com.google.android.gms.internal.ads.zzeg;
import com.google.android.gms.internal.ads.zzekf;
import com.google.android.gms.internal.ads.zzekw;
import com.google.android.gms.internal.ads.zzem;
import com.google.android.gms.internal.ads.zzemy;
import com.google.android.gms.internal.ads.zzep;
import com.google.android.gms.internal.ads.zzfdp;
import com.google.android.gms.internal.ads.zzfez;
import com.google.android.gms.internal.ads.zzffi;
import com.google.android.gms.internal.ads.zzffl;
import com.google.android.gms.internal.ads.zzffm;
import com.google.android.gms.internal.ads.zzffo;
import com.google.android.gms.internal.ads.zzffs;
import com.google.android.gms.internal.ads.zzffu;
import com.google.android.gms.internal.ads.zzfhp;
import com.google.android.gms.internal.ads.zzfjy;
import com.google.android.gms.internal.ads.zzflc;
import com.google.android.gms.internal.ads.zzflm;
import com.google.android.gms.internal.ads.zzguf;
import com.google.android.gms.internal.ads.zzgwc;
import com.google.android.gms.internal.ads.zzhft;
import com.google.android.gms.internal.ads.zzhfu;
import com.google.android.gms.internal.ads.zzhfv;
import com.google.android.gms.internal.ads.zzifg;
import com.google.android.gms.internal.ads.zzifi;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.torvono.DeathWorm_Free.DeathWorm;

import crash.CrashController;
import crash.Supplier;

import cues.CueEmitter;

import encoding.Charsets;

import extractor.CeaReader;
import extractor.ExtractorOutput;
import extractor.TrackOutput;

import app.media.TrackFormat;
import app.media.MimeTypeUtil;
import app.media.TrackFormatBuilder;
import format.ParserException;

import app.bridge.AdHub;

import inputmapping.InputSdk;
import inputmapping.MappingHandler;

import inputremap.RemapListener;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.mediautil.ByteReader;
import mediautil.ColorParser;
import mediautil.Consumer;
import mediautil.Diagnostics;
import mediautil.Platform;

import results.ResultHolder;

import settings.AppSettings;

import stacktrace.TrimmingStrategy;

import subtitles.Predicate;
import subtitles.Subtitle;
import subtitles.SubtitleParser;

import textutil.Ascii;

import app.installation.TrackIdSource;

import webvtt.CssParser;
import webvtt.CssStyle;
import webvtt.CueInfo;
import webvtt.CueParser;
import webvtt.HeaderValidator;

/**
 * Holds two objects and acts as whichever callback {@code kind} selects.
 */
public final class TaggedHolder implements SuccessContinuation, zzacl, MediationAdLoadCallback, zzffo, zzdel, zzciu, zzguf, zzfjy, zzhfu, j_2, PurchasesResponseListener, TrimmingStrategy, zzapy, SubtitleParser {

    /**
     * kind never changes after construction; c and p branch on it, while the other methods rely on
     * the caller having used the matching constructor.
     */
    public final int kind;
    /**
     * Both slots are public and mutable, and their runtime types depend on the constructor;
     * methods cast them unchecked, so a mismatch shows up as ClassCastException inside the role
     * method.
     */
    public Object first;
    public Object second;

    /**
     * Kind 27 gets the ByteReader and CssParser that parse reads through and reuses on every call;
     * any other kind gets two fresh AtomicIntegers.
     */
    public TaggedHolder(int n) {
        kind = n;
        switch (n) {
            case 27:
                first = new ByteReader();
                second = new CssParser();
                return;
            default:
                first = new AtomicInteger();
                second = new AtomicInteger();
                return;
        }
    }

    /**
     * Stores both slots as given; the caller must pass the types that the chosen kind's methods
     * will cast to.
     */
    public TaggedHolder(int n, Object first, Object second) {
        kind = n;
        this.first = first;
        this.second = second;
    }

    /**
     * Sets only kind, so both slots stay null until assigned directly.
     */
    public TaggedHolder(int n, boolean b) {
        kind = n;
    }

    /**
     * Kind 16 pairs the codec crypto info with a pattern object from CryptoPatterns.create().
     */
    public TaggedHolder(MediaCodec.CryptoInfo cryptoInfo) {
        kind = 16;
        first = cryptoInfo;
        second = CryptoPatterns.create();
    }

    /**
     * Kind 2 ends with exactly one non-null slot: a Messenger in first for the platform messenger
     * descriptor, or a zzd in second for the compat descriptor. Any other descriptor, including
     * null, is logged and rejected with RemoteException, so no object is built without one of the
     * two.
     */
    public TaggedHolder(IBinder binder) throws RemoteException {
        kind = 2;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = new Messenger(binder);
            second = null;
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
            second = new zzd(binder);
            first = null;
        }
    }

    /**
     * Kind 4 keeps the executor in first and the supplier in second; then() reads both back.
     */
    public TaggedHolder(Supplier dataCollectionArbiter, Executor executor, String appId) {
        second = dataCollectionArbiter;
        first = executor;
        kind = 4;
    }

    /**
     * Kind 8 builds the provider graph: the same sharedProvider, cachedConfig and staticProvider
     * instances feed both the factory in first and the one in second. getProvided later reads
     * second.
     */
    public TaggedHolder(e9_2 component, Context context, String tag) {
        kind = 8;
        zzifi contextInstance = zzifi.a(context);
        zzifg firstDependency = component.K0;
        zzifg secondDependency = component.L0;
        zzfdp configProvider = new zzfdp(firstDependency, secondDependency, contextInstance);
        zzifg cachedConfig = zzifg.a(new zzfez(firstDependency));
        zzifg staticProvider = zzifg.a(fh.a);
        zzifg componentProvider = component.d;
        zzifi componentInstance = component.F;
        int marker = gh.a;
        zzifg sharedProvider = zzifg.a(new zzffi(contextInstance, componentProvider, componentInstance, configProvider, cachedConfig, staticProvider));
        first = zzifg.a(new zzffs(sharedProvider, cachedConfig, staticProvider));
        zzifi tagInstance = zzifi.b(tag);
        zzckk clientProvider = component.j;
        zzifg settingsProvider = component.G;
        zzifg executorProvider = component.l;
        second = zzifg.a(new zzffm(tagInstance, sharedProvider, contextInstance, cachedConfig, staticProvider, clientProvider, settingsProvider, executorProvider));
    }

    /**
     * Kind 11 holds the name and handler that c registers on a view; owner is checked for null and
     * not kept.
     */
    public TaggedHolder(zzdqt owner, String name, zzblx handler) {
        kind = 11;
        first = name;
        second = handler;
        Objects.requireNonNull(owner);
    }

    /**
     * Kind 6 pairs the timestamp adjuster with a fresh zzeg buffer, which b refills on every call
     * and zzb writes into.
     */
    public TaggedHolder(zzem timestampAdjuster) {
        kind = 6;
        first = timestampAdjuster;
        second = new zzeg();
    }

    /**
     * Kind 0 links the mapping handler to a new ControlsConfig: setSource runs first, then the
     * config's remap listener is registered if it returns one.
     */
    public TaggedHolder(MappingHandler handler) {
        kind = 0;
        ControlsConfig provider = new ControlsConfig();
        second = provider;
        first = handler;
        handler.setSource(provider);
        RemapListener listener = provider.getRemapListener();
        if (listener != null) {
            handler.registerRemapListener(listener);
        }
    }

    public TaggedHolder(Object outer, Object first, Object second, int n) {
        kind = n;
        this.first = first;
        this.second = second;
    }

    /**
     * Note the crossed order: the first parameter lands in second and the third in first.
     */
    public TaggedHolder(Object second, boolean flag, Object first, int n) {
        kind = n;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 28 sizes the track array to one entry per format; entries stay null until
     * initCaptionTracks fills them, and readMetadata passes the array on, so initCaptionTracks
     * must run first.
     */
    public TaggedHolder(List formats) {
        kind = 28;
        first = formats;
        second = new TrackOutput[formats.size()];
    }

    /**
     * Kind 24 keeps the strategies for trim and a new AdHub as its last trimmer.
     */
    public TaggedHolder(TrimmingStrategy[] strategies) {
        kind = 24;
        first = strategies;
        second = new AdHub();
    }

    /**
     * Assigned at most once, by initInputSdk; stays null if the SDK client could not be obtained.
     */
    public static TaggedHolder instance;

    /**
     * Acts only when debugLog is true and no instance exists; the class lock keeps two concurrent
     * calls from both creating one. A RuntimeException from getClient is logged at debug level and
     * leaves instance null, so a later call tries again.
     */
    public static synchronized void initInputSdk(final DeathWorm activity, final boolean debugLog) {
        if(instance != null || !debugLog)
            return;

        Context context = activity.getApplicationContext();
        MappingHandler registry = null;
        try {
            registry = InputSdk.getClient(context);
            instance = new TaggedHolder(registry);
        } catch (RuntimeException ex) {
            Log.d("DWInputSdk", "Input SDK not available on this device", ex);
        }
    }

    /**
     * first and second must both be Strings; they become the two arguments of onAppEvent.
     */
    @Override
    public void a(Object listener) {
        ((AppEventListener) listener).onAppEvent((String) first, (String) second);
    }

    /**
     * Searches the bytes after the input's current position (G1) for pack headers and compares
     * each header's adjusted timestamp with targetTimestamp. It returns -1 with the timestamp when
     * the first header found already lies after the target, 0 with a byte position when a header
     * is close enough or the target falls between two headers, -2 with the last timestamp when all
     * headers lie before it, and zzack.d when no header carried a timestamp.
     */
    @Override
    public zzack b(zzadb input, long targetTimestamp) {
        zzem timestampAdjuster = (zzem) first;
        // The window is the smaller of 20000 and J1() minus G1(): with J1 50000 and G1 45000 only
        // 5000 bytes are read into the kind-6 buffer.
        int bytesToSearch = 20000;
        long searchStart = input.G1();
        bytesToSearch = (int) Math.min(bytesToSearch, input.J1() - searchStart);
        zzeg packetBuffer = (zzeg) second;
        packetBuffer.y(bytesToSearch);
        input.x(packetBuffer.a, 0, bytesToSearch);
        // -9223372036854775807L marks "no timestamp yet"; the same value from x2_2.a means a
        // header without a readable timestamp, which is passed over.
        long lastPacketEnd = -1;
        long lastScrTimestamp = -9223372036854775807L;
        int lastScrPosition = -1;
        // Walks the pack headers to find the one closest to the target timestamp.
        while (packetBuffer.B() >= 4) {
            // When the four bytes at the read position are not code 442, the scan moves one byte
            // and retries, so it resynchronises after data that is not a header.
            if (c0_2.d(packetBuffer.b, packetBuffer.a) != 442) {
                packetBuffer.G(1);
            } else {
                packetBuffer.G(4);
                long scr = x2_2.a(packetBuffer);
                if (scr != -9223372036854775807L) {
                    long adjusted = timestampAdjuster.d(scr);
                    // The first header past the target: with no earlier header the target lies
                    // before the window (-1); otherwise the previous header's offset is returned.
                    if (adjusted > targetTimestamp) {
                        if (lastScrTimestamp == -9223372036854775807L) {
                            return new zzack(-1, adjusted, searchStart);
                        }
                        return new zzack(0, -9223372036854775807L, searchStart + (long) lastScrPosition);
                    } else if (100000 + adjusted > targetTimestamp) {
                        return new zzack(0, -9223372036854775807L, searchStart + (long) packetBuffer.b);
                    } else {
                        // Remembers this header as the latest one still before the target.
                        lastScrPosition = packetBuffer.b;
                        lastScrTimestamp = adjusted;
                    }
                }
                // The rest of the step skips the pack body; whenever too few bytes remain for a
                // step, the position jumps to limit, which ends the outer loop.
                int limit = packetBuffer.c;
                if (packetBuffer.B() < 10) {
                    packetBuffer.E(limit);
                } else {
                    packetBuffer.G(9);
                    // Only the low three bits count: a byte of 250 gives 250 & 7 = 2 bytes to
                    // skip.
                    int stuffingLength = packetBuffer.K() & 7;
                    if (packetBuffer.B() < stuffingLength) {
                        packetBuffer.E(limit);
                    } else {
                        packetBuffer.G(stuffingLength);
                        if (packetBuffer.B() >= 4) {
                            // An optional block with code 443 is skipped using its two-byte length
                            // from L().
                            if (c0_2.d(packetBuffer.b, packetBuffer.a) == 443) {
                                packetBuffer.G(4);
                                int headerLength = packetBuffer.L();
                                if (packetBuffer.B() < headerLength) {
                                    packetBuffer.E(limit);
                                } else {
                                    packetBuffer.G(headerLength);
                                }
                            }
                            while (true) {
                                if (packetBuffer.B() >= 4) {
                                    int startCode = c0_2.d(packetBuffer.b, packetBuffer.a);
                                    // Keeps skipping packets whose code has 1 in its upper 24 bits
                                    // (bytes 0, 0, 1) and is neither 442 nor 441; each packet's
                                    // length is clamped to the buffer limit.
                                    if (startCode != 442 && startCode != 441 && startCode >>> 8 == 1) {
                                        packetBuffer.G(4);
                                        if (packetBuffer.B() < 2) {
                                            packetBuffer.E(limit);
                                            break;
                                        }
                                        int pesLength = packetBuffer.L();
                                        packetBuffer.E(Math.min(packetBuffer.c, packetBuffer.b + pesLength));
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        } else {
                            packetBuffer.E(limit);
                        }
                    }
                }
                // Records where this pack ended so the -2 result can point past it.
                lastPacketEnd = (long) packetBuffer.b;
            }
        }
        // Every header was before the target: report the last timestamp and the end of the last
        // parsed pack.
        if (lastScrTimestamp != -9223372036854775807L) {
            return new zzack(-2, lastScrTimestamp, searchStart + lastPacketEnd);
        }
        return zzack.d;
    }

    /**
     * Kinds 11, 12 and 13 each consume obj differently; every other kind ignores it.
     */
    @Override
    public void c(Object obj) {
        switch(kind) {
            case 11:
                zzcgy view = (zzcgy) obj;
                String name = (String) first;
                zzblx handler = (zzblx) second;
                view.f0(name, handler);
                return;
            case 12: {
                zzbxb service = (zzbxb) second;
                zzbxj request = (zzbxj) first;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                try {
                    // Kind 12: with flag v2 on, the request goes to J3 together with the
                    // descriptor, and binder-call-start is stamped with the current time only when
                    // w2 is also on and the request has extras; with v2 off only the descriptor
                    // goes to H4. A RemoteException is logged, not rethrown.
                    a5_2 v2 = zzbeu.v2;
                    zzbd clientSettings = zzbd.e;
                    if ((Boolean) clientSettings.c.a(v2)) {
                        a5_2 w2 = zzbeu.w2;
                        if ((Boolean) clientSettings.c.a(w2)) {
                            BaseBundle extras = request.m;
                            if (extras != null) {
                                zzt.C.k.getClass();
                                extras.putLong("binder-call-start", System.currentTimeMillis());
                            }
                        }
                        service.J3(descriptor, request);
                    } else {
                        service.H4(descriptor);
                    }
                } catch (RemoteException e) {
                    zze.l("Service can't call client", e);
                }
                return;
            }
            case 13:
                zzekf loader = (zzekf) second;
                zzekw result = (zzekw) obj;
                // Under the loader's monitor, the finished request in first is recorded in queue h
                // with its result, then at most one queued request is started; p's kind-13 path
                // takes the same lock, so recording and dequeuing never interleave.
                synchronized (loader) {
                    loader.h.b(result, (zzffu) first);
                    rf queue = loader.h;
                    zzffu next = queue.a();
                    if (next != null) {
                        loader.b(next);
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Drops both references so the held objects can be collected; most role methods dereference a
     * slot and fail afterwards.
     */
    public void clear() {
        first = null;
        second = null;
    }

    /**
     * Forwards the error's b() to the zzbtc in first; a RemoteException is logged with an empty
     * message.
     */
    @Override
    public void onFailure(AdError adError) {
        try {
            ((zzbtc) first).a(adError.b());
        } catch (RemoteException e) {
            zzo.d("", e);
        }
    }

    /**
     * Calls e on the zzh in first with second as its String argument and returns that same zzh.
     */
    @Override
    public zzh e(zzaq zzaq) {
        zzh target = (zzh) first;
        target.e((String) second, zzaq);
        return target;
    }

    @Override
    public void f(zzaqd error) {
        // The StringBuilder capacity adds 21 for the fixed text, 20 characters of "Failed to load
        // URL: " plus the newline; String.valueOf makes a null url count as "null", 4 characters.
        // After logging, the ResultHolder in second receives a null result.
        final String url = (String) first;
        String errorText = error.toString();
        int urlLength = String.valueOf(url).length();
        int errorLength = String.valueOf(errorText).length();
        String message = com.mbridge.msdk.dycreator.baseview.a_2.l(new StringBuilder(urlLength + 21 + errorLength),
                "Failed to load URL: ", url, "\n", errorText);
        int logLevel = zze.b;
        zzo.f(message);
        ((ResultHolder) second).setResult(null);
    }

    /**
     * Posts a DispatchRunnable carrying this holder and the request to the Handler in first;
     * without a handler nothing is posted and the request is dropped.
     */
    public void postCallback(DispatchRequest callback) {
        synchronized (callback) {
        }
        Handler handler = (Handler) first;
        if(handler != null) {
            handler.post(new DispatchRunnable(1, this, callback));
        }
    }

    /**
     * Opens one output track of type 3 per format, in list order, with a fresh id for each. Every
     * format must carry a CEA-608 or CEA-708 MIME type, and Diagnostics.check receives that test
     * with the message. The new format copies id, normalized MIME type, selection flags, language,
     * accessibility channel and initialization data, and the track is stored at the same index in
     * second.
     */
    public void initCaptionTracks(ExtractorOutput extractorOutput, TrackIdSource idGenerator) {
        TrackOutput[] trackOutputs = (TrackOutput[]) second;
        for (int i = 0; i < trackOutputs.length; i++) {
            // nextId must precede the read of trackId, and checkInitialized is called before each
            // read of trackId and formatId.
            idGenerator.nextId();
            idGenerator.checkInitialized();
            TrackOutput trackOutput = extractorOutput.track(idGenerator.trackId, 3);
            TrackFormat format = (TrackFormat) ((List) first).get(i);
            String mimeType = format.sampleMimeType;
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            Diagnostics.check("Invalid closed caption MIME type provided: " + mimeType, isCaption);
            TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
            idGenerator.checkInitialized();
            formatBuilder.id = idGenerator.formatId;
            formatBuilder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType);
            formatBuilder.selectionFlags = format.selectionFlags;
            formatBuilder.language = format.language;
            formatBuilder.accessibilityChannel = format.accessibilityChannel;
            formatBuilder.initializationData = format.initializationData;
            trackOutput.format(new TrackFormat(formatBuilder));
            trackOutputs[i] = trackOutput;
        }
    }

    /**
     * Reads a WebVTT document from data between offset and offset plus length: a header, then
     * blocks separated by empty lines, each classified by its first line. Style rules collect in
     * definedStyles, which every later cue sees, and cues are emitted together once input ends.
     * The kind-27 reader and parser are shared state, so one holder must not parse on two threads
     * at once.
     */
    @Override
    public void parse(byte[] data, int offset, int length, Predicate options, Consumer output) {
        ByteReader reader = (ByteReader) first;
        // The limit is set before the position so the reader stays inside the slice: offset 100
        // and length 50 read bytes 100 to 149.
        reader.reset(data, offset + length);
        reader.setPosition(offset);
        ArrayList definedStyles = new ArrayList();
        try {
            // A bad header surfaces as IllegalArgumentException wrapping the ParserException.
            HeaderValidator.validate(reader);
        } catch (ParserException e) {
            throw new IllegalArgumentException(e);
        }
        // Skip the remainder of the header block.
        while (!TextUtils.isEmpty(reader.readLine(Charsets.UTF_8))) {
        }
        ArrayList cueInfos = new ArrayList();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int blockType = -1;
            int blockStart = 0;
            // Every branch assigns blockType, so the body runs once; an empty line counts as type
            // 3 and goes to the cue branch.
            while (blockType == -1) {
                blockStart = reader.position;
                String line = reader.readLine(Charsets.UTF_8);
                if (line == null) {
                    blockType = 0;
                } else {
                    if ("STYLE".equals(line)) {
                        blockType = 2;
                    } else {
                        blockType = line.startsWith("NOTE") ? 1 : 3;
                    }
                }
            }
            // Rewinds so each branch rereads the block from its first line.
            reader.setPosition(blockStart);
            if (blockType == 0) {
                // End of input: all cues gathered so far are emitted in one call.
                CueEmitter.emit(new r2_2(1, cueInfos), options, output);
                return;
            } else if (blockType == 1) {
                // As in the header skip, a null line at end of input stops the loop just as an
                // empty line does, because isEmpty(null) is true.
                while (!TextUtils.isEmpty(reader.readLine(Charsets.UTF_8))) {
                }
            } else if (blockType == 2) {
                // Style blocks are accepted only before the first cue.
                if (!cueInfos.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Consumes the STYLE line; styleStart then marks the first CSS line.
                reader.readLine(Charsets.UTF_8);
                CssParser cssParser = (CssParser) second;
                ByteReader styleInput = cssParser.buffer;
                StringBuilder sb = cssParser.builder;
                sb.setLength(0);
                int styleStart = reader.position;
                while (!TextUtils.isEmpty(reader.readLine(Charsets.UTF_8))) {
                }
                // The CSS reader shares the document bytes but is limited to the end of this style
                // block, so rule parsing cannot run into later cues.
                styleInput.reset(reader.data, reader.position);
                styleInput.setPosition(styleStart);
                ArrayList styles = new ArrayList();
                while (true) {
                    CssParser.skipWhitespace(styleInput);
                    String selector;
                    // Each rule must begin with "::cue"; anything else ends rule parsing for this
                    // block. A following "{" gives an empty selector that applies to every cue,
                    // "(" starts an argument read up to the next ')' and trimmed, and any other
                    // token or a missing ")" voids the rule.
                    if (styleInput.bytesLeft() >= 5 && "::cue".equals(styleInput.readString(5, Charsets.UTF_8))) {
                        int selectorStart = styleInput.position;
                        String token = CssParser.nextToken(styleInput, sb);
                        if (token == null) {
                            selector = null;
                        } else if ("{".equals(token)) {
                            styleInput.setPosition(selectorStart);
                            selector = "";
                        } else {
                            if ("(".equals(token)) {
                                int position = styleInput.position;
                                int limit = styleInput.limit;
                                boolean closingFound = false;
                                while (position < limit && !closingFound) {
                                    // After the loop, position is one past ')' if found, or at
                                    // limit if not; the decrement then points at ')' or at the
                                    // last byte, which is left out of the selector.
                                    closingFound = (char) styleInput.data[position++] == ')';
                                }
                                position--;
                                selector = styleInput.readString(position - styleInput.position, Charsets.UTF_8).trim();
                            } else {
                                selector = null;
                            }
                            if (!")".equals(CssParser.nextToken(styleInput, sb))) {
                                selector = null;
                            }
                        }
                    } else {
                        selector = null;
                    }
                    // A rule without selector or opening brace ends parsing of this block; rules
                    // parsed before it are kept.
                    if (selector == null || !"{".equals(CssParser.nextToken(styleInput, sb))) {
                        break;
                    }
                    // The numeric flags start at -1 and are set to 1 or a unit code only when a
                    // matching declaration appears below.
                    CssStyle styleBlockBuilder = new CssStyle();
                    styleBlockBuilder.targetId = "";
                    styleBlockBuilder.targetTag = "";
                    styleBlockBuilder.targetClasses = Collections.EMPTY_SET;
                    styleBlockBuilder.targetVoice = "";
                    styleBlockBuilder.fontFamily = null;
                    styleBlockBuilder.hasFontColor = false;
                    styleBlockBuilder.hasBackgroundColor = false;
                    styleBlockBuilder.linethrough = -1;
                    styleBlockBuilder.underline = -1;
                    styleBlockBuilder.bold = -1;
                    styleBlockBuilder.italic = -1;
                    styleBlockBuilder.fontSizeUnit = -1;
                    styleBlockBuilder.rubyPosition = -1;
                    styleBlockBuilder.combineUpright = false;
                    if (!"".equals(selector)) {
                        // Everything from the character with code 91 onward is tested against
                        // VOICE_PATTERN; on a match its group 1 becomes targetVoice, and either
                        // way the selector is cut before that character.
                        int indexOf = selector.indexOf(91);
                        if (indexOf != -1) {
                            Matcher matcher = CssParser.VOICE_PATTERN.matcher(selector.substring(indexOf));
                            if (matcher.matches()) {
                                String group = matcher.group(1);
                                group.getClass();
                                styleBlockBuilder.targetVoice = group;
                            }
                            selector = selector.substring(0, indexOf);
                        }
                        int sdkVersion = Platform.sdkVersion;
                        // The -1 limit keeps trailing empty parts: "c.red.big" gives tag "c" and
                        // classes {red, big}, while "c." gives classes {""}. The first part splits
                        // at character code 35, with the text before it as targetTag and the text
                        // after it as targetId.
                        String[] split = selector.split("\\.", -1);
                        String tagAndId = split[0];
                        int indexOf2 = tagAndId.indexOf(35);
                        if (indexOf2 != -1) {
                            styleBlockBuilder.targetTag = tagAndId.substring(0, indexOf2);
                            indexOf2++;
                            styleBlockBuilder.targetId = tagAndId.substring(indexOf2);
                        } else {
                            styleBlockBuilder.targetTag = tagAndId;
                        }
                        if (split.length > 1) {
                            int classCount = split.length;
                            Diagnostics.checkArgument(classCount <= split.length);
                            String[] classes = Arrays.copyOfRange(split, 1, classCount);
                            HashSet classSet = new HashSet();
                            for (String className : classes) {
                                classSet.add(className);
                            }
                            styleBlockBuilder.targetClasses = classSet;
                        }
                    }
                    boolean blockEnded = false;
                    String declarationToken = null;
                    while (!blockEnded) {
                        // Marks where each declaration starts so the peeked token can be reread as
                        // the property name.
                        int declarationStart = styleInput.position;
                        declarationToken = CssParser.nextToken(styleInput, sb);
                        // End of input or "}" closes the rule; declarationToken keeps which one it
                        // was for the check after the loop.
                        blockEnded = declarationToken == null || "}".equals(declarationToken);
                        if (blockEnded) {
                            break;
                        }
                        styleInput.setPosition(declarationStart);
                        CssParser.skipWhitespace(styleInput);
                        String property = CssParser.parseIdentifier(styleInput, sb);
                        // A declaration without a name or colon is skipped, and parsing resumes
                        // from the current position.
                        if ("".equals(property) || !":".equals(CssParser.nextToken(styleInput, sb))) {
                            continue;
                        }
                        CssParser.skipWhitespace(styleInput);
                        StringBuilder valueBuilder = new StringBuilder();
                        boolean valueEnded = false;
                        // Value tokens are joined until ";" or "}", which is rewound so the
                        // terminator check sees it; reaching end of input first leaves the value
                        // null and drops the declaration.
                        while (!valueEnded) {
                            int tokenStart = styleInput.position;
                            String valueToken = CssParser.nextToken(styleInput, sb);
                            if (valueToken == null) {
                                break;
                            }
                            if ("}".equals(valueToken) || ";".equals(valueToken)) {
                                styleInput.setPosition(tokenStart);
                                valueEnded = true;
                            } else {
                                valueBuilder.append(valueToken);
                            }
                        }
                        String value = valueEnded ? valueBuilder.toString() : null;
                        if (value == null || "".equals(value)) {
                            continue;
                        }
                        // ";" is consumed, "}" is rewound so the outer loop closes the rule, and
                        // any other token skips the declaration.
                        int terminatorStart = styleInput.position;
                        String terminator = CssParser.nextToken(styleInput, sb);
                        if (!";".equals(terminator)) {
                            if (!"}".equals(terminator)) {
                                continue;
                            }
                            styleInput.setPosition(terminatorStart);
                        }
                        // Only these properties take effect; unknown properties and unmatched
                        // values leave the style unchanged. Both colors go through
                        // ColorParser.parseCssColor.
                        if ("color".equals(property)) {
                            styleBlockBuilder.fontColor = ColorParser.parseCssColor(value, true);
                            styleBlockBuilder.hasFontColor = true;
                        } else if ("background-color".equals(property)) {
                            styleBlockBuilder.backgroundColor = ColorParser.parseCssColor(value, true);
                            styleBlockBuilder.hasBackgroundColor = true;
                        } else if ("ruby-position".equals(property)) {
                            if ("over".equals(value)) {
                                styleBlockBuilder.rubyPosition = 1;
                            } else if ("under".equals(value)) {
                                styleBlockBuilder.rubyPosition = 2;
                            }
                        } else if ("text-combine-upright".equals(property)) {
                            // True for "all" or any value starting with "digits", such as "digits
                            // 2".
                            styleBlockBuilder.combineUpright = "all".equals(value) || value.startsWith("digits");
                        } else if ("text-decoration".equals(property)) {
                            if ("underline".equals(value)) {
                                styleBlockBuilder.underline = 1;
                            }
                        } else if ("font-family".equals(property)) {
                            styleBlockBuilder.fontFamily = Ascii.toLowerCase(value);
                        } else if ("font-weight".equals(property)) {
                            if ("bold".equals(value)) {
                                styleBlockBuilder.bold = 1;
                            }
                        } else if ("font-style".equals(property)) {
                            if ("italic".equals(value)) {
                                styleBlockBuilder.italic = 1;
                            }
                        } else if ("font-size".equals(property)) {
                            // The value is lowercased and matched; group 1 is parsed as the float
                            // size and group 2 picks the unit code, 1 for px, 2 for em and 3 for
                            // %. A value that does not match only logs a warning.
                            Matcher fontSizeMatcher = CssParser.FONT_SIZE_PATTERN.matcher(Ascii.toLowerCase(value));
                            if (!fontSizeMatcher.matches()) {
                                Diagnostics.warn("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                            } else {
                                String unit = fontSizeMatcher.group(2);
                                unit.getClass();
                                switch (unit) {
                                    case "%":
                                        styleBlockBuilder.fontSizeUnit = 3;
                                        break;
                                    case "em":
                                        styleBlockBuilder.fontSizeUnit = 2;
                                        break;
                                    case "px":
                                        styleBlockBuilder.fontSizeUnit = 1;
                                        break;
                                    default:
                                        // Any unit in group 2 other than these three throws
                                        // IllegalStateException.
                                        throw new IllegalStateException();
                                }
                                String size = fontSizeMatcher.group(1);
                                size.getClass();
                                styleBlockBuilder.fontSize = Float.parseFloat(size);
                            }
                        }
                    }
                    // Only rules closed by "}" are kept; a rule cut off by end of input is
                    // discarded.
                    if ("}".equals(declarationToken)) {
                        styles.add(styleBlockBuilder);
                    }
                }
                // Styles accumulate across all style blocks and are handed to each cue parsed
                // afterwards.
                definedStyles.addAll(styles);
            } else if (blockType == 3) {
                // If the first line matches the header pattern, the cue has no id; otherwise the
                // trimmed first line is the id and the second line must match. When neither
                // matches, both lines are consumed and no cue is added.
                Pattern pattern = CueParser.CUE_HEADER_PATTERN;
                Charset charset = Charsets.UTF_8;
                String firstLine = reader.readLine(charset);
                CueInfo cueInfoBuilder = null;
                if (firstLine != null) {
                    Matcher headerMatcher = CueParser.CUE_HEADER_PATTERN.matcher(firstLine);
                    if (headerMatcher.matches()) {
                        cueInfoBuilder = CueParser.parseCue(null, headerMatcher, reader, definedStyles);
                    } else {
                        String secondLine = reader.readLine(charset);
                        if (secondLine != null) {
                            String trim = firstLine.trim();
                            Matcher idMatcher = CueParser.CUE_HEADER_PATTERN.matcher(secondLine);
                            if (idMatcher.matches()) {
                                cueInfoBuilder = CueParser.parseCue(trim, idMatcher, reader, definedStyles);
                            }
                        }
                    }
                }
                if (cueInfoBuilder != null) {
                    cueInfos.add(cueInfoBuilder);
                }
            }
        }
    }

    @Override
    public void reset() {
    }

    /**
     * Needs at least 9 bytes, two ints and one byte, and consumes all 9 whatever they hold. The
     * buffer goes to CeaReader.consume with the caption tracks from initCaptionTracks only when
     * all three values equal the constants; otherwise nothing further is read.
     */
    public void readMetadata(long position, ByteReader buffer) {
        if(buffer.bytesLeft() < 9 )
            return;

        int streamId = buffer.readInt();
        int presentationTimeStamp = buffer.readInt();
        int value = buffer.readUnsignedByte();
        if (streamId == 434 && presentationTimeStamp == 1195456820 && value == 3) {
            CeaReader.consume(position, buffer, (TrackOutput[]) second);
        }
    }

    /**
     * Copies the slice, so offset 10 and length 5 copy indices 10 to 14, and passes it with this
     * parser to a_2.a.
     */
    @Override
    public Subtitle parseSubtitle(byte[] bArr, int offset, int length) {
        return com.mbridge.msdk.dycreator.baseview.a_2.a(this, Arrays.copyOfRange(bArr, offset, offset + length), length);
    }

    private final void handleError(Throwable exception) {
    }

    private final void handleResult(Object result) {
    }

    /**
     * A null mapper is logged and reported as "Adapter returned null." through the zzbtc in first,
     * and null is returned. Otherwise the wrapped mapper goes to Q4; a RemoteException there is
     * only logged, and a k6_2 over the zzbrp in second is returned regardless.
     */
    @Override
    public Object onSuccess(Object obj) {
        zzbtc callback = (zzbtc) first;
        UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) obj;
        if (unifiedNativeAdMapper == null) {
            zzo.f("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                callback.b("Adapter returned null.");
                return null;
            } catch (RemoteException e) {
                zzo.d("", e);
                return null;
            }
        }
        try {
            callback.Q4(new zzbsq(unifiedNativeAdMapper));
        } catch (RemoteException e2) {
            zzo.d("", e2);
        }
        return new k6_2((zzbrp) second);
    }

    /**
     * Traces of 1024 frames or fewer are returned unchanged. With a loop bound of 1, only the
     * first strategy is tried; if its result still exceeds 1024 frames, the AdHub in second trims
     * it. For example, 3000 frames cut to 1500 go on to AdHub, while 3000 cut to 800 are returned
     * directly.
     */
    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackPairs) {
        if(stackPairs.length <= 1024) {
            return stackPairs;
        }
        TrimmingStrategy[] strategies = (TrimmingStrategy[]) first;
        for(int i = 0; i < 1; i++) {
            TrimmingStrategy strategy = strategies[i];
            if (stackPairs.length <= 1024)
                break;
            stackPairs = strategy.trim(stackPairs);
        }
        if(stackPairs.length > 1024) {
            return ((AdHub) second).trim(stackPairs);
        } else {
            return stackPairs;
        }
    }

    /**
     * Passes the zzbfk in second to u2 on the loader's a.
     */
    @Override
    public void zza_5() {
        zzemy loader = (zzemy) first;
        zzbfk listener = (zzbfk) second;
        loader.a.u2(listener);
    }

    /**
     * Calls z with 0 and the shared array zzep.b on the kind-6 buffer in second.
     */
    @Override
    public void zzb() {
        byte[] bytes = zzep.b;
        ((zzeg) second).z(0, bytes);
    }

    /**
     * With null settings this logs and returns a task already completed with null, sending
     * nothing. Otherwise the returned task finishes once both the controller's pending tasks and
     * sendReports, run on the executor in first, have finished.
     */
    @Override
    public Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        CrashController controller = ((Supplier) second).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        return Tasks.whenAll(CrashController.startPendingTasks(controller), controller.reportManager.sendReports(null, (Executor) first));
    }

    /**
     * Passes parameters.a() and second's zzb() to first's a; a GeneralSecurityException from that
     * call propagates to the caller.
     */
    public Object decrypt(zzgwc parameters) throws GeneralSecurityException {
        return ((zzhft) first).a(parameters.a(), ((zzhfv) second).zzb());
    }

    /**
     * Ignores all its arguments; sends a map with messageType htmlLoaded and the id from the map
     * in second through messenger.b.
     */
    @Override
    public void o(String str, int i, String str2, boolean z) {
        zzdnd messenger = (zzdnd) first;
        Map map = (Map) second;
        HashMap message = x9_2.q("messageType", "htmlLoaded");
        message.put("id", (String) map.get("id"));
        messenger.b.d(message);
    }

    /**
     * Failure counterpart to c. Kind 11 ignores the throwable. Kind 12 converts it with zzfhp.a
     * and sends error.a through F3, with e's message as text, or the converted error's b when
     * h0_2.o returns true for that message. Any other kind has the zzflc in second record the
     * throwable and receive i(false) before it is handed to the zzflm in first.
     */
    @Override
    public void p(Throwable e) {
        switch(kind) {
            case 11:
                break;
            case 12:
                try {
                    zzbxb service = (zzbxb) second;
                    Parcelable.Creator<zzba> creator = zzba.CREATOR;
                    com.google.android.gms.ads.internal.client.zze error = zzfhp.a(e);
                    String message = h0_2.o(e.getMessage()) ? error.b : e.getMessage();
                    service.F3(new zzba(message, error.a));
                } catch (RemoteException e2) {
                    zze.l("Service can't call client", e2);
                }
                return;
            case 13:
                zzekf loader = (zzekf) second;
                // Under the loader's lock the failed request is passed to c. If that request's v0
                // is set, every queued request is started in turn until the queue returns null;
                // otherwise at most one is started.
                synchronized (loader) {
                    zzffu request = (zzffu) first;
                    loader.h.c(request);
                    rf queue = loader.h;
                    zzffu next = queue.a();
                    if (request.v0) {
                        while (next != null) {
                            loader.b(next);
                            next = loader.h.a();
                        }
                    } else if (next != null) {
                        loader.b(next);
                    }
                }
                break;
            default:
                zzflc tracker = (zzflc) second;
                tracker.c(e);
                tracker.i(false);
                ((zzflm) first).a(tracker);
                break;
        }
        return;
    }

    /**
     * Returns what the kind-8 provider in second yields, cast to zzffl.
     */
    public zzffl getProvided() {
        return (zzffl) ((zzifg) second).zzb();
    }

    /**
     * A subscription needs the first offer's token; without one the flow is abandoned and the
     * pending state cleared. Otherwise asyncInProgress and pendingSku are set before the purchase
     * list is checked. A purchase in state 2 only notifies the game on the GL thread, one in state
     * 1 that is not acknowledged goes to handlePurchase, and any other case launches the billing
     * flow. Every path except a successful launch clears asyncInProgress and pendingSku.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        BillingHandler billingHandler = (BillingHandler) second;
        ProductDetails productDetails = (ProductDetails) first;
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        String offerToken = null;
        if ("subs".equals(productDetails.getProductType())) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
            // An empty or null offer list leaves offerToken null, which the isEmpty check then
            // rejects.
            if ("subs".equals(productDetails.getProductType()) && subscriptionOfferDetails != null && subscriptionOfferDetails.size() > 0) {
                offerToken = subscriptionOfferDetails.get(0).getOfferToken();
            }
            if (TextUtils.isEmpty(offerToken)) {
                if (billingHandler.activity.debugLogging) {
                    Log.d("ExampleStudioBilling", "billingClient.launchBillingFlow: missing subscription offer token");
                }
                billingHandler.asyncInProgress = false;
                billingHandler.pendingSku = null;
                return;
            }
            productDetailsParams.setOfferToken(offerToken);
        }
        List paramsList = new ArrayList();
        paramsList.add(productDetailsParams.build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        billingHandler.asyncInProgress = true;
        billingHandler.pendingSku = productDetails.getProductId();
        if (billingHandler.activity.debugLogging) {
            Log.d("ExampleStudioBilling", "billingClient.checking SKU");
        }
        Purchase findPurchase = BillingHandler.findPurchase(productDetails.getProductId(), billingResult, purchases);
        // State 2 is Purchase.PurchaseState.PENDING in the billing library.
        if (findPurchase != null && findPurchase.getPurchaseState() == 2) {
            if (billingHandler.activity.debugLogging) {
                Log.d("ExampleStudioBilling", "IsSkuPurchaseAlreadyPending = TRUE");
            }
            NotificationRunnable notificationRunnable = new NotificationRunnable(billingHandler.pendingSku, 0);
            // The activity must be a DeathWorm for this cast; the notification carries the SKU and
            // 0.
            DeathWorm enginePlayActivity = (DeathWorm) billingHandler.activity;
            enginePlayActivity.postToGlThread(false, notificationRunnable);
            billingHandler.asyncInProgress = false;
            billingHandler.pendingSku = null;
            return;
        }
        findPurchase = BillingHandler.findPurchase(productDetails.getProductId(), billingResult, purchases);
        // Launches when there is no purchase, when it is not in state 1 (PURCHASED), or when it is
        // already acknowledged. A response code other than 0 (OK) clears the pending state; after
        // a successful launch it stays set.
        if (findPurchase == null || findPurchase.getPurchaseState() != 1 || findPurchase.isAcknowledged()) {
            BillingResult launchStatus = billingHandler.billingClient.launchBillingFlow(billingHandler.activity, flowParams);
            if (launchStatus.getResponseCode() != 0) {
                if (billingHandler.activity.debugLogging) {
                    Log.d("ExampleStudioBilling", "billingClient.launchBillingFlow: FAILED.");
                }
                billingHandler.asyncInProgress = false;
                billingHandler.pendingSku = null;
                return;
            }
            return;
        }
        if (billingHandler.activity.debugLogging) {
            Log.d("ExampleStudioBilling", "IsSkuPurchaseWaitingForConsumeOrAck = TRUE");
        }
        // Looks the purchase up a third time and passes false for both flags.
        billingHandler.handlePurchase(BillingHandler.findPurchase(productDetails.getProductId(), billingResult, purchases), false, false);
        billingHandler.asyncInProgress = false;
        billingHandler.pendingSku = null;
    }
}
