/*
 * Converts MetaInfo to and from a JSON object with snake_case keys. Reading matches each key
 * against a fixed options table and decodes its value with one of three shared delegate adapters
 * from Moshi. Each key seen clears one bit of a mask. After the object closes, the mask picks
 * either the plain constructor or a defaults constructor found by reflection and cached. Writing
 * emits all five keys in the same order, reusing the same delegates.
 */
package ru.briverio.service.transferMoney.data.entity

import core.result.InsuranceInfo
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class MetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaInfo>() {

    /**
     * The position of each name is the index selectName returns, and that index fixes which mask
     * bit the key clears: card_number is bit 0 (value 1) and bank_id is bit 4 (value 16).
     * Reordering the names means changing the when branches and their bits together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_number",
        "exp",
        "mobile_phone",
        "payment_method",
        "bank_id"
    )
    /**
     * One String adapter serves card_number, exp and mobile_phone; the trailing name is only used
     * in Moshi's diagnostics.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "card"
    )
    /**
     * The payment_method key is decoded as an InsuranceInfo object, not as a plain string.
     */
    private val nullableInsuranceInfoAdapter: JsonAdapter<InsuranceInfo?> = moshi.adapter(
        InsuranceInfo::class.java,
        emptySet(),
        "paymentMethod"
    )
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "bankId"
    )

    @Volatile
    private var constructorCache: Constructor<MetaInfo>? = null

    override fun fromJson(reader: JsonReader): MetaInfo {
        reader.beginObject()
        // Bits still set mark properties absent from the JSON; those take their defaults.
        var mask = -1
        var cardNumber: String? = null
        var expirationDate: String? = null
        var mobilePhone: String? = null
        var paymentMethod: InsuranceInfo? = null
        var bankId: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice and its last value wins. An explicit JSON
            // null still clears the bit, so that property becomes null rather than its default.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so the reader stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cardNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    mobilePhone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    paymentMethod = nullableInsuranceInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    bankId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                else -> { }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, which means all five keys were present and no
        // default is needed.
        return if (mask == -32) {
            MetaInfo(
                card = cardNumber,
                expirationDate = expirationDate,
                mobilePhone = mobilePhone,
                paymentMethod = paymentMethod,
                bankId = bankId
            )
        } else {
            // The lookup matches the defaults constructor: the five property types, then an int
            // mask and the marker type. Example: JSON holding only card_number and exp leaves mask
            // -1 & ~1 & ~2 = -4, so bits 2 to 4 send mobilePhone, paymentMethod and bankId to
            // their defaults.
            val localConstructor: Constructor<MetaInfo> = this.constructorCache ?: MetaInfo::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                InsuranceInfo::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorCache = it }
            // Argument order must match the parameter types above; the trailing null fills the
            // marker slot.
            val args = arrayOfNulls<Any>(7).apply {
                this[0] = cardNumber
                this[1] = expirationDate
                this[2] = mobilePhone
                this[3] = paymentMethod
                this[4] = bankId
                this[5] = mask
                this[6] = null
            }
            localConstructor.newInstance(*args)
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; with serializeNulls off, Moshi's
        // writer drops a null value together with its name.
        writer.beginObject()
        writer.name("card_number")
        nullableStringAdapter.toJson(writer, value.card)
        writer.name("exp")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.name("mobile_phone")
        nullableStringAdapter.toJson(writer, value.mobilePhone)
        writer.name("payment_method")
        nullableInsuranceInfoAdapter.toJson(writer, value.paymentMethod)
        writer.name("bank_id")
        nullableIntAdapter.toJson(writer, value.bankId)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(30, "GeneratedJsonAdapter(MetaInfo)")
    }
}
