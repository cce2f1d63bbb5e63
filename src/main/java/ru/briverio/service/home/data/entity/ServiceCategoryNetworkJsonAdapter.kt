/*
 * Converts ServiceCategoryNetwork to and from a JSON object through Moshi, using child adapters
 * for its Int and String properties. fromJson collects both values while scanning keys in any
 * order and builds the object after endObject, and toJson writes id and then name.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.`internal`.Util as c_2

class ServiceCategoryNetworkJsonAdapter(
  moshi: F_2
) : q_2<ServiceCategoryNetwork>() {

  /**
   * Branch numbers in fromJson are positions in this list.
   */
  private val options: v_2.Options = v_2.Options.of("id", "name")

  private val idAdapter: q_2<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val nameAdapter: q_2<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: v_2): ServiceCategoryNetwork {
    var id: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for either property fails at once, and unknown keys are skipped
          // together with their values.
          id = idAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("name",
              "name", reader)
        }
        -1 -> {
          // Unknown field: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object fails here; with a repeated key the last value wins.
    return ServiceCategoryNetwork(
        id = id ?: throw c_2.missingProperty("id", "id", reader),
        name = name ?: throw c_2.missingProperty("name", "name", reader))
  }

  override fun toJson(writer: B_2, value_: ServiceCategoryNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the class name and one bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ServiceCategoryNetwork").append(')') }
}
