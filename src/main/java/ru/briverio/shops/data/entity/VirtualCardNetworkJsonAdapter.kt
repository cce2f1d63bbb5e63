/*
 * Converts VirtualCardNetwork values to and from JSON objects with Moshi, giving each field to a
 * per-type adapter built once from the Moshi instance. Reading fills local variables from the keys
 * listed in options, rejects an explicit null for state or term, and records in mask0 which of
 * limit, reason, payment_system and reactivation_allowed were seen. If all four were seen, the
 * primary constructor is called directly; otherwise a constructor that takes a bitmask is looked
 * up once, cached, and invoked with mask0. Writing emits all nine keys in a fixed order.
 */
package ru.briverio.shops.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import java.math.BigDecimal

class VirtualCardNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VirtualCardNetwork>() {
    /**
     * The position of each key here is the index selectName returns in fromJson, so state is 0 and
     * reactivation_allowed is 8; reordering this list without renumbering the when branches would
     * send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "state", "term", "limit", "reason", "payment_system", "requisites_page", "unblock_page",
        "mask", "reactivation_allowed"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "state")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "term")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "limit")

    /**
     * This uses the same String lookup as stringAdapter and differs only in its declared nullable
     * type, so reason, payment_system and mask are stored even when null, while state gets an
     * explicit null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "reason")

    private val nullableRequisitesPageAdapter: JsonAdapter<RequisitesPage?> =
        moshi.adapter(
            RequisitesPage::class.java, emptySet(), "requisitesPage")

    private val nullableUnblockPageAdapter: JsonAdapter<UnblockPage?> =
        moshi.adapter(UnblockPage::class.java, emptySet(), "unblockPage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reactivationAllowed")

    /**
     * This caches the bitmask-taking constructor after the first decode that lacks an optional
     * key; it is volatile so the stored reference is seen by other threads, though concurrent
     * first calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VirtualCardNetwork>? = null

    /**
     * The first argument, 40, equals the length of the label text.
     */
    override fun toString(): String = StringFormats.build(40, "GeneratedJsonAdapter(VirtualCardNetwork)")

    override fun fromJson(reader: JsonReader): VirtualCardNetwork {
        // All bits start set, and each optional key that is read clears its bit: limit 4, reason
        // 8, payment_system 0x10 and reactivation_allowed 0x100.
        var mask0 = -1
        var state: String? = null
        var term: Int? = null
        var limit: BigDecimal? = null
        var reason: String? = null
        var paymentSystem: String? = null
        var requisitesPage: RequisitesPage? = null
        var unblockPage: UnblockPage? = null
        var mask: String? = null
        var reactivationAllowed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state", reader)
                    }
                }
                1 -> {
                    term = intAdapter.fromJson(reader)
                    if (term == null) {
                        throw Util.unexpectedNull("term", "term", reader)
                    }
                }
                2 -> {
                    mask0 = mask0 and 4.inv()
                    limit = bigDecimalAdapter.fromJson(reader)
                }
                3 -> {
                    mask0 = mask0 and 8.inv()
                    reason = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    mask0 = mask0 and 0x10.inv()
                    paymentSystem = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    requisitesPage = nullableRequisitesPageAdapter.fromJson(reader)
                }
                6 -> {
                    unblockPage = nullableUnblockPageAdapter.fromJson(reader)
                }
                7 -> {
                    mask = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    mask0 = mask0 and 0x100.inv()
                    reactivationAllowed = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value of an unrecognised key is consumed so the reader is left at the
                    // next name.
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // -285 is -1 with bits 4, 8, 0x10 and 0x100 cleared, meaning all four optional keys were
        // present. For example, a payload without reactivation_allowed leaves mask0 at -29, so the
        // reflective branch runs.
        if (mask0 == -285) {
            if (state == null) {
                throw Util.missingProperty("state", "state", reader)
            }
            if (term == null) {
                throw Util.missingProperty("term", "term", reader)
            }

            return VirtualCardNetwork(
                state,
                term,
                limit,
                reason,
                paymentSystem,
                requisitesPage,
                unblockPage,
                mask,
                reactivationAllowed
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = constructorRef

            if (constructorRef == null) {
                // This resolves the constructor with the nine field types plus an Int bitmask and
                // Util.DEFAULT_CONSTRUCTOR_MARKER; Kotlin substitutes a parameter's declared
                // default when its bit in that mask is set.
                constructorRef =
                    VirtualCardNetwork::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, BigDecimal::class.java, String::class.java, String::class.java, RequisitesPage::class.java, UnblockPage::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }

            if (state == null) {
                throw Util.missingProperty("state", "state", reader)
            }
            if (term == null) {
                throw Util.missingProperty("term", "term", reader)
            }

            return constructorRef.newInstance(
                state,
                term,
                limit,
                reason,
                paymentSystem,
                requisitesPage,
                unblockPage,
                mask,
                reactivationAllowed,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardNetwork?) {
        // A null value is refused instead of being written as JSON null; the adapter must be
        // wrapped with nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.name("term")
        intAdapter.toJson(writer, value.term)
        writer.name("limit")
        bigDecimalAdapter.toJson(writer, value.limit)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("payment_system")
        nullableStringAdapter.toJson(writer, value.paymentSystem)
        writer.name("requisites_page")
        nullableRequisitesPageAdapter.toJson(writer, value.requisitesPage)
        writer.name("unblock_page")
        nullableUnblockPageAdapter.toJson(writer, value.unblockPage)
        writer.name("mask")
        // The mask key is filled from the lastDigits property, while fromJson passes the value
        // read under that key as the eighth constructor argument.
        nullableStringAdapter.toJson(writer, value.lastDigits)
        writer.name("reactivation_allowed")
        nullableBooleanAdapter.toJson(writer, value.reactivationAllowed)
        writer.endObject()
    }
}
