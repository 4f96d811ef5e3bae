/*
 * Wraps one delegate in b and picks its behavior by the integer kind in a. Depending on the
 * constructor, b is a logger backend, a sequence counter, a pair of schema factories, a wire
 * writer, or an object such as a ContentResolver or ConnectivityManager, and each method casts b
 * to the type it needs. The companion's g builds kind 0 loggers whose c method is the per-level
 * entry point. f caches a server clock offset in the shared field e, and i, j and k serialize
 * nested messages through the writer set by the f7_2 constructor.
 */
package com.google.android.libraries.play.games.internal

import android.content.ContentResolver
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level

class j3_2 :
    h1_2,
    o1_2,
    o8 {
    /**
     * Kind selector read by e and zzb: 2 means b is another j3_2 to forward to, and any other
     * value casts b to h1_2. The constructors set 5 for the counter and 7 for the writer.
     */
    @JvmField
    val a: Int

    @JvmField
    val b: Any

    constructor(delegate: Any, kind: Int) {
        this.a = kind
        this.b = delegate
    }

    constructor(kind: Int) {
        this.a = kind
        when (kind) {
            5 -> {
                // Sequence counter seeded with a random positive value.
                val nextLong = SecureRandom().nextLong()
                // Math.abs(Long.MIN_VALUE) is still Long.MIN_VALUE, so that one value is replaced
                // by 1 to keep the seed positive.
                b =
                    AtomicLong(
                        if (nextLong == Long.MIN_VALUE)
                            1L
                        else Math.abs(nextLong)
                    )
            }
            else -> {
                val registry = v8_2.c
                // Kind 8 composite consulted in order by b and d. q7_2.b accepts w7_2 subtypes,
                // and this class's d is q7_2(12), whose b returns false, so only the first entry
                // ever matches.
                val factories =
                    j3_2(
                        arrayOf<o8>(q7_2.b, d),
                        8
                    )
                val charset = e8_2.a
                b = factories
            }
        }
    }

    constructor(writer: f7_2) {
        this.a = 7
        val charset = e8_2.a
        this.b = writer
        // Back-links the writer to this wrapper; i and j pass cos.a to schema.c, so nested message
        // bodies are written through this same object.
        writer.a = this
    }

    companion object {
        /**
         * Clock offset in milliseconds filled in by f; it stays null until a fetch succeeds, so
         * every call to f retries until then.
         */
        @JvmField
        var e: Long? = null

        /**
         * Returned by c for levels that are not loggable, so no h3_2 is allocated for them.
         */
        @JvmField
        val c = i3_2()

        @JvmField
        val d = q7_2(12)

        /**
         * Creates a logger for the given injected class name.
         */
        @JvmStatic
        fun g(injectedClassName: String): j3_2 {
            if (injectedClassName.isEmpty()) {
                throw IllegalArgumentException("injected class name is empty")
            }
            var replace = injectedClassName.replace('/', '.')
            (r4_2.a as x4_2).javaClass
            val classNameTlContext = b5_2.f
            val logger: i9_2
            if (classNameTlContext.get() == null) {
                // No backend configuration yet: create a deferred logger and queue it.
                var length = replace.length
                // Scans back from the end. Only when a '$' is met before any '.' are all '$'
                // turned into dots, so a.b.Outer$Inner becomes a.b.Outer.Inner, while a.b$c.D
                // stays as is because the '.' is met first.
                while (--length >= 0) {
                    val charAt = replace[length]
                    if (charAt == '$') {
                        replace = replace.replace('$', '.')
                        break
                    }
                    if (charAt == '.') {
                        break
                    }
                }
                val injectedLogger = b5_2(replace)
                logger = injectedLogger
                // The placeholder backend depends on the b5_2 flags: e5_2 when c or d is set,
                // otherwise an f5_2 fixed at Level.OFF with the f5_2.h defaults when e is set, or
                // none.
                if (!b5_2.c && !b5_2.d) {
                    if (b5_2.e) {
                        val defaults = f5_2.h
                        injectedLogger.b = f5_2(replace, Level.OFF, defaults.b, defaults.c)
                    } else {
                        injectedLogger.b = null
                    }
                } else {
                    injectedLogger.b = e5_2(replace)
                }
                z4_2.a.offer(logger)
                // Re-checks after queuing: if configuration arrived meanwhile, every queued
                // deferred logger, this one included, gets an f5_2 backend built from it before
                // b5_2.m runs.
                if (b5_2.f.get() != null) {
                    while (true) {
                        val queuedLogger = (z4_2.a.poll() ?: break) as b5_2
                        val loggerInfo = b5_2.f.get() as d5
                        queuedLogger.b = f5_2(
                            queuedLogger.a as String,
                            loggerInfo.a,
                            loggerInfo.b,
                            loggerInfo.c
                        )
                    }
                    b5_2.m()
                }
            } else {
                // With configuration present the dotted name is used without the '$' rewriting.
                val loggerInfo = (classNameTlContext.get() as d5)
                logger =
                    f5_2(
                        replace,
                        loggerInfo.a,
                        loggerInfo.b,
                        loggerInfo.c
                    )
            }
            return j3_2(logger, 0)
        }

        /**
         * Prints a logging error with its timestamp and log site to stderr.
         */
        @JvmStatic
        fun h(msg: String, statistics: h3_2) {
            val buf = StringBuilder()
            // statistics.b is in nanoseconds; for example 1_500_000_000 ns becomes 1500 ms after
            // the epoch before formatting.
            val timestamp = Date(TimeUnit.NANOSECONDS.toMillis(statistics.b))
            buf.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(timestamp))

            buf.append(": logging error [")
            // The log site must already be set; the exception is thrown before anything reaches
            // stderr.
            val ls =
                statistics.d
                    ?: throw IllegalStateException("cannot request log site information prior to postProcess()")
            s4_2.d(1, ls, buf)
            buf.append("]: ")

            buf.append(msg)

            System.err.println(buf)
            System.err.flush()
        }
    }

    /**
     * Returns the next sequence number, restarting at 1 once the counter is no longer positive.
     */
    fun a(): Long {
        // getAndIncrement returns the old value; once the counter passes Long.MAX_VALUE it wraps
        // negative and the caller takes the locked path.
        val counter = (b as AtomicLong)
        val andIncrement = counter.getAndIncrement()
        return if (andIncrement < 1L) {
            // Re-reads under the lock so only the first thread to see the wrap resets it; a
            // wrapped counter then returns 1 and leaves 2 for the next call.
            synchronized(b as AtomicLong) {
                val withSync = (b as AtomicLong)
                val getResult = withSync.get()
                if (getResult < 1L) {
                    withSync.set(1L)
                }
                withSync.getAndIncrement()
            }
        } else (andIncrement)
    }

    override fun b(c: Class<*>): Boolean {
        var i = 0
        while (i < 2) {
            val handler1 = b as Array<o8>
            if (handler1[i].b(c)) {
                return true
            }
            i = (i + 1)
        }
        return false
    }

    /**
     * Queries the i9_2 backend, reports the name, level and result to c5_2.b, then returns either
     * the shared c or a fresh h3_2 bound to this logger.
     */
    fun c(level: Level): g3_2 {
        val delegate = b as i9_2
        val isLoggable = delegate.e(level)
        val name = delegate.a as String
        (r4_2.a as x4_2).javaClass
        c5_2.b.a(name, level, isLoggable)
        return if (!isLoggable) {
            j3_2.c
        } else h3_2(
            this,
            level
        )
    }

    override fun d(c: Class<*>): x8_2 {
        var i = 0
        while ((i) < 2) {
            val handler = (b as Array<o8>)

            val session = handler[i]

            // The first factory that accepts c supplies the schema; if none does, an
            // UnsupportedOperationException names the class.
            if (session.b(c)) {
                return session.d(c)
            }
            i = (i + 1)
        }
        throw (UnsupportedOperationException(("No factory is available for message type: ".plus(c.name))))
    }

    /**
     * Kind 2 forwards to a nested j3_2, which may forward again; any other kind requires b to be
     * an h1_2.
     */
    override fun e(cause: g1_2): Any {
        when (a) {
            2 -> return (b as j3_2).e(cause)
            else -> return (b as h1_2).e(cause)
        }
    }

    /**
     * Fetches the server timestamp once and caches its offset from the given local time.
     */
    fun f(localTimeMillis: Long): Long? {
        var timestampUrl: String? = "https://play.googleapis.com/play/log/timestamp"
        val cachedOffset: Long? = j3_2.e
        if (cachedOffset == null) {
            var serverTimestamp: Long? = null
            run fetch@{
                val connection: HttpURLConnection? =
                    try {
                        // The URL is checked against r1's rules from the ContentResolver: c blocks
                        // it by nulling the URL, and a non-null b replaces the first a.length
                        // characters, so a 10-character match is swapped for b.
                        val resolution = r1.b(b as ContentResolver).a("https://play.googleapis.com/play/log/timestamp")
                        if (resolution.c) {
                            timestampUrl = null
                        } else {
                            val prefix = resolution.b
                            if (prefix != null) {
                                timestampUrl = prefix + "https://play.googleapis.com/play/log/timestamp".substring(resolution.a.length)
                            }
                        }
                        if (TextUtils.isEmpty(timestampUrl)) {
                            null
                        } else {
                            h2_2.a
                            s4_2.c("Connecting to server for timestamp: %s", *arrayOf<Any?>(timestampUrl))
                            val opened = URL(timestampUrl).openConnection() as HttpURLConnection
                            // Both timeouts are 10000 ms; a stalled server ends in an IOException
                            // that is logged below.
                            opened.connectTimeout = 10000
                            opened.readTimeout = 10000
                            opened.connect()
                            opened
                        }
                    } catch (ex: IOException) {
                        h2_2.a
                        s4_2.h("Failed to connect to server for server timestamp: %s", *arrayOf<Any?>(ex.toString()))
                        return@fetch
                    }
                if (connection == null) {
                    h2_2.a
                    s4_2.c("Failed to connect to server for server timestamp: request was blocked", *arrayOf<Any?>())
                } else {
                    try {
                        val responseCode = connection.getResponseCode()
                        if (responseCode >= 200 && responseCode < 300) {
                            val inputStream: InputStream = connection.getInputStream()
                            val result: Long? =
                                try {
                                    val byteArrayOutputStream = ByteArrayOutputStream()
                                    val buffer = ByteArray(128)
                                    var read: Int
                                    // Reads 128 bytes at a time until read returns -1, then parses
                                    // the whole body as one decimal Long; a non-numeric body is
                                    // logged and gives null.
                                    do {
                                        read = inputStream.read(buffer)
                                        if (read > 0) {
                                            byteArrayOutputStream.write(buffer, 0, read)
                                        }
                                    } while (read >= 0)
                                    String(byteArrayOutputStream.toByteArray()).toLong()
                                } catch (ex: NumberFormatException) {
                                    h2_2.a
                                    s4_2.c("Failed to parse respoonse into server timestamp, e = %s.", *arrayOf<Any?>(ex))
                                    null
                                } finally {
                                    inputStream.close()
                                }
                            serverTimestamp = result
                        } else {
                            // For codes outside 200 to 299 only the code is logged, and the error
                            // stream is closed if present.
                            val errorStream: InputStream? = connection.getErrorStream()
                            try {
                                h2_2.a
                                s4_2.c("Failed to get server timestamp, Code = %s.", *arrayOf<Any?>(responseCode))
                            } finally {
                                errorStream?.close()
                            }
                        }
                    } catch (ex: IOException) {
                        h2_2.a
                        s4_2.h("Failed to connect to server for server timestamp: %s", *arrayOf<Any?>(ex.toString()))
                    } finally {
                        connection.disconnect()
                    }
                }
            }

            val fetched = serverTimestamp

            if (fetched != null) {
                // Offset is server minus local time; server 1_000_500 and local 1_000_000 give
                // 500, which later calls return directly.
                j3_2.e = fetched - localTimeMillis
            }
            return j3_2.e
        }
        return cachedOffset
    }

    /**
     * Writes a length-delimited field: a tag with wire type 2, the byte size from
     * message.c(schema), then the body.
     */
    @Throws(g7_2::class)
    fun i(i: Int, instance: Any, schema: y8_2) {
        val message = (instance as x6_2)
        val cos = (b as f7_2)
        cos.s(i shl 3 or 2)
        cos.s(message.c(schema))
        schema.c(message, cos.a)
    }

    /**
     * Writes the message as a group, bracketing the body with tags of wire types 3 and 4 on the
     * same field number.
     */
    @Throws(g7_2::class)
    fun j(i: Int, instance: Any, schema: y8_2) {
        val message = (instance as x6_2)
        val cos = (b as f7_2)
        cos.b(i, 3)
        schema.c(message, cos.a)
        cos.b(i, 4)
    }

    /**
     * Writes an item between tags 11 and 12: id i as field 2, then the payload as field 3. An e7_2
     * goes through n; anything else must be an x6_2, written after tag 26, which is 3 shl 3 or 2.
     */
    @Throws(g7_2::class)
    fun k(i: Int, `value`: Any) {
        val cos = (b as f7_2)
        if (`value` is e7_2) {
            val instance = `value`
            cos.s(11)
            cos.j(2, i)
            cos.n(3, instance)
            cos.s(12)
            return
        }
        val instance = (`value` as x6_2)
        cos.s(11)
        cos.j(2, i)
        cos.s(26)
        cos.p(instance)
        cos.s(12)
    }

    /**
     * b must be a ConnectivityManager; a SecurityException, as when the network-state permission
     * is not granted, gives null.
     */
    override fun zza(): NetworkInfo? = try {
        (b as ConnectivityManager).getActiveNetworkInfo()
    } catch (_: SecurityException) {
        null
    }

    override fun zzb() {
        when (a) {
            2 -> (b as j3_2).zzb()

            else -> (b as h1_2).zzb()
        }
    }
}
