/*
 * Converts ProviderDataRequest to and from a JSON object with provider_data and mobile_meta_info,
 * delegating each nested value to the adapter Moshi returns for its type. provider_data is
 * required and non-null, while mobile_meta_info may be absent or null. Since no parameter has a
 * default, the constructor is called directly, with no bit mask.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import ru.briverio.userdata.domain.MobileMetaInfo

internal class ProviderDataRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProviderDataRequest>() {

    private val options = JsonReader.Options.of("provider_data", "mobile_meta_info")
    private val providerDataAdapter: JsonAdapter<ProviderData> = moshi.adapter(
        ProviderData::class.java,
        emptySet(),
        "providerData"
    )
    private val mobileMetaInfoAdapter: JsonAdapter<MobileMetaInfo?> = moshi.adapter(
        MobileMetaInfo::class.java,
        emptySet(),
        "mobileMetaInfo"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProviderDataRequest)"

    override fun fromJson(reader: JsonReader): ProviderDataRequest {
        var providerData: ProviderData? = null
        var mobileMetaInfo: MobileMetaInfo? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws as an unexpected null. An absent key is reported as
                // missing only after the whole object has been read.
                0 -> providerData = providerDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "providerData",
                        "provider_data",
                        reader
                    )
                // A null or absent meta info leaves the local null, which the constructor accepts.
                1 -> mobileMetaInfo = mobileMetaInfoAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ProviderDataRequest(
            mobileMetaInfo = mobileMetaInfo,
            providerData = providerData
                ?: throw Util.missingProperty(
                    "providerData",
                    "provider_data",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ProviderDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("provider_data")
        // The nested object is written by the ProviderData adapter, so that adapter's own field
        // rules apply inside this object.
        providerDataAdapter.toJson(writer, value.providerData)
        writer.name("mobile_meta_info")
        mobileMetaInfoAdapter.toJson(writer, value.mobileMetaInfo)
        writer.endObject()
    }
}
