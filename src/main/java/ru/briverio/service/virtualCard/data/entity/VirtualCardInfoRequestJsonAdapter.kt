/*
 * Converts VirtualCardInfoRequest to and from a JSON object whose required meta_info key holds a
 * nested object. That object is handled by whatever VirtualCardMetaInfo adapter the supplied Moshi
 * returns.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class VirtualCardInfoRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardInfoRequest>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardInfoRequest)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("meta_info")

    /**
     * The nested adapter is looked up once here, so each read or write of meta_info reuses it.
     */
    private val metaInfoAdapter: JsonAdapter<VirtualCardMetaInfo> = moshi.adapter(
        VirtualCardMetaInfo::class.java, emptySet(), "metaInfo",
    )

    override fun fromJson(reader: JsonReader): VirtualCardInfoRequest {
        var metaInfo: VirtualCardMetaInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // meta_info set to JSON null fails immediately with an exception naming both
                // metaInfo and meta_info.
                0 -> metaInfo = metaInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "metaInfo", "meta_info", reader
                )
                -1 -> {
                    // Keys other than meta_info are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the closing brace. If meta_info never appeared, the missing-property
        // exception is thrown here, so an outer {} fails.
        return VirtualCardInfoRequest(
            metaInfo = metaInfo ?: throw Util.missingProperty("metaInfo", "meta_info", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardInfoRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }
}
