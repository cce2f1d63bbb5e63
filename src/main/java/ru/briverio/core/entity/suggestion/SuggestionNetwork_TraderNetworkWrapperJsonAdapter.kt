/*
 * Maps SuggestionNetwork.TraderNetworkWrapper to a JSON object with one key, value, whose content
 * a Moshi TraderNetwork adapter handles in both directions. Unlike the category wrapper, reading
 * never insists on the key: if it is absent or null, the wrapped value stays null.
 */
package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.briverio.core.entity.trader.TraderNetwork

internal class SuggestionNetwork_TraderNetworkWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<SuggestionNetwork.TraderNetworkWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<TraderNetwork> =
        moshi.adapter(TraderNetwork::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): SuggestionNetwork.TraderNetworkWrapper {
        var value: TraderNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // There is no null check here, so {"value":null} produces a wrapper holding
                    // null.
                    value = valueAdapter.fromJson(reader)
                }
                -1 -> {
                    // Other keys are skipped together with their values, so extra fields never
                    // reach the adapter.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestionNetwork.TraderNetworkWrapper(value = value)
    }

    override fun toJson(writer: JsonWriter, value: SuggestionNetwork.TraderNetworkWrapper?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // The key is written even when the wrapped value is null; the output then depends on
        // valueAdapter and the writer.
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(60)
        sb.append("GeneratedJsonAdapter(SuggestionNetwork.TraderNetworkWrapper)")
        return sb.toString()
    }
}
