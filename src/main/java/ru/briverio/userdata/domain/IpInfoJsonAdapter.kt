package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Moshi's adapter for IpInfo, found by its name through @JsonClass(generateAdapter = true). */
class IpInfoJsonAdapter(moshi: Moshi) : JsonAdapter<IpInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ip")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ip")

    override fun fromJson(reader: JsonReader): IpInfo {
        var ip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> ip = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ip", "ip", reader)
            }
        }
        reader.endObject()
        return IpInfo(ip ?: throw Util.missingProperty("ip", "ip", reader))
    }

    override fun toJson(writer: JsonWriter, value_: IpInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.endObject()
    }
}
