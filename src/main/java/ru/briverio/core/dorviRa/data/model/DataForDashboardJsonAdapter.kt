/*
 * Converts DataForDashboard to and from a JSON object whose keys "id", "shift_date", "new_date",
 * "shift_fee" and "agreement" are all required. Each field type gets its own adapter from Moshi at
 * construction. The nested agreement object is read and written by whatever adapter Moshi supplies
 * for Agreement. fromJson collects values into nullable locals in whatever order the keys arrive
 * and checks them all after the closing brace. toJson writes the five keys in fixed order.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class DataForDashboardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataForDashboard>() {
  /**
   * The positions 0 to 4 in this table are the indices selectName returns, and the when branches
   * below depend on them. Reordering one side without the other would assign values to the wrong
   * fields.
   */
  private val options: Options = Options.of("id", "shift_date", "new_date", "shift_fee",
      "agreement")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "shiftDate")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "shiftFee")

  private val agreementAdapter: JsonAdapter<Agreement> = moshi.adapter(Agreement::class.java,
      emptySet(), "agreement")

  override fun fromJson(reader: JsonReader): DataForDashboard {
    var id: Int? = null
    var shiftDate: String? = null
    var newDate: String? = null
    var shiftFee: BigDecimal? = null
    var agreement: Agreement? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> shiftDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shiftDate",
            "shift_date", reader)
        2 -> newDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newDate",
            "new_date", reader)
        3 -> shiftFee = bigDecimalAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shiftFee", "shift_fee", reader)
        // The agreement value is consumed as one whole nested object. Unknown keys inside it are
        // left to the Agreement adapter, not to the skip branch here.
        4 -> agreement = agreementAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("agreement", "agreement", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // None of these fields has a default, so no mask is kept, unlike in Agreement. The arguments
    // are checked in order, so the first absent key among id, shift_date, new_date, shift_fee and
    // agreement is the one named in the error.
    return DataForDashboard(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        shiftDate = shiftDate ?: throw Util.missingProperty("shiftDate", "shift_date", reader),
        newDate = newDate ?: throw Util.missingProperty("newDate", "new_date", reader),
        shiftFee = shiftFee ?: throw Util.missingProperty("shiftFee", "shift_fee", reader),
        agreement = agreement ?: throw Util.missingProperty("agreement", "agreement", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataForDashboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("shift_date")
    stringAdapter.toJson(writer, value_.shiftDate)
    writer.name("new_date")
    stringAdapter.toJson(writer, value_.newDate)
    writer.name("shift_fee")
    bigDecimalAdapter.toJson(writer, value_.shiftFee)
    writer.name("agreement")
    agreementAdapter.toJson(writer, value_.agreement)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DataForDashboard").append(')') }
}
