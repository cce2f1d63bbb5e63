/*
 * Reads and writes PaymentMetaInfo as a JSON object keyed by snake_case names such as order_id and
 * paying_url. fromJson records in mask0 which of the four defaulted fields appeared. If all of
 * them did, it calls the constructor directly; otherwise it calls a defaults constructor found by
 * reflection once and kept in constructorCache. orderId is the only field whose absence or null
 * value throws, and toJson visits all six fields in declaration order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentMetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("signature",
            "order_id", "sector", "base_url", "token", "paying_url")

    /**
     * This adapter is shared by every nullable String field: signature, base_url, token and
     * paying_url.
     */
    private val signatureAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "signature")

    private val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    /**
     * Uses the boxed Integer type, matching the nullable sector property.
     */
    private val sectorAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "sector")

    @Volatile
    private var constructorCache: Constructor<PaymentMetaInfo>? = null

    override fun fromJson(reader: JsonReader): PaymentMetaInfo {
        var signature: String? = null
        var orderId: String? = null
        var sector: Int? = null
        var baseUrl: String? = null
        var token: String? = null
        var payingUrl: String? = null
        // Each bit cleared here marks a defaulted parameter that was present in the JSON.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null signature is accepted and still clears its bit, because presence of
                    // the key, not its value, decides whether the default is skipped.
                    signature = signatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // orderId and sector have no defaults, so their branches never touch mask0.
                1 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)
                // An absent sector and an explicit null sector both leave null here.
                2 -> sector = sectorAdapter.fromJson(reader)
                3 -> {
                    baseUrl = signatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    token = signatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    payingUrl = signatureAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the bits of signature, base_url, token and paying_url all cleared,
        // meaning every defaulted field appeared; for example, JSON holding only order_id leaves
        // those bits set and takes the reflective branch.
        if (mask0 == 0xffffffc6.toInt()) {
            return PaymentMetaInfo(
                    signature = signature,
                    orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                    sector = sector,
                    baseUrl = baseUrl,
                    token = token,
                    payingUrl = payingUrl
            )
        } else {
            // Missing defaulted values go through the synthetic constructor that applies the defaults.
            val localConstructor: Constructor<PaymentMetaInfo> =
                    this.constructorCache ?: PaymentMetaInfo::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, Int::class.javaObjectType,
                            String::class.java, String::class.java, String::class.java,
                            Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorCache = it
                    }
            // mask0 is passed so the constructor substitutes defaults for fields whose bits remain
            // set; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    signature,
                    orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
                    sector,
                    baseUrl,
                    token,
                    payingUrl,
                    mask0,
                    null
            )
        }
    }

    /**
     * Null fields are written as JSON null; whether the writer keeps those names depends on its
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: PaymentMetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("signature")
        signatureAdapter.toJson(writer, value.signature)
        writer.name("order_id")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.name("sector")
        sectorAdapter.toJson(writer, value.sector)
        writer.name("base_url")
        signatureAdapter.toJson(writer, value.baseUrl)
        writer.name("token")
        signatureAdapter.toJson(writer, value.token)
        writer.name("paying_url")
        signatureAdapter.toJson(writer, value.payingUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMetaInfo)"
}
