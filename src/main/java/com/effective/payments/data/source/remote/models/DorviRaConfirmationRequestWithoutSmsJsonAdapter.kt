/*
 * Maps DorviRaConfirmationRequestWithoutSms to a JSON object with one key, billing_chain, which is
 * held in the Kotlin property billingChainId. fromJson reads keys until the object ends and then
 * constructs the request. toJson rejects null and passes the integer to JsonWriteHelper.
 */
package com.effective.payments.data.source.remote.models

import kotlin.collections.emptySet
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2

class DorviRaConfirmationRequestWithoutSmsJsonAdapter(moshi: F_2) : q_2<DorviRaConfirmationRequestWithoutSms>() {
    val options: v_2.Options = v_2.Options.of("billing_chain")
    /**
     * The third argument is the Kotlin property name, which Moshi uses for diagnostics; the JSON
     * key billing_chain lives only in options.
     */
    val billingChainIdAdapter: q_2<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "billingChainId")

    override fun fromJson(reader: v_2): DorviRaConfirmationRequestWithoutSms {
        reader.beginObject()

        var billingChainId: Int? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for billing_chain fails here with unexpectedNull, and the error
                    // reports both the property name and the JSON key.
                    billingChainId = billingChainIdAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("billingChainId", "billing_chain", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // billingChainId is still null here only when billing_chain never appeared, as in
        // {"other":1}, which raises missingProperty.
        return DorviRaConfirmationRequestWithoutSms(billingChainId ?: throw c_2.missingProperty("billingChainId",  "billing_chain", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaConfirmationRequestWithoutSms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing_chain")
        JsonWriteHelper.writeInt(value_.billingChainId, billingChainIdAdapter, writer)
    }

    override fun toString() = StringFormats.build(63, "GeneratedJsonAdapter(DorviRaConfirmationRequestWithoutSms)")
}
