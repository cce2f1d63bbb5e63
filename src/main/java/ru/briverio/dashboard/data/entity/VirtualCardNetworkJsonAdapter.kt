/*
 * Reads and writes VirtualCardNetwork as a JSON object whose only known key is state. Any other
 * key and its value are skipped, and state must be present and non-null or reading throws.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [VirtualCardNetwork].
 */
class VirtualCardNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardNetwork>() {
  val options: JsonReader.Options = JsonReader.Options.of("state")

  val stateAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "state")

  override fun fromJson(reader: JsonReader): VirtualCardNetwork {
    reader.beginObject()
    var state: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A state given as null throws at once, naming the field and the reader's path.
        0 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with state still null means the key never appeared, so missingProperty is
    // thrown instead of building the object.
    return VirtualCardNetwork(
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VirtualCardNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(VirtualCardNetwork)") }
}
