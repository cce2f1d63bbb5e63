/*
 * Reads and writes DorviRaNetwork as a JSON envelope whose key data holds a DorviRaDataNetwork.
 * The nested object is delegated to the adapter Moshi supplies for its class. fromJson skips any
 * sibling keys and requires data to be present and non-null. toJson writes the envelope around the
 * delegated object.
 */
package com.effective.payments.data.source.remote.models

import kotlin.collections.emptySet
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2

/**
 * Wraps DorviRaDataNetwork under the single key data.
 */
class DorviRaNetworkJsonAdapter(moshi: F_2) : q_2<DorviRaNetwork>() {
    val options: v_2.Options = v_2.Options.of("data")
    /**
     * The nested adapter is resolved once, when this adapter is built, and is reused on every
     * call.
     */
    val dataAdapter: q_2<DorviRaDataNetwork> = moshi.adapter(DorviRaDataNetwork::class.java, emptySet(), "data")

    override fun fromJson(reader: v_2): DorviRaNetwork {
        reader.beginObject()

        var data_: DorviRaDataNetwork? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages use the local name data_ for the property and data for the JSON
                // key.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An envelope like {"status":"ok"} carries no data key and fails here, after its skipped
        // fields have been consumed.
        return DorviRaNetwork(data_ ?: throw c_2.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested object goes through the DorviRaDataNetwork adapter, so its required keys
        // still apply.
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(41, "GeneratedJsonAdapter(DorviRaNetwork)")
}
