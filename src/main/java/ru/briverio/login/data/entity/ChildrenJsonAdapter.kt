/*
 * Reads and writes Children as a JSON object with one optional key, "object", holding a
 * SessionNetwork. fromJson has no null or missing-key checks, so an absent key gives a Children
 * with a null sessionNetwork. Unknown keys are skipped.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.briverio.core.entity.SessionNetwork

public class ChildrenJsonAdapter(moshi: Moshi) : JsonAdapter<Children>() {
  private val options: JsonReader.Options = JsonReader.Options.of("object")

  private val sessionNetworkAdapter: JsonAdapter<SessionNetwork?> =
      moshi.adapter(SessionNetwork::class.java, emptySet(), "sessionNetwork")

  public override fun fromJson(reader: JsonReader): Children {
    var sessionNetwork: SessionNetwork? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the SessionNetwork adapter returns, null included, is stored as is. If the key
        // is repeated, the last value wins.
        0 -> sessionNetwork = sessionNetworkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Children(
        sessionNetwork = sessionNetwork
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Children?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("object")
    // A null sessionNetwork is still handed to the adapter under the "object" name rather than
    // being skipped.
    sessionNetworkAdapter.toJson(writer, value_.sessionNetwork)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Children").append(')')
  }
}
