/*
 * Parses and writes SessionNetworkResponse with four value adapters that init builds once and that
 * fromJson and toJson share. fromJson matches keys by index against options and fills local
 * variables. Before constructing the object, it checks that the one required flag,
 * mobile_phone_confirmed, was seen. toJson writes the seven keys in table order.
 */
package ru.briverio.core.entity

import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util

class SessionNetworkResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionNetworkResponse>() {
    val booleanAdapter: JsonAdapter<Boolean?>
    /**
     * Adapter for the primitive Boolean, used only for mobilePhoneConfirmed; unlike
     * booleanAdapter, it fails on a JSON null rather than returning null.
     */
    val booleanPrimitiveAdapter: JsonAdapter<Boolean>
    val childrenResponseAdapter: JsonAdapter<ChildrenResponse?>
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String?>

    init {
        // The index of each name here is what the when branches in fromJson test.
        this.options = JsonReader.Options.of("children", "credit_rating_available", "mobile_phone", "mobile_phone_confirmed", "next_step", "previous_step", "token")
        this.childrenResponseAdapter = moshi.adapter(ChildrenResponse::class.java, emptySet(), "childrenResponse")
        this.booleanAdapter = moshi.adapter(kotlin.Boolean::class.javaObjectType, emptySet(), "creditRatingAvailable")
        this.stringAdapter = moshi.adapter(kotlin.String::class.java, emptySet(), "mobilePhone")
        this.booleanPrimitiveAdapter = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "mobilePhoneConfirmed")
    }

    override fun fromJson(reader: JsonReader): SessionNetworkResponse? {
        reader.beginObject()
        var childrenResponse: ChildrenResponse? = null
        var creditRatingAvailable: Boolean? = null
        var mobilePhone: String? = null
        // Kept nullable, though the property is not, so that null can mark a key not yet seen
        // until the check at construction.
        var mobilePhoneConfirmed: Boolean? = null
        var nextStep: String? = null
        var previousStep: String? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    childrenResponse = childrenResponseAdapter.fromJson(reader)
                }

                1 -> {
                    creditRatingAvailable = booleanAdapter.fromJson(reader)
                }

                2 -> {
                    mobilePhone = stringAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit JSON null is rejected here as an unexpected null, while a key
                    // that never appears is caught by missingProperty below; both end parsing with
                    // an exception.
                    mobilePhoneConfirmed = booleanPrimitiveAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobilePhoneConfirmed", "mobile_phone_confirmed", reader)
                }

                4 -> {
                    nextStep = stringAdapter.fromJson(reader)
                }

                5 -> {
                    previousStep = stringAdapter.fromJson(reader)
                }

                6 -> {
                    token = stringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"mobile_phone_confirmed":true} alone builds a response with true and every
        // other field null, while the same object without that key throws.
        return SessionNetworkResponse(childrenResponse, creditRatingAvailable, mobilePhone, (if (mobilePhoneConfirmed == null) throw Util.missingProperty("mobilePhoneConfirmed", "mobile_phone_confirmed", reader) else mobilePhoneConfirmed) as Boolean, nextStep, previousStep, token)
    }

    override fun toJson(writer: JsonWriter, value_: SessionNetworkResponse?) {
        var response = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("children")
        childrenResponseAdapter.toJson(writer, response.childrenResponse)
        writer.name("credit_rating_available")
        booleanAdapter.toJson(writer, response.creditRatingAvailable)
        writer.name("mobile_phone")
        stringAdapter.toJson(writer, response.mobilePhone)
        writer.name("mobile_phone_confirmed")
        // No writer.name("next_step") follows; that name is passed into this helper together with
        // the flag, so this call and the nextStep write below must stay adjacent and in this
        // order.
        StringBuilderUtils.writeThenName(response.mobilePhoneConfirmed, booleanPrimitiveAdapter, writer, "next_step")
        stringAdapter.toJson(writer, response.nextStep)
        writer.name("previous_step")
        stringAdapter.toJson(writer, response.previousStep)
        writer.name("token")
        stringAdapter.toJson(writer, response.token)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringFormats.build(44, "GeneratedJsonAdapter(SessionNetworkResponse)")
    }
}
