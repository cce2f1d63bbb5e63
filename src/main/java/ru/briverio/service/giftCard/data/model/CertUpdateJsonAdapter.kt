/*
 * Converts CertUpdate to and from a JSON object with snake_case keys. The constructor gets three
 * adapters from Moshi once, and they cover all five fields: a MetaInfo adapter, a primitive Int
 * adapter shared by amount and term_id, and a primitive Boolean adapter shared by both flags.
 * fromJson collects each field in a nullable local while walking the object and constructs
 * CertUpdate only after endObject. All five keys are required but may come in any order. toJson
 * writes them back in the fixed order of options.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CertUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<CertUpdate>() {
    /**
     * The positions here are the indices selectName returns, matched by the when cases 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "meta_info", "amount", "term_id", "insurance_enabled",
        "sms_info_enabled"
    )

    private val metaInfoAdapter: JsonAdapter<MetaInfo> = moshi.adapter(
        MetaInfo::class.java,
        emptySet(), "metaInfo"
    )

    private val amountAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "amount"
    )

    /**
     * Shared by insurance_enabled and sms_info_enabled; the field name passed to moshi.adapter
     * only labels errors raised while looking the adapter up.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(), "insuranceEnabled"
    )

    public override fun fromJson(reader: JsonReader): CertUpdate {
        var metaInfo: MetaInfo? = null
        var amount: Int? = null
        var termId: Int? = null
        var insuranceEnabled: Boolean? = null
        var smsInfoEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and falls to the skip branch.
            when (reader.selectName(this.options)) {
                // A JSON null for any required field throws unexpectedNull naming both the
                // property and the key, for example "meta_info": null reports metaInfo and
                // meta_info.
                0 -> metaInfo = this.metaInfoAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "metaInfo", "meta_info",
                        reader
                    )

                1 -> amount = this.amountAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "amount", "amount",
                        reader
                    )

                // term_id reuses amountAdapter because both fields are primitive Int.
                2 -> termId = this.amountAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "termId", "term_id",
                        reader
                    )

                3 -> insuranceEnabled = this.booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "insuranceEnabled", "insurance_enabled",
                        reader
                    )

                // smsInfoEnabled reuses the same Boolean adapter as insuranceEnabled.
                4 -> smsInfoEnabled = this.booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "smsInfoEnabled", "sms_info_enabled",
                        reader
                    )

                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked here, so a body such as
        // {"amount":5,"term_id":3,"insurance_enabled":true,"sms_info_enabled":false} fails with
        // missingProperty for metaInfo.
        return CertUpdate(
            metaInfo = metaInfo ?: throw missingProperty("metaInfo", "meta_info", reader),
            amount = amount ?: throw missingProperty("amount", "amount", reader),
            termId = termId ?: throw missingProperty("termId", "term_id", reader),
            insuranceEnabled = insuranceEnabled ?: throw missingProperty(
                "insuranceEnabled", "insurance_enabled",
                reader
            ),
            smsInfoEnabled = smsInfoEnabled ?: throw missingProperty(
                "smsInfoEnabled", "sms_info_enabled",
                reader
            )
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; nullSafe() is the way to allow nulls.
     */
    public override fun toJson(writer: JsonWriter, value_: CertUpdate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("term_id")
        // termId is written with the same Int adapter as amount.
        amountAdapter.toJson(writer, value_.termId)
        writer.name("insurance_enabled")
        booleanAdapter.toJson(writer, value_.insuranceEnabled)
        writer.name("sms_info_enabled")
        booleanAdapter.toJson(writer, value_.smsInfoEnabled)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CertUpdate)"
}
