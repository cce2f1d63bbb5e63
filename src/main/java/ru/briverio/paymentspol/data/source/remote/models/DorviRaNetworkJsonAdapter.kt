/*
 * Moshi adapter for DorviRaNetwork, the object that nests a list of AvailableDate values. fromJson
 * reads keys in any order and passes available_dates to a List<AvailableDate> adapter obtained
 * from Moshi. It builds the result only after the closing brace. All three fields are required: a
 * JSON null throws unexpectedNull during the loop, and an absent key throws missingProperty at the
 * end.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import app.payments.mapping.StringFormats

internal class DorviRaNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DorviRaNetwork>() {

    /**
     * Indices come from this order: available_dates 0, current_date 1, document 2, matching the
     * when branches.
     */
    private val options = JsonReader.Options.of("available_dates", "current_date", "document")

    /**
     * Moshi resolves this to a list adapter whose elements are parsed by the AvailableDate
     * adapter.
     */
    private val availableDatesAdapter = moshi.adapter<List<AvailableDate>>(Types.newParameterizedType(List::class.java, AvailableDate::class.java), emptySet(), "availableDates")

    private val currentDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "currentDate")

    private val documentAdapter = moshi.adapter<String>(String::class.java, emptySet(), "document")

    override fun fromJson(reader: JsonReader): DorviRaNetwork {
        var availableDates: List<AvailableDate>? = null
        var currentDate: LocalDate? = null
        var document: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A failure in any single AvailableDate inside the list fails the whole
                // DorviRaNetwork.
                0 -> availableDates = availableDatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableDates", "available_dates", reader)
                1 -> currentDate = currentDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentDate", "current_date", reader)
                2 -> document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
                -1 -> {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object holding only available_dates and document throws missingProperty
        // for currentDate and current_date here.
        return DorviRaNetwork(
            availableDates = availableDates ?: throw Util.missingProperty("availableDates", "available_dates", reader),
            currentDate = currentDate ?: throw Util.missingProperty("currentDate", "current_date", reader),
            document = document ?: throw Util.missingProperty("document", "document", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DorviRaNetwork?) {
        // toJson cannot emit a bare null for this type and throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available_dates")
        availableDatesAdapter.toJson(writer, value_.availableDates)
        writer.name("current_date")
        currentDateAdapter.toJson(writer, value_.currentDate)
        writer.name("document")
        documentAdapter.toJson(writer, value_.document)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(41, "GeneratedJsonAdapter(DorviRaNetwork)")
    }
}
