/*
 * Converts MetaInfo between JSON objects and instances with Moshi. Each of the four fields is
 * optional: a missing key and an explicit JSON null both leave it null. Unknown keys are skipped,
 * and toJson always writes all four keys in the fixed order of the options table.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import sending.SendMethod

/** GeneratedJsonAdapter for [MetaInfo]. */
class MetaInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MetaInfo>() {
    override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("MetaInfo").append(')') }

    
    /**
     * selectName returns each name's position here, and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("postcard_id",
        "send_via", "send_to", "message")

    /**
     * The boxed Integer class is used rather than Integer.TYPE, so postcard_id can be null.
     */
    private val postcardIdAdapter: JsonAdapter<Int?> =
            moshi.adapter(Integer::class.java, emptySet(), "postcardId")

    private val sendViaAdapter: JsonAdapter<SendMethod?> =
            moshi.adapter(SendMethod::class.java, emptySet(), "sendVia")

    /**
     * One String adapter serves both send_to and message.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "sendTo")

    override fun fromJson(reader: JsonReader): MetaInfo {
        var postcardId: Int? = null
        var sendVia: SendMethod? = null
        var sendTo: String? = null
        var message: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                // There are no null checks here, so a JSON null is stored as null.
                0 -> postcardId = postcardIdAdapter.fromJson(reader)
                1 -> sendVia = sendViaAdapter.fromJson(reader)
                2 -> sendTo = stringAdapter.fromJson(reader)
                3 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose key never appeared stay at their initial null.
        return MetaInfo(
                postcardId = postcardId,
                sendVia = sendVia,
                sendTo = sendTo,
                message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("postcard_id")
        postcardIdAdapter.toJson(writer, value_.postcardId)

        writer.name("send_via")
        sendViaAdapter.toJson(writer, value_.sendVia)

        writer.name("send_to")
        stringAdapter.toJson(writer, value_.sendTo)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

}
