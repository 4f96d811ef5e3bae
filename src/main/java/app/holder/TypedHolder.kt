/*
 * Wraps one untyped value with an integer kind and implements many unrelated callback, builder and
 * factory interfaces on top of it, so a single class can act as a content-info builder, codec
 * buffer queue, menu callback, task listener, view-model factory, connection callback and more.
 * Each method casts value to the one type it works on, so a method succeeds only on a holder whose
 * value has that type; any other value fails the cast with ClassCastException. The secondary
 * constructors choose the value for a kind, and kind itself is read again only in onComplete.
 * Methods share no state beyond value, though several lock the object held in value before
 * touching it.
 */
package app.holder

import android.app.ActivityManager
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.util.JsonWriter
import android.util.Log
import android.util.Pair
import android.view.ContentInfo

import androidx.core.view.d_2
import androidx.core.view.g_2
import androidx.lifecycle.n0_2
import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2

import app.audio.CodecAudioRenderer
import app.audio.DispatchTask
import app.bridge.AdHub
import app.bridge.AdRule
import app.bridge.AdapterErrorException
import app.bridge.BooleanPredicate
import app.bridge.CallContext
import app.bridge.FieldLookup
import app.bridge.ListEvaluator
import app.bridge.ManagerBase
import app.bridge.MethodCacheKey
import app.bridge.Parser
import app.bridge.PrioritizedAd
import app.bridge.ScriptMessage
import app.bridge.ScriptMessageTask
import app.bridge.SessionManager
import app.bridge.TokenType
import app.callback.ResultCallback
import app.codec.BufferEnqueuer
import app.compat.DeferredResult
import app.compat.WindowDelegate
import app.consent.ConsentHost
import app.consent.ConsentModule
import app.consent.ConsentScope
import app.crash.CrashCallable
import crash.CrashController
import app.crash.TaskAwait
import app.decoder.CryptoData
import app.dispatch.ContentInfoBuilders
import app.functions.PayloadTransformer
import app.inject.InstanceSource
import app.inject.LazyProvider
import app.inject.ValueHolder
import app.media.AudioAttributesV29
import app.media.AudioAttributesV32
import app.media.AudioConfig
import app.media.TrackFormatBuilder
import app.media.MimeTypeUtil
import app.media.TrackFormat
import app.menu.MenuCallback
import app.menu.MenuModel
import app.observers.ChangeObserver
import app.render.Capabilities
import app.request.RequestHandler
import app.results.CompletionHandler
import app.sending.SenderFactoryImpl
import app.sessions.SessionEvent
import app.stream.SplitState
import app.support.Defaults
import app.text.TextCharsets
import app.transport.PayloadEncoding
import app.transport.PayloadEvent
import app.transport.SenderFactory
import app.transport.Priority
import app.mediautil.ByteReader
import app.util.LogHelper
import mediautil.Platform
import app.viewmodel.Extras
import app.viewmodel.ModelInitializer
import app.wrap.ValueWrapper

import com.applovin.impl.oa_2
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.internal.client.zzfe
import com.google.android.gms.ads.internal.util.client.zzf
import com.google.android.gms.ads.internal.util.client.zzl
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nonagon.signalgeneration.zzbj
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.zabz
import com.google.android.gms.games.internal.v2.appshortcuts.PlayGamesAppShortcutsActivity
import com.google.android.gms.internal.ads.g7_2
import com.google.android.gms.internal.ads.wj
import com.google.android.gms.internal.ads.zzbhu
import com.google.android.gms.internal.ads.zzdhk
import com.google.android.gms.internal.ads.zzguf
import com.google.android.gms.internal.consent_sdk.zzax
import com.google.android.gms.internal.consent_sdk.zzbc
import com.google.android.gms.internal.consent_sdk.zzbd
import com.google.android.gms.internal.consent_sdk.zzbq
import com.google.android.gms.internal.consent_sdk.zzbw
import com.google.android.gms.internal.consent_sdk.zzby
import com.google.android.gms.internal.consent_sdk.zzcc
import com.google.android.gms.internal.consent_sdk.zzdm
import com.google.android.gms.internal.consent_sdk.zzdn
import com.google.android.gms.internal.consent_sdk.zzdp
import com.google.android.gms.internal.games_v2.zzfw
import com.google.android.gms.measurement.internal.zzhj
import com.google.android.gms.measurement.internal.zzmh
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.adqualitysdk.sdk.StringFog

