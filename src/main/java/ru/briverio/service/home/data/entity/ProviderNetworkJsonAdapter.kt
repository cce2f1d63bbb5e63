/*
 * Converts ProviderNetwork to and from a JSON object through Moshi, handing each property to a
 * child adapter fetched from the Moshi instance once, at construction. fromJson gathers values
 * into nullable locals while scanning keys, so key order in the input does not matter, and builds
 * the object only after the whole JSON object is consumed. toJson always writes the five keys in
 * one fixed order.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.Types as J_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.`internal`.Util as c_2
import ru.briverio.core.entity.images.ImageNetwork
import ru.briverio.core.entity.provider.ProviderFieldNetwork

class ProviderNetworkJsonAdapter(
  moshi: F_2
) : q_2<ProviderNetwork>() {

  /**
   * selectName returns the index in this list, so branches 0 to 4 below depend on this exact
   * order.
   */
  private val options: v_2.Options = v_2.Options.of("id", "logo",
      "inn", "name", "fields")

  private val idAdapter: q_2<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val logoAdapter: q_2<ImageNetwork> =
      moshi.adapter(ImageNetwork::class.java, emptySet(), "logo")

  private val innAdapter: q_2<String> = moshi.adapter(String::class.java,
      emptySet(), "inn")

  private val nameAdapter: q_2<String> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val fieldsAdapter: q_2<List<ProviderFieldNetwork>> =
      moshi.adapter(J_2.newParameterizedType(List::class.java, ProviderFieldNetwork::class.java),
      emptySet(), "fields")

  override fun fromJson(reader: v_2): ProviderNetwork {
    var id: Int? = null
    var logo: ImageNetwork? = null
    var inn: String? = null
    var name: String? = null
    var fields: List<ProviderFieldNetwork>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; a key not in the list gives -1.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id or name fails here, while a null for logo, inn or fields
          // is kept.
          id = idAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          logo = logoAdapter.fromJson(reader)
        }
        2 -> {
          inn = innAdapter.fromJson(reader)
        }
        3 -> {
          name = nameAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("name",
              "name", reader)
        }
        4 -> {
          fields = fieldsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown field: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here with missingProperty instead, after endObject.
    return ProviderNetwork(
        id = id ?: throw c_2.missingProperty("id", "id", reader),
        logo = logo,
        inn = inn,
        name = name ?: throw c_2.missingProperty("name", "name", reader),
        fields = fields)
  }

  override fun toJson(writer: B_2, value_: ProviderNetwork?) {
    // Only a null top-level value is refused; a null logo, inn or fields is passed on to its child
    // adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("logo")
    logoAdapter.toJson(writer, value_.logo)
    writer.name("inn")
    innAdapter.toJson(writer, value_.inn)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("fields")
    fieldsAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }

  /**
   * Capacity 37 is the exact text length: 21 characters of prefix, 15 of the class name and one
   * bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProviderNetwork").append(')') }
}
