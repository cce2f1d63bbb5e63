/*
 * Converts SbpPrecheckNetwork to and from a JSON object with the keys "bank_info" and
 * "bank_client_name". Each value is handed to an adapter that is looked up once on the Moshi
 * instance when this adapter is built. fromJson accepts the keys in any order and keeps the last
 * value seen for each one. It builds the model only after the object is closed, so both keys are
 * required and neither may be JSON null. toJson writes the two keys in a fixed order.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADAPTER for [SbpPrecheckNetwork] */
public class SbpPrecheckNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SbpPrecheckNetwork>() {
    /**
     * The order of these names matters: selectName returns 0 for "bank_info" and 1 for
     * "bank_client_name", and those indexes are the branches of the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bank_info", "bank_client_name")

    private val bankInfoAdapter: JsonAdapter<SbpBankInfo> = moshi.adapter<SbpBankInfo>(SbpBankInfo::class.java, emptySet(), "bankInfo")

    private val bankClientNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "bankClientName")

    public override fun fromJson(reader: JsonReader): SbpPrecheckNetwork {
        var bankInfo: SbpBankInfo? = null
        var bankClientName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one, while an
                    // explicit null fails here straight away instead of at the end.
                    bankInfo = bankInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankInfo", "bank_info", reader)
                }

                1 -> {
                    bankClientName = bankClientNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bankClientName",
                        "bank_client_name", reader)
                }

                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which fails here with a
        // missing-property error giving both the Kotlin and the JSON name.
        return SbpPrecheckNetwork(bankInfo = bankInfo ?: throw Util.missingProperty("bankInfo",
            "bank_info", reader), bankClientName = bankClientName ?: throw Util.missingProperty("bankClientName", "bank_client_name"
            , reader))
    }

    public override fun toJson(writer: JsonWriter, value_: SbpPrecheckNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bank_info")
        bankInfoAdapter.toJson(writer, value_.bankInfo)
        writer.name("bank_client_name")
        bankClientNameAdapter.toJson(writer, value_.bankClientName)
        writer.endObject()
    }

    /**
     * The capacity 40 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 18 for the class name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SbpPrecheckNetwork").append(')')
    }
}
