/*
 * Converts ConnectionInfo to and from a JSON object through Moshi, using one string adapter for
 * all four fields. fromJson gathers each known key into a nullable local and skips unknown ones.
 * It then consumes the closing brace and builds the object, failing if any field was absent or
 * null. toJson writes the four keys in a fixed order and rejects a null value.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConnectionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionInfo>() {
    /**
     * The when branches below depend on this order: for example, "ip" yields 3, and an unlisted
     * key such as "ssid" yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("connection_type", "network_name",
        "carrier_name", "ip")

    /**
     * One adapter serves all four fields because each is a String; it returns null for a JSON
     * null, which each branch below turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "connectionType")

    public override fun fromJson(reader: JsonReader): ConnectionInfo? {
        var connectionType: String? = null
        var networkName: String? = null
        var carrierName: String? = null
        var ip: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    connectionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("connectionType", "connection_type", reader)
                }
                1 -> {
                    networkName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("networkName", "network_name", reader)
                }
                2 -> {
                    carrierName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carrierName", "carrier_name", reader)
                }
                3 -> {
                    ip = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("ip", "ip", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array as a whole, so an unknown key of
                    // any shape leaves the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        // The missing-field checks below run only after this consumes the closing brace, so a
        // field absent anywhere in the object is caught.
        reader.endObject()
        return ConnectionInfo(
                connectionType = connectionType
                    ?: throw Util.missingProperty("connectionType", "connection_type", reader),
                networkName = networkName ?: throw Util.missingProperty("networkName", "network_name", reader),
                carrierName = carrierName ?: throw Util.missingProperty("carrierName", "carrier_name", reader),
                ip = ip ?: throw Util.missingProperty("ip", "ip", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConnectionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("connection_type")
        stringAdapter.toJson(writer, value_.connectionType)
        writer.name("network_name")
        stringAdapter.toJson(writer, value_.networkName)
        writer.name("carrier_name")
        stringAdapter.toJson(writer, value_.carrierName)
        writer.name("ip")
        stringAdapter.toJson(writer, value_.ip)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ConnectionInfo)"
}
