/*
 * Converts VirtualCardTermDomain to and from a JSON object with snake_case keys, handing each
 * value to an adapter taken from the Moshi instance passed in. Reading stores each field in a
 * nullable local and builds the object only after the whole JSON object is consumed, so key order
 * does not matter. Writing emits all five keys in a fixed order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class VirtualCardTermDomainJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardTermDomain>() {
    /**
     * The position of each key here is what selectName returns, so the when branches in fromJson
     * must follow this order, from term_id at 0 to insurance_enabled at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("term_id", "amount", "meta_info", "sms_info_enabled", "insurance_enabled")
    private val termIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "termId")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    private val metaInfoAdapter: JsonAdapter<VirtualCardMetaInfo> = moshi.adapter(VirtualCardMetaInfo::class.java, emptySet(), "metaInfo")
    /**
     * This adapter serves both boolean fields, so sms_info_enabled and insurance_enabled are each
     * read and written through it.
     */
    private val isSmsInfoEnableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSmsInfoEnable")

    override fun toString(): String {
        return buildString(43) { append("GeneratedJsonAdapter(VirtualCardTermDomain)") }
    }

    override fun fromJson(reader: JsonReader): VirtualCardTermDomain {
        reader.beginObject()
        var mTermId: Int? = null
        var mAmount: BigDecimal? = null
        var mMetaInfo: VirtualCardMetaInfo? = null
        var mSmsInfoEnable: Boolean? = null
        var mInsuranceEnable: Boolean? = null

        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped together with its value; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mTermId = termIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "term_id", reader)
                1 -> mAmount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // meta_info is the only field without a null check, so an explicit JSON null or an
                // absent key both leave metaInfo null.
                2 -> mMetaInfo = metaInfoAdapter.fromJson(reader)
                3 -> mSmsInfoEnable = isSmsInfoEnableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSmsInfoEnable", "sms_info_enabled", reader)
                4 -> mInsuranceEnable = isSmsInfoEnableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInsuranceEnabled", "insurance_enabled", reader)
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null and throws here, naming both the Kotlin
        // property and the JSON key. Arguments are checked in order, so {"term_id":3,"amount":1}
        // fails on sms_info_enabled.
        return VirtualCardTermDomain(
            termId = mTermId ?: throw Util.missingProperty("termId", "term_id", reader),
            amount = mAmount ?: throw Util.missingProperty("amount", "amount", reader),
            metaInfo = mMetaInfo,
            isSmsInfoEnable = mSmsInfoEnable ?: throw Util.missingProperty("isSmsInfoEnable", "sms_info_enabled", reader),
            isInsuranceEnabled = mInsuranceEnable ?: throw Util.missingProperty("isInsuranceEnabled", "insurance_enabled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VirtualCardTermDomain?) {
        // A null value throws instead of writing JSON null; callers that need null output must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term_id")
        termIdAdapter.toJson(writer, value_.termId)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.name("sms_info_enabled")
        isSmsInfoEnableAdapter.toJson(writer, value_.isSmsInfoEnable)
        writer.name("insurance_enabled")
        isSmsInfoEnableAdapter.toJson(writer, value_.isInsuranceEnabled)
        writer.endObject()
    }
}
