/*
 * Converts Variant to and from a JSON object with a required new_nearest_billing_date string and
 * an optional commission_amount. fromJson tracks in a bit mask whether commission_amount appeared.
 * If it did, the public constructor is called directly. Otherwise the cached reflective
 * default-argument constructor lets Variant's own default apply. toJson names both keys in order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class VariantJsonAdapter(moshi: Moshi) : JsonAdapter<Variant>() {
    /**
     * Filled on the first read that lacks commission_amount, and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<Variant>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("new_nearest_billing_date", "commission_amount")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newDate")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "commissionAmount")

    override fun fromJson(reader: JsonReader): Variant? {
        reader.beginObject()
        var newDate: String? = null
        var commissionAmount: BigDecimal? = null
        // A set bit means the parameter at that position was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->

                    newDate = nullableStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "newDate",
                            "new_nearest_billing_date",
                            reader
                        )

                1 -> {

                    // There is no null check here. An explicit JSON null is accepted and still
                    // clears the mask bit, so it counts as present.
                    commissionAmount = nullableBigDecimalAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // -3 is -1 with bit 1 cleared. For example,
        // {"new_nearest_billing_date":"x","commission_amount":1} gives -3 and the direct call,
        // while omitting commission_amount keeps -1 and takes the reflective path.
        if (mask == -3) {
            return Variant(
                newDate
                    ?: throw Util
                        .missingProperty("newDate", "new_nearest_billing_date", reader),
                commissionAmount
            )
        }

        // Defaults are applied through the synthetic default-argument constructor
        val localConstructor: Constructor<Variant> = constructorRef
            ?: Variant::class.java.getDeclaredConstructor(
                String::class.java,
                BigDecimal::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The trailing null fills the marker parameter. The mask tells the synthetic constructor
        // which arguments to replace with their defaults.
        return localConstructor.newInstance(
            newDate
                ?: throw Util
                    .missingProperty("newDate", "new_nearest_billing_date", reader),
            commissionAmount,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Variant?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("new_nearest_billing_date")
        nullableStringAdapter.toJson(writer, value.newDate)
        writer.name("commission_amount")
        nullableBigDecimalAdapter.toJson(writer, value.commissionAmount)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Variant)"
}
