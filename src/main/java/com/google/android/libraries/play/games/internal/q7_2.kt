/*
 * One integer kind a selects what a q7_2 does across the interfaces it implements: kind 0 is the
 * schema factory for w7_2 messages, kind 10 makes hash maps, kind 7 registers keys with the shared
 * x2_2.a flags, and most other methods return fixed results. The companion keeps shared instances,
 * merges m8_2 maps in f, and in g writes one extension entry to a j3_2 writer, choosing the
 * encoding by the ordinal of the key's type.
 */
package com.google.android.libraries.play.games.internal

import android.content.ContentResolver
import android.net.NetworkInfo
import com.google.android.gms.internal.ads.hf
import java.util.Collections
import java.util.TreeMap

class q7_2(
    @JvmField val a: Int
) : o8, h1_2, y1_2, o1_2, o6, b8_2 {
    companion object {
        /**
         * Shared kinds 0, 2, 10 and 15; e hands out c, and j3_2 pairs b with another factory.
         */
        @JvmField
        val b = q7_2(0)

        @JvmField
        val c = q7_2(2)

        @JvmField
        val d = q7_2(10)

        @JvmField
        val e = q7_2(15)

        /**
         * Merges the source map into the target, copying the target first when it is not marked mutable.
         */
        @JvmStatic
        fun f(targetFromAny: Any, sourceFromAny: Any): m8_2<*, *> {
            var target = (targetFromAny as m8_2<Any?, Any?>)
            val source = (sourceFromAny as m8_2<Any?, Any?>)

            // An empty source returns the target itself. Otherwise a target whose a flag is false
            // is replaced, by a fresh m8_2 when empty or by one built from it with a set to true,
            // so putAll lands in the new map; merging {x=1} with {y=2} then returns a different
            // map holding both, and callers must use the result.
            if (!source.isEmpty()) {
                if (!target.a) {
                    if (target.isEmpty()) {
                        target = m8_2<Any?, Any?>()
                    } else {
                        target = m8_2<Any?, Any?>(target)
                        target.a = true
                    }
                }
                target.g()
                if (!source.isEmpty()) {
                    target.putAll(source)
                }
            }
            return target
        }

        @JvmStatic
        @Throws(g7_2::class)
        fun g(writer: j3_2, entry: Map.Entry<*, *>) {
            val key = (entry.key as u7_2)
            val fieldValue = (entry.value)

            val wrapper = n9_2.INT64

            val fieldType = key.b
            val fieldNumber = key.a

            // Dispatches on the ordinal of the key's field type; a value of the wrong boxed type
            // throws ClassCastException, and ordinals not listed write nothing.
            when (fieldType.ordinal) {
                // Doubles and floats are written as their raw IEEE 754 bit patterns, through m and
                // k respectively.
                0 -> {
                    run {
                        (fieldValue as Double).let { (writer.b as f7_2).m(fieldNumber, java.lang.Double.doubleToRawLongBits((fieldValue).toDouble())) }
                    }
                    return
                }
                1 -> {
                    run {
                        (fieldValue as Float).let { (writer.b as f7_2).k(fieldNumber, java.lang.Float.floatToRawIntBits((fieldValue).toFloat())) }
                    }
                    return
                }
                4 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).e(fieldNumber, fieldValue) }
                    }
                    return
                }
                2 -> {
                    run {
                        (fieldValue as Long).let { (writer.b as f7_2).l(fieldNumber, fieldValue.toLong()) }
                    }
                    return
                }
                3 -> {
                    run {
                        (fieldValue as Long).let { (writer.b as f7_2).l(fieldNumber, fieldValue.toLong()) }
                    }
                    return
                }
                5 -> {
                    run {
                        (fieldValue as Long).let { (writer.b as f7_2).m(fieldNumber, fieldValue.toLong()) }
                    }
                    return
                }
                // Ordinals 16 and 17 zigzag-encode signed values so small negatives stay small: -1
                // gives (-1 shr 31) xor -2 = 1, and 1 gives 0 xor 2 = 2.
                16 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).j(fieldNumber, (fieldValue shr 31).xor((fieldValue + fieldValue))) }
                    }
                    return
                }
                17 -> {
                    run {
                        (fieldValue as Long).let { (writer.b as f7_2).l(fieldNumber, (fieldValue shr 63).xor((fieldValue + fieldValue))) }
                    }
                    return
                }
                12 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).j(fieldNumber, fieldValue) }
                    }
                    return
                }
                15 -> {
                    run {
                        (fieldValue as Long).let { (writer.b as f7_2).m(fieldNumber, fieldValue.toLong()) }
                    }
                    return
                }
                13 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).e(fieldNumber, fieldValue.toInt()) }
                    }
                    return
                }
                6 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).k(fieldNumber, fieldValue) }
                    }
                    return
                }
                14 -> {
                    run {
                        (fieldValue as Int).let { (writer.b as f7_2).k(fieldNumber, fieldValue) }
                    }
                    return
                }
                11 -> {
                    run {
                        (fieldValue as e7_2).let { (writer.b as f7_2).n(fieldNumber, fieldValue) }
                    }
                    return
                }
                // A boolean gets a tag of wire type 0, the field number shifted left 3, then a
                // single byte, 1 for true and 0 for false.
                7 -> {
                    run {
                        (fieldValue as Boolean).let {
                            val intValue = when (fieldValue) {
                                true -> 1; else -> 0
                            }
                            (writer.b as f7_2).run {
                                s(fieldNumber shl 3)
                                q(intValue.toByte())
                            }
                        }
                    }
                    return
                }
                // Nested messages and groups look up their schema from v8_2.c by the value's
                // runtime class; a null value throws at !!.
                10 -> {
                    run {
                        writer.i(fieldNumber, fieldValue!!, v8_2.c.a(fieldValue.javaClass))
                    }
                    return
                }
                // A string gets a length-delimited tag, wire type 2, before x writes the text.
                8 -> {
                    run {
                        (fieldValue as String).let {
                            (writer.b as f7_2).run {
                                s(fieldNumber shl 3 or 2)
                                x(fieldValue)
                            }
                        }
                    }
                    return
                }
                9 -> {
                    run {
                        writer.j(fieldNumber, fieldValue!!, v8_2.c.a(fieldValue.javaClass))
                    }
                    return
                }
                else -> return
            }
        }
    }

    constructor(other: q7_2) : this(
        6
    )

    override fun a(
        unusedContext: l1_2
    ): g1_2 = g1_2()

    /**
     * Kind 7: registers the first configuration key with the shared x2_2.a flags while holding
     * their lock, then has flags.g load keys. The array needs at least one element; only index 0
     * is read.
     */
    constructor(
        contentResolver: ContentResolver,
        phenotypeConfiguration: Array<String>

    ) : this(7) {
        val flags: hf = x2_2.a
        synchronized(flags) {
            flags.f(contentResolver)

            // Registers the first requested key; keys covered by an already registered prefix are dropped.
            val fullPhenotypeKeys: Array<String>
            // First registration ever: the key alone becomes both the registered list and the keys
            // to load.
            if ((flags.i as Array<String>).size == 0) {
                flags.i = arrayOfNulls<String>(1).apply {
                    System.arraycopy(phenotypeConfiguration, 0, this, 0, 1)
                }
                fullPhenotypeKeys = flags.i as Array<String>
            } else {
                var lhs: MutableSet<String> = LinkedHashSet<String>()
                Collections.addAll(lhs, *(flags.i as Array<String>))
                val rhs = LinkedHashSet<String>()
                val requested = phenotypeConfiguration[0]
                // rhs holds only a key new to the registry; if it is already registered, nothing
                // new is loaded.
                if (lhs.add(requested)) {
                    rhs.add(requested)
                }

                if (rhs.isEmpty()) {
                    fullPhenotypeKeys = arrayOf()
                } else {
                    // Sorting puts each key right after any key that is its prefix, so one pass
                    // with a running prefix finds every covered key; prefix only advances on an
                    // uncovered key, so it stays the shortest of a run.
                    val strings = ArrayList(lhs)
                    Collections.sort(strings)
                    val redundantStrings = HashMap<String, String>()
                    val n = strings.size
                    var prefix: String? = null
                    for (index in 0 until n) {
                        val nextString = strings.get(index)
                        if (prefix != null && nextString.startsWith(prefix)) {
                            redundantStrings[nextString] = prefix
                            rhs.remove(nextString)
                        } else {
                            prefix = nextString
                        }
                    }
                    val minimalStrings = rhs
                    // Registered a.b with requested a.b.c: the new key is covered, rhs empties and
                    // nothing changes. Registered a.b.c with requested a.b: a.b.c maps to a.b, the
                    // list becomes [a.b], and a.b is loaded.
                    if (minimalStrings.isEmpty()) {
                        fullPhenotypeKeys = arrayOf<String>()
                    } else {
                        // Covered keys are replaced by their covering prefix in original order,
                        // and the LinkedHashSet drops the resulting duplicates.
                        if (!redundantStrings.isEmpty()) {
                            val deduplicatedStrings = LinkedHashSet<String>()
                            for (it in lhs) {
                                val replacement = redundantStrings[it]
                                if (replacement != null) {
                                    deduplicatedStrings.add(replacement)
                                    continue
                                }
                                deduplicatedStrings.add(it)
                            }
                            lhs = deduplicatedStrings
                        }
                        flags.i = lhs.toTypedArray()
                        fullPhenotypeKeys = minimalStrings.toTypedArray()
                    }
                }
            }
            // When flags.a is false every registered key is loaded; otherwise only newly added
            // keys are, after clearing flags.a.
            if (!flags.a) {
                flags.g(contentResolver, flags.i as Array<String>)
            } else if (fullPhenotypeKeys.size != 0) {
                flags.a = false
                flags.g(contentResolver, fullPhenotypeKeys)
            }
        }
    }

    /**
     * Only kind 0 accepts classes, namely w7_2 and its subclasses; every other kind answers false.
     */
    override fun b(clazz: Class<*>): Boolean {
        when (a) {
            0 -> return w7_2::class.java.isAssignableFrom(clazz)
            else -> return false
        }
    }

    /**
     * Kind 10 passes size as the HashMap capacity with load factor 1.0; other kinds ignore size
     * and return a key-sorted TreeMap.
     */
    override fun c(size: Int): MutableMap<*, *> {
        when (a) {
            10 -> return HashMap<Any, Any>(size, 1.0f)
            else -> return TreeMap<Any, Any>()
        }
    }

    /**
     * Kind 0 takes a w7_2 subtype's schema from w7_2.h(...).p(3, null) and wraps any failure in a
     * RuntimeException; other types get IllegalArgumentException, other kinds
     * IllegalStateException.
     */
    override fun d(messageType: Class<*>): x8_2 {
        when (a) {
            0 -> {
                if (!w7_2::class.java.isAssignableFrom(messageType)) {
                    throw IllegalArgumentException("Unsupported message type: " + messageType.name)
                }
                try {
                    return w7_2.h(messageType.asSubclass(w7_2::class.java)).p(3, null) as x8_2
                } catch (e: Exception) {
                    throw (RuntimeException("Unable to get message info for " + messageType.name, e))
                }
            }
            else -> throw IllegalStateException("This should never be called.")
        }
    }

    /**
     * Ignores the cause and returns a k1_2 pointing at the shared kind 2 instance.
     */
    override fun e(cause: g1_2): Any {
        val k1: k1_2 = k1_2()
        k1.a = q7_2.c
        return k1
    }

    /**
     * Reports no network info, and zzb does nothing.
     */
    override fun zza(): NetworkInfo? = null

    override fun zzb() {}
}
