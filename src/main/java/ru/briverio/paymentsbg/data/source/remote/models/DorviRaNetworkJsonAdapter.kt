/*
 * Maps DorviRaNetwork to and from a JSON object with available_dates, current_date and document
 * keys. The list is decoded by a Moshi adapter for List<AvailableDate>, which passes each element
 * to the adapter Moshi finds for AvailableDate. fromJson rejects explicit nulls at once and absent
 * keys after the object ends. toJson writes the keys in declaration order.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.Types as J_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import org.threeten.bp.LocalDate

class DorviRaNetworkJsonAdapter(
  moshi: F_2
) : q_2<DorviRaNetwork>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this key order.
   */
  private val options: v_2.Options = v_2.Options.of("available_dates", "current_date", "document")

  private val availableDatesAdapter: q_2<List<AvailableDate>> =
      moshi.adapter(J_2.newParameterizedType(List::class.java, AvailableDate::class.java), emptySet(), "availableDates")

  private val currentDateAdapter: q_2<LocalDate> =
      moshi.adapter(LocalDate::class.java, emptySet(), "currentDate")

  private val documentAdapter: q_2<String> =
      moshi.adapter(String::class.java, emptySet(), "document")

  /**
   * 41 is the exact string length: 21 for the prefix, 19 for DorviRaNetwork and one for the
   * paren.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(DorviRaNetwork)") }

  override fun fromJson(reader: v_2): DorviRaNetwork {
    var availableDates: List<AvailableDate>? = null
    var currentDate: LocalDate? = null
    var document: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty available_dates array is accepted and yields an empty list; only a null or
        // absent value fails.
        0 -> availableDates = availableDatesAdapter.fromJson(reader) ?: throw c_2.unexpectedNull(
            "availableDates", "available_dates", reader)
        1 -> currentDate = currentDateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull(
            "currentDate", "current_date", reader)
        2 -> document = documentAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("document",
            "document", reader)
        -1 -> {
          // Unknown field: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // An empty object {} reaches here with all three locals null. The constructor arguments are
    // evaluated in order, so the error names availableDates.
    reader.endObject()
    return DorviRaNetwork(
        availableDates = availableDates ?: throw c_2.missingProperty("availableDates",
            "available_dates", reader),
        currentDate = currentDate ?: throw c_2.missingProperty("currentDate", "current_date",
            reader),
        document = document ?: throw c_2.missingProperty("document", "document", reader)
    )
  }

  /**
   * Throws on a null DorviRaNetwork instead of writing JSON null, leaving nullability to a
   * wrapping adapter.
   */
  override fun toJson(writer: B_2, value_: DorviRaNetwork?) {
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
}
