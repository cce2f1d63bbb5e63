/*
 * Maps AvailableRecoveriesNetwork to and from a JSON object whose single key,
 * available_recoveries, holds an array of Recovery values. The list adapter is requested with a
 * parameterized List<Recovery> type, so each element goes through the adapter Moshi supplies for
 * Recovery. fromJson skips unknown keys and throws if the array is absent or null. An empty array
 * is accepted and gives an empty list.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import core.result.Recovery

public class AvailableRecoveriesNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableRecoveriesNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available_recoveries")

  private val listAdapter: JsonAdapter<List<Recovery>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Recovery::class.java), emptySet(), "availableRecoveries")

  public override fun toString(): String =
      buildString(48) {
        // Capacity 48 equals the 21-character prefix, the 26-character class name and the closing
        // parenthesis.
        append("GeneratedJsonAdapter(").append("AvailableRecoveriesNetwork").append(')')
      }

  public override fun fromJson(reader: JsonReader): AvailableRecoveriesNetwork? {
    var availableRecoveries: List<Recovery>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the second list replaces the first.
        0 -> availableRecoveries = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableRecoveries",
            "available_recoveries", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableRecoveriesNetwork(
      availableRecoveries = availableRecoveries ?: throw Util.missingProperty("availableRecoveries", "available_recoveries",
          reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AvailableRecoveriesNetwork?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("available_recoveries")
    listAdapter.toJson(writer, value.availableRecoveries)
    writer.endObject()
  }
}
