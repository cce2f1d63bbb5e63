/*
 * Reads and writes PaymentConfirmationNetwork as JSON, mapping the snake_case keys error_message
 * and meta_info onto the model's fields. fromJson collects six fields in one pass over the object
 * and delegates the nested meta_info object to a Moshi adapter for PaymentMetaInfoNetwork and
 * status to one for the status type. toJson writes all six keys back in a fixed order through the
 * same adapters.
 */
package com.effective.payments.data.source.remote.models

import app.payments.mapping.PaymentStatus as ImageCellClickHandler
import app.payments.mapping.StringFormats
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PaymentConfirmationNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentConfirmationNetwork>() {
    /**
     * Index order matters: selectName returns 0 for "id" up to 5 for "meta_info", matching the
     * branches in fromJson, and -1 for unknown keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "provider", "status", "error_message", "meta_info")
    /**
     * One String adapter is shared by id and provider, since both are required, non-null String
     * fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    private val statusAdapter: JsonAdapter<ImageCellClickHandler> = moshi.adapter<ImageCellClickHandler>(ImageCellClickHandler::class.java, emptySet(), "status")
    /**
     * errorMessage gets its own nullable-typed adapter because it is the one optional field; a
     * JSON null or an absent key leaves it null without an error.
     */
    private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")
    private val metaInfoAdapter: JsonAdapter<PaymentMetaInfoNetwork> = moshi.adapter<PaymentMetaInfoNetwork>(PaymentMetaInfoNetwork::class.java, emptySet(), "metaInfo")

    override fun fromJson(reader: JsonReader): PaymentConfirmationNetwork {
        reader.beginObject()
        var id: String? = null
        var amount: BigDecimal? = null
        var provider: String? = null
        var status: ImageCellClickHandler? = null
        var errorMessage: String? = null
        var metaInfo: PaymentMetaInfoNetwork? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Each required field throws on an explicit JSON null as soon as its value is
                // read, before the rest of the object is parsed.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> provider = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "provider", reader)
                3 -> status = statusAdapter.fromJson(reader)
                       ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> errorMessage = errorMessageAdapter.fromJson(reader)
                5 -> metaInfo = metaInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("metaInfo", "meta_info", reader)
            }
        }
        reader.endObject()
        // Every field except errorMessage must have appeared; checks run in declaration order, so
        // a body lacking both id and status reports id.
        return PaymentConfirmationNetwork(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                errorMessage = errorMessage,
                metaInfo = metaInfo ?: throw Util.missingProperty("metaInfo", "meta_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentConfirmationNetwork?) {
        // A null model is rejected with NullPointerException instead of being emitted as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("provider")
        stringAdapter.toJson(writer, value_.provider)
        writer.name("status")
        statusAdapter.toJson(writer, value_. status)
        writer.name("error_message")
        errorMessageAdapter.toJson(writer, value_.errorMessage)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(48, "GeneratedJsonAdapter(PaymentConfirmationNetwork)")
}
