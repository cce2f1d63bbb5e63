/*
 * Converts VisitNetwork objects to and from JSON objects holding two optional string tokens that
 * share one Moshi String adapter. Neither field has a default, so fromJson calls the constructor
 * directly with no mask or reflection.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VisitNetworkJsonAdapter(moshi: Moshi) :
  JsonAdapter<VisitNetwork>() {

  private val options: JsonReader.Options = JsonReader.Options.of("visit_token", "visitor_token")

  private val visitTokenAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.javaObjectType, emptySet(), "visitToken")

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(VisitNetwork)") }

  /**
   * A key that is absent or set to JSON null leaves its token null; unknown keys are skipped by
   * name and value.
   */
  override fun fromJson(reader: JsonReader): VisitNetwork {
    var visitToken: String? = null
    var visitorToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> visitToken = visitTokenAdapter.fromJson(reader)
        1 -> visitorToken = visitTokenAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VisitNetwork(
        visitToken = visitToken,
        visitorToken = visitorToken
    )
  }

  /**
   * Both keys are written every time, in the options order.
   */
  override fun toJson(writer: JsonWriter, value: VisitNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("visit_token")
    visitTokenAdapter.toJson(writer, value.visitToken)
    writer.name("visitor_token")
    visitTokenAdapter.toJson(writer, value.visitorToken)
    writer.endObject()
  }
}
