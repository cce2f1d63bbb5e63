/*
 * Converts Billing to and from JSON by handing each field to a Moshi adapter for its type, looked
 * up once in the constructor. Reading walks the object's keys against a fixed option list. Writing
 * emits both keys in a fixed order.
 */
package ru.briverio.profile.settings.data.entity

import org.threeten.bp.LocalDate as DateValue
import app.payments.mapping.StringFormats
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverterFactory
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

class BillingJsonAdapter(moshi: JsonConverterFactory) : JsonAdapter<Billing>() {

    /**
     * Order matters: selectName returns the index of the matched key in this list, so 0 means
     * amount and 1 means date.
     */
    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
        "amount",
        "date"
    )

    private val amountAdapter : JsonAdapter<BigDecimal>

    private val dateAdapter : JsonAdapter<DateValue>

    init {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        amountAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "money")
        dateAdapter = moshi.adapter(DateValue::class.java, emptySet, "data")
    }

    override fun fromJson(reader: JsonTokenReader): Billing {
        var amount : BigDecimal? = null
        var date : DateValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values, and a repeated key
            // overwrites the earlier value. For {"amount":12.50,"x":1} the result is
            // Billing(12.50, null), since a missing key just leaves its local null.
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    amount = amountAdapter.fromJson(reader)
                }
                1 ->  {
                    date = dateAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return Billing(amount, date)
    }

    override fun toJson(writer: JsonTokenWriter, value_: Billing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.money)
        writer.name("date")
        dateAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(29, "GeneratedJsonAdapter(Billing)")
}
