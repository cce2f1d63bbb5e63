/*
 * Maps WalletPayloadRequest to and from a JSON object with the keys wallet_account_id and
 * device_id. Both strings pass through one String adapter. Reading takes the keys in any order,
 * skips other keys, and builds the object only after the closing brace, so both keys must be
 * present and non-null.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class WalletPayloadRequestJsonAdapter(moshi: Moshi) : JsonAdapter<WalletPayloadRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wallet_account_id", "device_id")
    /**
     * Used for deviceId as well as walletId, since both are plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "walletId")

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(WalletPayloadRequest)") }
    }

    override fun toJson(writer: JsonWriter, value_: WalletPayloadRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("wallet_account_id")
        stringAdapter.toJson(writer, value_.walletId)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): WalletPayloadRequest {
        reader.beginObject()
        var walletId: String? = null
        var deviceId: String? = null

        while (reader.hasNext()) {
            // A key outside the two options returns -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once with the JSON key in the message, for example
                // {"wallet_account_id":null}.
                0 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId", "wallet_account_id", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "device_id", reader)
            }
        }
        reader.endObject()

        // walletId is checked before deviceId, so input that lacks both reports wallet_account_id.
        return WalletPayloadRequest(
            walletId = walletId ?: throw Util.missingProperty("walletId", "wallet_account_id", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "device_id", reader)
        )
    }
}
