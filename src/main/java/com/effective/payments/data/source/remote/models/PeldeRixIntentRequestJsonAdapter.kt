/*
 * Converts PeldeRixIntentRequest to and from JSON with Moshi, using one adapter per value type and
 * sharing the String? and Boolean? adapters between fields of the same type. fromJson records in a
 * bitmask which defaulted keys appeared. It then uses either the primary constructor or Kotlin's
 * default-arguments constructor, which is looked up by reflection once and cached. toJson emits
 * the fields in declaration order, handing native to a helper that also writes the next key.
 */
package com.effective.payments.data.source.remote.models

import kotlin.collections.emptySet
import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PeldeRixIntentRequestJsonAdapter(moshi: F_2) : q_2<PeldeRixIntentRequest>() {
    @Volatile
    var canonicalConstructor: Constructor<PeldeRixIntentRequest>? = null

    val options: v_2.Options = v_2.Options.of("amount", "save_card", "success_url", "failure_url", "provider", "native",
                    "card_protect_insurance")
    val amountAdapter: q_2<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Shared by saveCard and peldeBexInsurance. Both accept explicit JSON null.
     */
    val booleanAdapter: q_2<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "saveCard")
    val nullableStringAdapter: q_2<String?> = moshi.adapter(String::class.java, emptySet(), "successUrl")
    /**
     * This is the same String type as nullableStringAdapter, but provider is non-null, so a JSON
     * null is rejected where this adapter is called.
     */
    val providerAdapter: q_2<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    val nativeAdapter: q_2<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "native")

    override fun fromJson(reader: v_2): PeldeRixIntentRequest {
        reader.beginObject()

        var amount: BigDecimal? = null
        var saveCard: Boolean? = null
        var successUrl: String? = null
        var failUrl: String? = null
        var provider: String? = null
        // This starts at false only because the local cannot be null. If native never appears, its
        // bit stays set and the constructor default replaces this value.
        var native: Boolean = false
        var peldeBexInsurance: Boolean? = null
        // Bit 1 stands for amount, which has no default and is never cleared. Bits 2, 4, 8, 16, 32
        // and 64 stand for save_card, success_url, failure_url, provider, native and
        // card_protect_insurance, and each is cleared when its key is read. With all six read, -1
        // & ~126 = -127.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    // A JSON null still clears the bit, so null is passed explicitly rather than
                    // defaulted; both paths give null here.
                    saveCard = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    successUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    failUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    provider = providerAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("provider", "provider", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    native = nativeAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("native", "native", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    peldeBexInsurance = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field with a default was read, so the primary constructor can be used directly
        if (mask0 == -127) {
            // The cast holds because bit 16 is cleared only after provider was read as non-null.
            return PeldeRixIntentRequest(amount ?: throw c_2.missingProperty("amount", "amount", reader), saveCard,
                successUrl, failUrl, provider as String,
                native, peldeBexInsurance)
        } else {
            // Missing fields fall back to their defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<PeldeRixIntentRequest> = this.canonicalConstructor ?: PeldeRixIntentRequest:: class.java.getDeclaredConstructor(BigDecimal::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                c_2.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Later parses with missing keys reuse this constructor instead of repeating the
                // reflective lookup.
                this.canonicalConstructor = it
            }

            // Set bits in mask0 tell the constructor which arguments to replace with defaults. For
            // example, {"amount":10,"provider":"x"} gives -1 & ~16 = -17. provider stays "x",
            // while save_card, both URLs, native and insurance fall back to null, null, null,
            // false and null. The trailing null fills the marker parameter.
            return localConstructor.newInstance(amount ?: throw c_2.missingProperty("amount", "amount",
                reader), saveCard, successUrl, failUrl, provider, native, peldeBexInsurance, mask0,
                null)
        }
    }

    override fun toJson(writer: B_2, value_: PeldeRixIntentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("save_card")
        booleanAdapter.toJson(writer, value_.saveCard)
        writer.name("success_url")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.name("failure_url")
        nullableStringAdapter.toJson(writer, value_.failUrl)
        writer.name("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.name("native")
        // No separate name call precedes peldeBexInsurance, so the name passed here must stay
        // matched with the value written on the next line.
        StringBuilderUtils.writeBooleanThenName(value_.native, nativeAdapter, writer, "card_protect_insurance")
        booleanAdapter.toJson(writer, value_.peldeBexInsurance)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(49, "GeneratedJsonAdapter(PeldeRixIntentRequest)")
}
