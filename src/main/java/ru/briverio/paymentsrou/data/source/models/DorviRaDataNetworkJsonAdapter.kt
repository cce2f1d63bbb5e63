/*
 * Converts DorviRaDataNetwork to and from a JSON object keyed by nearest_billing_date and
 * variants. The date stays a plain string here, so no date format is checked. variants is handed
 * to whatever adapter Moshi supplies for VariantsList, and any error that adapter raises passes
 * straight out of fromJson. Both keys must be present and non-null.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DorviRaDataNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<DorviRaDataNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nearest_billing_date",
      "variants")

  /**
   * The Kotlin name currentDate differs from the key nearest_billing_date, and errors from this
   * adapter's checks cite both names.
   */
  private val currentDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currentDate")

  private val variantsAdapter: JsonAdapter<VariantsList> = moshi.adapter(VariantsList::class.java,
      emptySet(), "variants")

  override fun fromJson(reader: JsonReader): DorviRaDataNetwork {
    reader.beginObject()
    var currentDate: String? = null
    var variants: VariantsList? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentDate = currentDateAdapter.fromJson(reader) ?: throw unexpectedNull("currentDate",
              "nearest_billing_date", reader)        }
        1 -> {
          variants = variantsAdapter.fromJson(reader) ?: throw unexpectedNull("variants", "variants", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (currentDate == null) {
      throw missingProperty("currentDate", "nearest_billing_date", reader)
    }
    if (variants == null) {
      throw missingProperty("variants", "variants", reader)
    }
    return DorviRaDataNetwork(
        currentDate = currentDate,
        variants = variants
    )
  }

  /**
   * Writing mirrors fromJson with no checks beyond the null guard: the keys come out as
   * nearest_billing_date, then variants.
   */
  override fun toJson(writer: JsonWriter, value_: DorviRaDataNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nearest_billing_date")
    currentDateAdapter.toJson(writer, value_.currentDate)
    writer.name("variants")
    variantsAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DorviRaDataNetwork)"
}
