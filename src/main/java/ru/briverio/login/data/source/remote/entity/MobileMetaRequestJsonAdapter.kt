/*
 * Converts a MobileMetaRequest to and from a JSON object whose only recognised key is
 * mobile_meta_info. The nested value goes to the MobileMetaInfo adapter obtained from Moshi at
 * construction. Reading and writing share that adapter and the options table, and no state is kept
 * between calls.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ru.briverio.userdata.domain.MobileMetaInfo

internal class MobileMetaRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MobileMetaRequest>() {

    /**
     * Options pre-encodes the key so selectName can match it without building a String. Index 0
     * here is the branch tested in fromJson.
     */
    private val options = JsonReader.Options.of("mobile_meta_info")

    private val mobileMetaInfoAdapter: JsonAdapter<MobileMetaInfo> = moshi.adapter(
        MobileMetaInfo::class.java,
        emptySet(),
        "mobileMetaInfo"
    )

    override fun fromJson(reader: JsonReader): MobileMetaRequest {
        var mobileMetaInfo: MobileMetaInfo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, name and value both, so extra fields are
            // ignored. A repeated mobile_meta_info keeps its last value.
            when (reader.selectName(options)) {
                0 -> mobileMetaInfo = mobileMetaInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "mobileMetaInfo",
                        "mobile_meta_info",
                        reader
                    )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // An absent key leaves the local null and fails here as a missing property. An explicit
        // JSON null has already failed above as an unexpected null.
        return MobileMetaRequest(
            mobileMetaInfo = mobileMetaInfo
                ?: throw Util.missingProperty(
                    "mobileMetaInfo",
                    "mobile_meta_info",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: MobileMetaRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile_meta_info")
        mobileMetaInfoAdapter.toJson(writer, value.mobileMetaInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MobileMetaRequest)"
}
