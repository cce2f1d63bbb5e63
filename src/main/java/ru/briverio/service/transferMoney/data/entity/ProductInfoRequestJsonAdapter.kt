/*
 * Converts ProductInfoRequest to and from JSON with the same scheme as the MetaInfo adapter. The
 * selectName index picks a branch, each branch decodes through a shared delegate and clears one
 * mask bit, and the final mask chooses between the direct constructor and a cached defaults
 * constructor. The meta_info value is handed to whatever adapter Moshi supplies for MetaInfo.
 * Writing emits all seven keys in the same order as the options table.
 */
package ru.briverio.service.transferMoney.data.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class ProductInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductInfoRequest>() {
    /**
     * The index in this list equals the mask bit: amount is bit 0 (value 1) and
     * card_protect_insurance is bit 6 (value 64). Names, branches and bits must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "insurance_enabled",
        "meta_info",
        "sms_info_enabled",
        "term_id",
        "card_protect_insurance_enabled",
        "card_protect_insurance"
    )

    /**
     * Used for both amount and term_id.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "amount")

    /**
     * Used for all four Boolean keys.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "insuranceEnabled")
    private val nullableMetaInfoAdapter = moshi.adapter<MetaInfo?>(MetaInfo::class.java, emptySet(), "metaInfo")

    /**
     * Cached after the first read with a missing key; a concurrent first use may look it up twice,
     * and either result is stored.
     */
    @Volatile
    private var constructorCache: Constructor<ProductInfoRequest>? = null

    override fun fromJson(reader: JsonReader): ProductInfoRequest {
        reader.beginObject()
        // Bits still set mark properties absent from the JSON; those take their defaults.
        var mask = -1
        var amount: Int? = null
        var insuranceEnabled: Boolean? = null
        var metaInfo: MetaInfo? = null
        var smsInfoEnabled: Boolean? = null
        var termId: Int? = null
        var cardProtectionInsuranceEnabled: Boolean? = null
        var cardProtectionInsurance: Boolean? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped, and a repeated key overwrites its earlier value. An
            // explicit null clears the bit just as a real value does.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    insuranceEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    metaInfo = nullableMetaInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    smsInfoEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    termId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    cardProtectionInsuranceEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    cardProtectionInsurance = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                else -> { }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning every key was present.
        return if (mask == -128) {
            ProductInfoRequest(
                amount = amount,
                insuranceEnabled = insuranceEnabled,
                metaInfo = metaInfo,
                smsInfoEnabled = smsInfoEnabled,
                termId = termId,
                cardProtectionInsuranceEnabled = cardProtectionInsuranceEnabled,
                cardProtectionInsurance = cardProtectionInsurance
            )
        } else {
            // The parameters are the seven property types in declaration order, then the int mask
            // and the marker. Example: JSON with only amount and term_id gives mask -1 & ~1 & ~16
            // = -18, so the other five properties take their defaults. Since every default here is
            // null, the result matches passing null directly.
            val localConstructor: Constructor<ProductInfoRequest> = this.constructorCache ?: ProductInfoRequest::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                MetaInfo::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // Slots 0 to 6 must follow the constructor order; slot 7 holds the mask and slot 8 the
            // marker, passed as null.
            val args = arrayOfNulls<Any>(9).apply {
                this[0] = amount
                this[1] = insuranceEnabled
                this[2] = metaInfo
                this[3] = smsInfoEnabled
                this[4] = termId
                this[5] = cardProtectionInsuranceEnabled
                this[6] = cardProtectionInsurance
                this[7] = mask
                this[8] = null
            }
            localConstructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; unless serializeNulls is on, Moshi's
        // writer omits null pairs, so the output may hold fewer than seven keys.
        writer.beginObject()
        writer.name("amount")
        nullableIntAdapter.toJson(writer, value.amount)
        writer.name("insurance_enabled")
        nullableBooleanAdapter.toJson(writer, value.insuranceEnabled)
        writer.name("meta_info")
        nullableMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.name("sms_info_enabled")
        nullableBooleanAdapter.toJson(writer, value.smsInfoEnabled)
        writer.name("term_id")
        nullableIntAdapter.toJson(writer, value.termId)
        writer.name("card_protect_insurance_enabled")
        nullableBooleanAdapter.toJson(writer, value.cardProtectionInsuranceEnabled)
        writer.name("card_protect_insurance")
        nullableBooleanAdapter.toJson(writer, value.cardProtectionInsurance)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(40, "GeneratedJsonAdapter(ProductInfoRequest)")
    }
}
