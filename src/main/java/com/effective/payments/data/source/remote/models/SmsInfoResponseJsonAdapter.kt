/*
 * Converts SmsInfoResponse to and from a JSON object with three required keys: sms_info,
 * sms_info_amount and sms_info_holded. fromJson collects each value into a nullable local while
 * scanning names and skips unknown keys. It constructs the response only after endObject, so a
 * missing or null key fails with an exception instead of producing a partial object. toJson writes
 * the keys in the same order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class SmsInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SmsInfoResponse>() {
    /**
     * Option indexes 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "sms_info",
            "sms_info_amount",
            "sms_info_holded"
    )

    /**
     * The field name argument feeds Moshi's error messages. This single adapter is reused for
     * smsInfoHolded as well.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "smsInfo")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "smsInfoAmount")

    override fun fromJson(reader: JsonReader): SmsInfoResponse? {
        var smsInfo: Boolean? = null
        var smsInfoAmount: BigDecimal? = null
        var smsInfoHolded: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                            val tempValue = nullableBooleanAdapter.fromJson(reader)
                            // Null is rejected for each key, so an explicit null and an absent key
                            // both end in an exception, though with different messages.
                            smsInfo = tempValue
                            ?: throw Util.unexpectedNull("smsInfo",
                                "sms_info", reader)
                                }
                1 -> {
                            val tempValue = nullableBigDecimalAdapter.fromJson(reader)
                            smsInfoAmount = tempValue
                            ?: throw Util.unexpectedNull("smsInfoAmount",
                                "sms_info_amount", reader)
                                }
                2 -> {
                            val tempValue = nullableBooleanAdapter.fromJson(reader)
                            smsInfoHolded = tempValue
                            ?: throw Util.unexpectedNull("smsInfoHolded",
                                "sms_info_holded", reader)
                                }
                -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
            }

        }
                    reader.endObject()
                                // Each elvis throws missingProperty for the first absent key in
                                // constructor order. For example, an object holding only sms_info
                                // fails on sms_info_amount.
                                val result = SmsInfoResponse(
            smsInfo ?: throw Util.missingProperty("smsInfo",
                "sms_info", reader),            smsInfoAmount ?: throw Util.missingProperty("smsInfoAmount",
                "sms_info_amount", reader),            smsInfoHolded ?: throw Util.missingProperty("smsInfoHolded",
                "sms_info_holded", reader)        )
                    return result
      }


    override fun toJson(writer: JsonWriter, value: SmsInfoResponse?) {
	if (value == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}

        writer.beginObject()
            writer.name("sms_info")
        nullableBooleanAdapter.toJson(writer, value.smsInfo)
            writer.name("sms_info_amount")
        nullableBigDecimalAdapter.toJson(writer, value.smsInfoAmount)
            writer.name("sms_info_holded")
        nullableBooleanAdapter.toJson(writer, value.smsInfoHolded)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SmsInfoResponse)"
}
