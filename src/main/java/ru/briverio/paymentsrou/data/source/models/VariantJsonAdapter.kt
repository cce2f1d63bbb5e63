/*
 * Converts Variant to and from JSON, where new_nearest_billing_date is required and
 * commission_amount may be absent or null. fromJson records in a bit mask whether
 * commission_amount appeared. If it did, the public constructor is called; if not, a cached
 * constructor is fetched by reflection so that Kotlin's default for commissionAmount applies.
 * constructorRef is filled the first time it is needed and reused after that.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class VariantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Variant>() {
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Variant")
        append(')')
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("new_nearest_billing_date", "commission_amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "newDate")

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "commissionAmount")

    @kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): Variant {
        var newDate: String? = null
        var commissionAmount: BigDecimal? = null
        // All bits start set. Bit 1 (value 2) stands for commissionAmount, and clearing it means
        // the JSON supplied that key.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> newDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newDate",
                        "new_nearest_billing_date", reader)
                1 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // is passed in place of the default.
                    commissionAmount = amountAdapter.fromJson(reader)
                    // Mask out the field that was initialized by this call.
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -3 only if commission_amount was read; without that key it stays -1 and
        // the reflective branch runs.
        if (mask1 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Variant(
                    newDate = newDate ?: throw Util.missingProperty("newDate", "new_nearest_billing_date", reader),
                    commissionAmount = commissionAmount
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Variant> =
                this.constructorRef ?: Variant::class.java.getDeclaredConstructor(String::class.java,
                    BigDecimal::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // mask1 is -1 here, so the constructor uses the default for commissionAmount and
            // ignores the null passed in that slot.
            return localConstructor.newInstance(
                newDate ?: throw Util.missingProperty("newDate", "new_nearest_billing_date", reader),
                    commissionAmount, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Variant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("new_nearest_billing_date")
        stringAdapter.toJson(writer, value_.newDate)
        writer.name("commission_amount")
        // A null commissionAmount goes straight to amountAdapter, so that adapter and the writer
        // decide how the null is written.
        amountAdapter.toJson(writer, value_.commissionAmount)
        writer.endObject()
    }

    /**
     * Holds the cached default-argument constructor; it stays null until fromJson first reads a
     * Variant without commission_amount.
     */
    @Volatile
    private var constructorRef: Constructor<Variant>? = null
}