import java.util.Collections
import java.util.PriorityQueue
import java.util.UUID
import java.util.concurrent.TimeoutException

class TypedHolder(
    @JvmField var value: Any?,
    @JvmField val kind: Int,
) : InstanceSource,
    d_2,
    zabz,
    ResultCallback,
    BufferEnqueuer,
    MenuCallback,
    OnCompleteListener<Any?>,
    t0_2,
    RequestHandler,
    zzbhu,
    ListEvaluator,
    zzguf,
    zzax {

    companion object {
        @JvmField
        @Volatile
        var instance: TypedHolder? = null
    }

    // The initial value depends on the kind.
    constructor(kind: Int) : this(
        when (kind) {
            8 -> oa_2(13)
            // Kind 18 starts with no value, so a cast-based method called before value is assigned
            // throws, because casting null to a non-null type fails.
            18 -> null
            23 -> DeferredResult(15)
            // Kind 29 gets an insertion-ordered set, which removeListener requires; both this and
            // the default HashSet pass the HashSet cast in snapshot, since LinkedHashSet extends
            // HashSet.
            29 -> LinkedHashSet<Any?>()
            else -> HashSet<Any?>()
        },
        kind,
    )

    /**
     * Kind 2 holds a ContentInfo builder; a, j and setExtras fill it and build produces the
     * result, so the setters must run before build.
     */
    constructor(clipData: ClipData, source: Int) : this(ContentInfoBuilders.createBuilder(clipData, source), 2)

    constructor(handle: UUID, request: Int, raw: ByteArray) : this(handle, 11)

    constructor(request: AudioConfig) : this(
        AudioAttributes
            .Builder()
            .setContentType(0)
            .setFlags(0)
            .setUsage(1)
            .apply {
                // The extra settings go through version-specific helpers only from SDK 29 and from
                // SDK 32 on, so an older device gets only the base content type, flags and usage.
                val sdk = Platform.sdkVersion
                if (sdk >= 29) AudioAttributesV29.apply(this, 1)
                if (sdk >= 32) AudioAttributesV32.apply(this, 0)
            }.build(),
        19,
    )

    /**
     * Kind 27 builds a graph of consent objects from the host's providers and keeps the zzdm
     * created here as value, which createSettings later reads.
     */
    constructor(holder: ConsentHost, observer: zzbq?) : this(
        kotlin.run {
            val app = holder.appFactory
            val settingsCache = zzdn.a(zzby(app))
            if (observer == null) {
                throw NullPointerException("instance cannot be null")
            }
            val eventBus = zzdp(observer)
            val staleRequestCache = zzdm()
            val prefs = holder.appFactory
            val destinationMapper = ConsentModule.id
            val queueClearBarrier = ConsentScope.id
            val disk = holder.mainProvider
            val lazyNillableTypeAdapter = holder.apiHelper
            val executor = holder.workerProvider
            // settingsCache feeds zzcc, zzbw and zzbd, and the same executor reaches zzcc and
            // zzbd, so these objects share those instances.
            val commonInstance = zzcc(prefs, settingsCache, disk, lazyNillableTypeAdapter, staleRequestCache, executor)
            val memCache = zzbw(settingsCache, commonInstance)
            val diskBased = holder.storeProvider
            val wrapped = zzdn.a(zzbd(prefs, diskBased, settingsCache, executor, eventBus, memCache))
            // The zzdm made above must still have a null a; otherwise the check throws
            // IllegalStateException. a is then set once to the wrapped object, linking
            // staleRequestCache to the graph built after it.
            if (staleRequestCache.a != null) {
                throw IllegalStateException()
            }
            staleRequestCache.a = wrapped
            staleRequestCache
        },
        27,
    )

    /**
     * Kind 16 holds the initializer array that n searches by model class.
     */
    constructor(array: Array<ModelInitializer>) : this(array, 16)

    /**
     * A session starts only when p returns true for the current wall-clock time and
     * getMyMemoryState reports IMPORTANCE_FOREGROUND for this process. When p passes but the
     * process is not in the foreground, m.a(true) has still been called and no session starts.
     */
    fun checkForegroundSession() {
        val session = value as zzmh
        session.i()
        val prefs = session.g()
        if (prefs.p(System.currentTimeMillis())) {
            session.g().m.a(true)
            val procState = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(procState)
            if (procState.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                session.A1().n.c("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * startMs is stored through q.b on every call, whether or not p passed. When p(startMs) is
     * true, the call also passes true to m.a and calls s on the j() object. startSession then runs
     * only if m.b() returns true.
     */
    fun updateSessionTime(startMs: Long) {
        val session = value as zzmh
        session.i()
        session.q()
        if (session.g().p(startMs)) {
            session.g().m.a(true)
            (session.a as zzhj).j().s()
        }
        session.g().q.b(startMs)
        if (session.g().m.b()) startSession(startMs)
    }

    /**
     * Does nothing unless impl.e() returns true.
     */
    fun startSession(startMs: Long) {
        val session = value as zzmh
        session.i()
        val impl = session.a as zzhj
        if (impl.e()) {
            session.g().q.b(startMs)
            val realtimeMs = SystemClock.elapsedRealtime()
            session.A1().n.b(realtimeMs, "Session started, time")
            // The session id is whole seconds of startMs by integer division: 12_345 ms gives 12.
            // The same number is logged as _sid, stored through r.b and put into the bundle of the
            // _s event.
            val sidSeconds = startMs / 1000L
            session.k().r(startMs, sidSeconds, "auto", "_sid")
            session.g().r.b(sidSeconds)
            // Passes false to the same m.a setter that checkForegroundSession and
            // updateSessionTime call with true.
            session.g().m.a(false)
            val sidParams = Bundle().apply { putLong("_sid", sidSeconds) }
            session.k().q(startMs, sidParams, "auto", "_s")
            // A non-empty value from w.a() adds a third event, _ssr, carrying it as _ffr.
            // TextUtils.isEmpty treats both null and "" as empty, so either one skips this event.
            val fromPush = session.g().w.a()
            if (!TextUtils.isEmpty(fromPush)) {
                val params = Bundle().apply { putString("_ffr", fromPush) }
                session.k().q(startMs, params, "auto", "_ssr")
            }
        }
    }

    /**
     * Kind 23 only. Reuses the single DeferredResult held in value: each call overwrites its
     * source, clears result and rewrites the same MethodCacheKey, so a second call changes the
     * object an earlier caller got back. result and resultClass are reset to null so nothing from
     * the previous setup survives.
     */
    fun configureRequest(loaderResult: BooleanPredicate, data: List<*>, callback: Int): DeferredResult {
        val computation = value as DeferredResult
        computation.source = loaderResult
        computation.result = null
        val request = computation.cacheKey as MethodCacheKey
        request.parameterTypes = data
        request.minArgs = callback
        request.ownerClass = loaderResult.javaClass
        request.resultClass = null
        return computation
    }

    // Ads whose rule accepts the network are posted at once; the rest get an id and go out as one batch.
    fun sortAndDispatch(callbacks: ArrayList<*>) {
        // Expects a SessionManager in value. An empty list ends in clearBusy, and so does any
        // exception during the pass, a failed cast included. A nonempty list that runs to the end
        // does not call clearBusy here.
        try {
            if (!callbacks.isEmpty()) {
                // Ads are handled in PrioritizedAd's own ordering, not list order: poll removes
                // the least element first.
                val queue = PriorityQueue<PrioritizedAd>()
                for (i in callbacks) queue.add(PrioritizedAd(i as ScriptMessage))
                val dispatchNotification = ArrayList<PrioritizedAd>()
                var ad = queue.poll()
                while (ad != null) {
                    val mgr = value as SessionManager
                    val configSnapshot = ManagerBase.getInstance()
                    // payload is read while holding the ad's monitor.
                    val payload = synchronized(ad) {
                        ad.data.payload
                    }
                    val placement = payload.optString(StringFog.decrypt("", ""))
                    val network = mgr.network
                    // The placement string looks up an AdRule in the current adapter configs. No
                    // entry gives null, which sends the ad down the batch path.
                    val config: AdRule? =
                        if (placement != null) configSnapshot.getAdapterConfigs().get(placement) as AdRule? else null
                    // An ad whose rule matches the manager's network is posted to the main handler
                    // as a ScriptMessageTask with the reporter and its message, and is left out of
                    // the batch.
                    if (config != null && config.matches(network)) {
                        val dispatcher = (value as SessionManager).reporter
                        val key = ad.data
                        CallContext.mainHandler().post(ScriptMessageTask(dispatcher, key))
                    } else {
                        // An ad with an empty type gets a fresh random UUID through setField
                        // before batching; an ad that already has a type keeps it.
                        if (TextUtils.isEmpty(ad.getAdType())) {
                            ad.setField(UUID.randomUUID().toString())
                        }
                        dispatchNotification.add(ad)
                    }
                    ad = queue.poll()
                }
                // The batch goes out once, after the whole queue is drained, and only when at
                // least one ad failed its rule.
                if (!dispatchNotification.isEmpty()) {
                    SessionManager.sendBatch(value as SessionManager, dispatchNotification, results.ResultCallback(value, 23))
                }
            } else {
                SessionManager.clearBusy(value as SessionManager)
            }
        } catch (t: Exception) {
            SessionManager.clearBusy(value as SessionManager)
        }
    }

    override fun a(uri: Uri) {
        ContentInfoBuilders.setLinkUri(value as ContentInfo.Builder, uri)
    }

    /**
     * The offset is always 0 and CryptoData's frameworkInfo is passed as the platform crypto info.
     * MediaCodec takes the timestamp before flags, so the arguments are reordered.
     */
    override fun queueSecureInputBuffer(index: Int, info: CryptoData, presentationTimeUs: Long, flags: Int) {
        (value as MediaCodec).queueSecureInputBuffer(
            index,
            0,
            info.frameworkInfo,
            presentationTimeUs,
            flags,
        )
    }

    /**
     * Builds the ContentInfo from the builder's current state and wraps it first in ValueWrapper,
     * then in g_2.
     */
    override fun build(): g_2 = g_2(ValueWrapper((value as ContentInfo.Builder).build()))

    /**
     * response must be a zzbj; any other type throws ClassCastException.
     */
    override fun c(response: Any?) {
        (value as zzdhk).A0(response as zzbj)
    }

    /**
     * Only the menu reaches handleMenuClosed; allMenusAreClosing is not passed on.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (value as WindowDelegate).handleMenuClosed(menu)
    }

    override fun setParameters(params: Bundle) {
        (value as MediaCodec).setParameters(params)
    }

    /**
     * Also fixes the offset at 0, so the data is taken to start at the beginning of the buffer and
     * span size bytes; presentationTimeUs and flags are swapped into MediaCodec's order.
     */
    override fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (value as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun flush() {}

    /**
     * Expects a TEXT token, then a separator checked by expectToken, then a ternary expression. A
     * non-TEXT first token throws AdapterErrorException at the parser's errorOffset, with the
     * token in the message. The result pairs the text with the parsed expression.
     */
    override fun evaluate(list: ArrayList<*>): Any? {
        val parser = value as Parser
        val evaluated = parser.next(list)
        if (evaluated.type != TokenType.TEXT) {
            val message = StringFog.decrypt("", "") + evaluated
            throw AdapterErrorException(parser.errorOffset, null, message)
        }
        val text = evaluated.value
        val first = StringFog.decrypt("", "")
        val second = StringFog.decrypt(
            "",
            "",
        )
        // The separator token is consumed here, before parseTernary, so parsing of the expression
        // starts after it.
        parser.expectToken(parser.next(list), first, text, second)
        return Pair(text, parser.parseTernary(list))
    }

    /**
     * Builds a new FieldLookup, with a fresh AdHub and Defaults, on every call; nothing is cached.
     * ValueHolder.instance must be a Context.
     */
    override fun get(): Any? {
        val context = (value as ValueHolder).instance as Context
        val hub = AdHub()
        val defaults = Defaults()
        return FieldLookup(context, hub, defaults, 1)
    }

    /**
     * Always returns true, even when the window has no callback and nothing is notified.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val cb = (value as WindowDelegate).window.callback
        if (cb != null) {
            cb.onMenuOpened(108, menu)
        }
        return true
    }

    override fun i() {}

    override fun j(flags: Int) {
        ContentInfoBuilders.setFlags(value as ContentInfo.Builder, flags)
    }

    /**
     * Under lock l, stores ConnectionResult.e into j and calls the static a_2.i. v does the same
     * with the result it is given.
     */
    override fun k(connectionHint: Bundle?) {
        val ctx = value as com.google.android.gms.common.api.internal.a_2
        ctx.l.lock()
        try {
            ctx.j = ConnectionResult.e
            com.google.android.gms.common.api.internal.a_2.i(ctx)
        } finally {
            ctx.l.unlock()
        }
    }

    // Small bodies are written in full, larger ones only as an MD5 digest.
    override fun l(writer: JsonWriter) {
        zzl.b
        writer.name("params").beginObject()
        val bytes = value as ByteArray
        val len = bytes.size
        // Flag 0 is Base64.DEFAULT, which breaks the output into lines with newline characters, so
        // the body string can contain newlines; 3 bytes encode to 4 characters.
        val encoded = Base64.encodeToString(bytes, 0)
        // The cut-off is on the raw byte count, not the encoded length: 9,999 bytes are written in
        // full as body, while 10,000 go to bodydigest. If zzf.d returns null, neither body nor
        // digest is written, but bodylength still is.
        if (len < 10000) {
            writer.name("body").value(encoded)
        } else {
            val digest = zzf.d(encoded, "MD5")
            if (digest != null) {
                writer.name("bodydigest").value(digest)
            }
        }
        // bodylength is the unencoded length in both branches.
        writer.name("bodylength").value(len.toLong())
        writer.endObject()
    }

    /**
     * Always throws, so this single-argument path never creates a model; callers must use n with
     * extras.
     */
    override fun m(modelClass: Class<*>): q0_2 {
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.",
        )
    }

    /**
     * Scans the whole array. model is non-null only when some initializer's modelClass equals the
     * requested class. With no match, it throws IllegalArgumentException naming the class.
     */
    override fun n(modelClass: Class<*>, extras: Extras): q0_2 {
        val initializers = value as Array<ModelInitializer>
        var model: n0_2? = null
        for (initializer in initializers) {
            if (initializer.modelClass.equals(modelClass)) {
                model = n0_2()
            }
        }
        if (model == null) {
            throw IllegalArgumentException("No initializer set for given class " + modelClass.name)
        }
        return model
    }

    override fun o(content: MediaContent?) {
        // If the view's b is null, the call returns without doing anything.
        val delegate = (value as NativeAdView).b ?: return
        try {
            // Only the inner a of a zzfe, or an explicit null, reaches u3; any other MediaContent
            // type is only logged. A RemoteException from u3 is logged, not thrown.
            if (content is zzfe) {
                delegate.u3(content.a)
                return
            }
            if (content == null) {
                delegate.u3(null)
                return
            }
            zzo.a("Use MediaContent provided by NativeAd.getMediaContent")
        } catch (e: RemoteException) {
            zzo.d("Unable to call setMediaContent on delegate", e)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        // A kind 15 holder treats value as the shortcuts activity; every other kind treats it as a
        // TaskCompletionSource.
        when (kind) {
            15 -> {
                val act = value as PlayGamesAppShortcutsActivity
                if (task.isSuccessful) {
                    // A successful task must carry an Intent, because the result is cast without a
                    // check.
                    val intent = task.result as Intent
                    act.startActivityForResult(intent, 1005000000)
                } else {
                    Log.e("PGShortcutsActivity", "Failed to access intent.", task.exception)
                    act.finish()
                }
            }

            else -> {
                val completion = value as TaskCompletionSource<Any?>
                if (task.isSuccessful) {
                    // trySetResult and trySetException return false instead of throwing when the
                    // source has already completed, so a repeat completion is ignored.
                    completion.trySetResult(task.result)
                } else {
                    val exception = task.exception!!
                    // The exception goes to zzfw.a before it is forwarded.
                    zzfw.a(exception)
                    completion.trySetException(exception)
                }
            }
        }
    }

    /**
     * Only the throwable's message is kept, and it may be null. It goes to z0 wrapped as g7_2 with
     * 5, under the holder's monitor.
     */
    override fun p(exception: Throwable) {
        val holder = value as zzdhk
        val message = exception.message
        synchronized(holder) { holder.z0(g7_2(message, 5)) }
    }

    /**
     * Alternates on flag k under lock l. When k is false, the call sets it and forwards cause to
     * onConnectionSuspended on c. When k is true, it clears k and calls a_2.h instead. Starting
     * from false, two calls in a row give one of each, in that order.
     */
    override fun q(cause: Int) {
        val ctx = value as com.google.android.gms.common.api.internal.a_2
        val lock = ctx.l
        lock.lock()
        try {
            if (ctx.k) {
                ctx.k = false
                com.google.android.gms.common.api.internal.a_2.h(ctx, cause)
            } else {
                ctx.k = true
                ctx.c.onConnectionSuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Needs the kind 29 LinkedHashSet. An observer not in the set is ignored, since remove just
     * returns false.
     */
    @Synchronized
    fun removeListener(approvalToken: ChangeObserver) {
        (value as LinkedHashSet<Any?>).remove(approvalToken)
    }

    // Reads the caption service descriptors (tag 134) into caption formats.
    fun parseClosedCaptions(provider: SplitState): List<*>? {
        // Starts from the list held in value, so without a 134 descriptor the input list, or null,
        // comes back unchanged. Each 134 descriptor replaces the result, so the last one wins.
        var result = value as List<*>?
        val bits = ByteReader(provider.data as ByteArray)
        while (bits.bytesLeft() > 0) {
            val id = bits.readUnsignedByte()
            val size = bits.readUnsignedByte()
            // This is the end of the descriptor: the position after the length byte plus size.
            // setPosition jumps there after the body is read, so unknown ids are skipped. For
            // example, size 8 with one service reads 7 bytes, and the jump skips the eighth.
            val reserved = bits.position + size
            if (id == 134) {
                val cc: MutableList<TrackFormat> = ArrayList()
                // The low five bits give the service count, from 0 to 31.
                val captionServiceCount = bits.readUnsignedByte() and 0x1F
                for (programIndex in 0 until captionServiceCount) {
                    val language = bits.readString(3, TextCharsets.primary)
                    val block1 = bits.readUnsignedByte()
                    // The top bit marks a digital service. block1 0x85 gives cea-708 with
                    // accessibility channel 5, from the low six bits. Without the top bit, the
                    // format is cea-608 on channel 1.
                    val isDigital = (block1 and 0x80) != 0
                    val selectionFlags: Int
                    val mimeType: String
                    if (isDigital) {
                        selectionFlags = block1 and 63
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        selectionFlags = 1
                    }
                    val block3 = bits.readUnsignedByte().toByte()
                    // Each service entry takes six bytes: three for language, then block1, block3
                    // and one skipped byte.
                    bits.skipBytes(1)
                    val initData = if (isDigital) {
                        // A digital entry carries one initialization byte, 1 when bit 0x40 of
                        // block3 is set and 0 otherwise; an analog entry carries none.
                        Collections.singletonList(ByteArray(1).apply { this[0] = if ((block3.toInt() and 64) != 0) 1 else 0 })
                    } else null
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = MimeTypeUtil.normalizeMimeType(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = selectionFlags
                    builder.initializationData = initData
                    cc.add(TrackFormat(builder))
                }
                result = cc
            }
            bits.setPosition(reserved)
        }
        return result
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoBuilders.setExtras(value as ContentInfo.Builder, extras)
    }

    override fun shutdown() {}

    override fun start() {}

    /**
     * Copies the set under its own monitor and wraps the copy, so later changes to the held set do
     * not show in the returned set.
     */
    fun snapshot(): Set<*> = synchronized(value as HashSet<*>) {
        Collections.unmodifiableSet(HashSet(value as HashSet<*>))
    }

    /**
     * The sender factory is fetched through LazyProvider on every call. Events go to the named
     * transport as JSON, with this holder wrapped in a kind 10 PayloadTransformer, at DEFAULT
     * priority, and completion goes to a CompletionHandler(8).
     */
    fun reportSession(sessionEvent: SessionEvent) {
        val client = (value as LazyProvider).get() as SenderFactory
        val encoding = PayloadEncoding("json")
        val transformer = PayloadTransformer(this, 10)
        (client as SenderFactoryImpl).create(
            "FIREBASE_APPQUALITY_SESSION",
            encoding,
            transformer,
        ).schedule(
            PayloadEvent(sessionEvent, Priority.DEFAULT, null),
            CompletionHandler(8),
        )
    }

    /**
     * Same locking and a_2.i call as k, but stores the connectionResult passed in.
     */
    override fun v(connectionResult: ConnectionResult) {
        val ctx = value as com.google.android.gms.common.api.internal.a_2
        ctx.l.lock()
        try {
            ctx.j = connectionResult
            com.google.android.gms.common.api.internal.a_2.i(ctx)
        } finally {
            ctx.l.unlock()
        }
    }

    /**
     * The error is always logged. It is dispatched as a kind 4 DispatchTask only when the
     * renderer's dispatcher has a handler; with no handler, nothing more happens.
     */
    fun onAudioSinkError(e: Exception) {
        LogHelper.error("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (value as CodecAudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, e, 4))
        }
    }

    fun handleUncaughtException(settingsDataProvider: wj, thread: Thread, throwable: Throwable) {
        val controller = value as CrashController
        // The controller's monitor is held for the whole handling, so concurrent uncaught
        // exceptions are handled one at a time. The calling thread blocks in TaskAwait.await until
        // the CrashCallable finishes on the worker.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message is logged only when debug logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            val now = System.currentTimeMillis()
            val task = controller.worker.submit(CrashCallable(controller, now, throwable, thread, settingsDataProvider))
            try {
                TaskAwait.await(task)
            } catch (ignored: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (capture: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", capture)
            }
        }
    }

    // Support level for image MIME types, some of them only from a given SDK level on.
    fun imageFormatSupport(format: TrackFormat): Int {
        // A missing or non-image MIME type yields create(0, …). The listed types yield create(4,
        // …), except that avif needs SDK 34 and heic or heif need SDK 26. Other image types, and
        // listed ones below their SDK, fall through to create(1, …): image/avif on SDK 33 gives 1.
        val mimeType = format.sampleMimeType
        if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
            val sdk = Platform.sdkVersion
            when (format.sampleMimeType) {
                "image/avif" -> if (sdk >= 34) return Capabilities.create(4, 0, 0, 0)
                "image/heic", "image/heif" -> if (sdk >= 26) return Capabilities.create(4, 0, 0, 0)
                "image/jpeg", "image/webp", "image/bmp", "image/png" -> return Capabilities.create(4, 0, 0, 0)
            }
            return Capabilities.create(1, 0, 0, 0)
        }
        return Capabilities.create(0, 0, 0, 0)
    }

    /**
     * Reads from the zzdm stored by the consent constructor, so it works only on a kind 27 holder.
     * The result is cast to zzbc.
     */
    fun createSettings(): zzbc = (value as zzdm).zza_5() as zzbc
}
