/*
 * Converts KycNetwork to and from JSON objects with a single "need_kyc" key. Reading walks the
 * object's names, keeps the nullable boolean in a local, and builds the result once the object
 * closes. Writing always emits that key.
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class KycNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<KycNetwork>() {
  /**
   * selectName returns an index into this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("need_kyc")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "needKyc")

  override fun fromJson(reader: JsonReader): KycNetwork? {
    var needKyc: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> needKyc = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "need_kyc" key and a JSON null both leave needKyc null, and no error is raised.
    return KycNetwork(
        needKyc = needKyc
    )
  }

  override fun toJson(writer: JsonWriter, value_: KycNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("need_kyc")
    nullableBooleanAdapter.toJson(writer, value_.needKyc)
    writer.endObject()
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("KycNetwork").append(')')
  }
}
