/*
 * Converts GiftProductRequest to and from JSON; all five of its properties are optional. fromJson
 * clears one mask bit for each key it reads and calls the primary constructor only when all five
 * were seen. Otherwise it calls a cached reflective handle to the Kotlin default-arguments
 * constructor, so absent keys take their declared defaults. toJson writes all five keys in a fixed
 * order.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor

class GiftProductRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftProductRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "insurance_enabled",
        "meta_info",
        "sms_info_enabled",
        "term_id"
    )

    /**
     * Boxed Int adapter shared by amount and term_id, so a JSON null is accepted for either key.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "amount"
    )
    /**
     * Shared by insurance_enabled and sms_info_enabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "insuranceEnabled"
    )
    private val metaInfoAdapter: JsonAdapter<MetaInfo?> = moshi.adapter(
        MetaInfo::class.java, emptySet(), "metaInfo"
    )

    @Volatile
    private var cachedConstructor: Constructor<GiftProductRequest>? = null

    override fun fromJson(reader: JsonReader): GiftProductRequest {
        // Cleared bits mark properties read from JSON; set bits fall back to constructor defaults.
        var mask = -1
        reader.beginObject()
        var amount: Int? = null
        var insuranceEnabled: Boolean? = null
        var metaInfo: MetaInfo? = null
        var smsInfoEnabled: Boolean? = null
        var termId: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    // Bit n stands for the nth property: -2 clears bit 0, -3 bit 1, -5 bit 2, -9
                    // bit 3 and -17 bit 4.
                    mask = mask and -2
                }

                1 -> {
                    insuranceEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    metaInfo = metaInfoAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    smsInfoEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    termId = nullableIntAdapter.fromJson(reader)
                    mask = mask and -17
                }
            }
        }
        reader.endObject()
        // -32 has bits 0 to 4 clear, meaning all five keys were read. Example: if only amount and
        // term_id arrive, -1 and -2 and -17 gives -18; bits 1 to 3 stay set, so insuranceEnabled,
        // metaInfo and smsInfoEnabled take their defaults.
        if (mask == -32) {
            return GiftProductRequest(amount, insuranceEnabled, metaInfo, smsInfoEnabled, termId)
        }
        val constructor = cachedConstructor
        // Five boxed parameter types come first, then Integer.TYPE for the mask and then the
        // marker type; the lookup runs once and is cached in the volatile field.
        val constructor2 = constructor ?: GiftProductRequest::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Boolean::class.javaObjectType,
            MetaInfo::class.java,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            cachedConstructor = it
        }
        // The mask is boxed for newInstance, and null fills the marker parameter.
        return constructor2.newInstance(
            amount, insuranceEnabled, metaInfo, smsInfoEnabled, termId, Integer.valueOf(
                mask
            ), null
        )
    }

    override fun toJson(writer: JsonWriter, value: GiftProductRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether a null keeps its key in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("insurance_enabled")
        nullableBooleanAdapter.toJson(writer, value.insuranceEnabled)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("sms_info_enabled")
        nullableBooleanAdapter.toJson(writer, value.smsInfoEnabled)
        writer.name("term_id")
        nullableIntAdapter.toJson(writer, value.termId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(
            40, "GeneratedJsonAdapter(GiftProductRequest)"
        )
    }
}
