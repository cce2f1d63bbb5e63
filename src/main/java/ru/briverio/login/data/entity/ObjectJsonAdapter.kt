/*
 * Converts Object to and from a JSON object with the keys client_limit and mobile_phone.
 * client_limit is optional and goes through the BigDecimal adapter obtained from Moshi.
 * mobile_phone is a required string. Keys not in options are skipped.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

class ObjectJsonAdapter(moshi: Moshi) : JsonAdapter<Object>() {
  private val options: JsonReader.Options = JsonReader.Options.of("client_limit", "mobile_phone")

  private val clientLimitAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "clientLimit")

  private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "mobilePhone")

  override fun fromJson(reader: JsonReader): Object {
    var clientLimit: BigDecimal? = null
    var mobilePhone: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check here, so a JSON null or a missing client_limit leaves clientLimit
        // null, which the constructor accepts.
        0 -> clientLimit = clientLimitAdapter.fromJson(reader)
        // Index 1 matches the second name in options. A JSON null here throws at once instead of
        // waiting for the final check.
        1 -> mobilePhone = mobilePhoneAdapter.fromJson(reader) ?: throw unexpectedNull("mobilePhone",
            "mobile_phone", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, so an absent mobile_phone can only be detected here, after
    // endObject.
    return Object(
        clientLimit = clientLimit,
        mobilePhone = mobilePhone ?: throw missingProperty("mobilePhone", "mobile_phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Object?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("client_limit")
    clientLimitAdapter.toJson(writer, value_.clientLimit)
    writer.name("mobile_phone")
    mobilePhoneAdapter.toJson(writer, value_.mobilePhone)
    writer.endObject()
  }

  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Object").append(')')
  }
}
