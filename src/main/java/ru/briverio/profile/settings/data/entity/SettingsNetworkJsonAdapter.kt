/*
 * Converts SettingsNetwork to and from JSON through one Moshi adapter per field, created once in
 * the constructor. Reading keeps the required flag in a nullable local, so it can tell a missing
 * or null "sms_info" from a real value and fail in both cases. The amount stays optional.
 */
package ru.briverio.profile.settings.data.entity

import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverterFactory
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter
import com.squareup.moshi.internal.Util as EmptyAnnotations

class SettingsNetworkJsonAdapter(moshi: JsonConverterFactory) : JsonAdapter<SettingsNetwork>() {

    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
        "sms_info",
        "sms_info_amount"
    )

    private val smsInfoAdapter : JsonAdapter<Boolean>

    private val smsInfoAmountAdapter : JsonAdapter<BigDecimal?>

    init {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        // javaPrimitiveType is non-null for Boolean, so this !! cannot throw.
        smsInfoAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet, "smsInfo")
        smsInfoAmountAdapter = moshi.adapter(BigDecimal::class.java, emptySet, "smsInfoAmount")
    }

    override fun fromJson(reader: JsonTokenReader): SettingsNetwork {
        var smsInfo : Boolean? = null
        var smsInfoAmount : BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    // An explicit JSON null for "sms_info" fails here with the exception built by
                    // unexpectedNull, which names both the property and the JSON key.
                    smsInfo = smsInfoAdapter.fromJson(reader) ?: throw EmptyAnnotations.unexpectedNull(
                        "smsInfo", "sms_info", reader)
                }
                1 ->  {
                    smsInfoAmount = smsInfoAmountAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves smsInfo null, so {"sms_info_amount":5} fails here via
        // missingProperty, while {"sms_info":true} yields SettingsNetwork(true, null).
        return SettingsNetwork(smsInfo ?: throw EmptyAnnotations.missingProperty("smsInfo", "sms_info", reader),
                smsInfoAmount)
    }

    override fun toJson(writer: JsonTokenWriter, value_: SettingsNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sms_info")
        // The next key, "sms_info_amount", is passed to this helper along with the flag and its
        // adapter, instead of being written by a separate name() call.
        StringBuilderUtils.writeValueAndName(value_.smsInfo, smsInfoAdapter, writer, "sms_info_amount")
        smsInfoAmountAdapter.toJson(writer, value_.smsInfoAmount)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(37, "GeneratedJsonAdapter(SettingsNetwork)")
}
