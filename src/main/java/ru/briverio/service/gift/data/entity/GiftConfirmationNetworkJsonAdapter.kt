/*
 * Converts GiftConfirmationNetwork to and from a JSON object with result and details keys.
 * fromJson reads the keys in any order and skips unknown ones. It passes the nested details object
 * to the Details adapter taken from the Moshi instance. Both fields are required, and toJson
 * writes result first, then details.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class GiftConfirmationNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftConfirmationNetwork>() {
  public val options: JsonReader.Options = JsonReader.Options.of("result", "details")

  public val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "result")
  public val detailsAdapter: JsonAdapter<Details> =
    moshi.adapter(Details::class.java, emptySet(), "details")

  override fun fromJson(reader: JsonReader): GiftConfirmationNetwork {
    var result: String? = null
    var details: Details? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result = stringAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
              reader)
        }
        1 -> {
          // Only an explicit null fails here; an empty object such as {} still decodes, because
          // link then takes its default inside Details.
          details = detailsAdapter.fromJson(reader) ?: throw unexpectedNull("details", "details",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so when both keys are absent the error names result.
    return GiftConfirmationNetwork(
      result = result ?: throw missingProperty("result", "result", reader),
      details = details ?: throw missingProperty("details", "details", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftConfirmationNetwork?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result")
    stringAdapter.toJson(writer, value.result)
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(45) { append("GeneratedJsonAdapter(GiftConfirmationNetwork)") }
}
