package ru.briverio.profile.settings.data.entity

import app.payments.mapping.StringFormats
import json.JsonAdapter
import json.JsonConverterFactory
import json.JsonTokenReader
import json.JsonTokenWriter

class BillingNetworkJsonAdapter(moshi: JsonConverterFactory) : JsonAdapter<BillingNetwork>() {

    private val options: JsonTokenReader.FieldOptions = JsonTokenReader.FieldOptions.of(
        "billing"
    )

    private val billingAdapter : JsonAdapter<Billing>

    init {
        val emptySet = kotlin.collections.emptySet<Annotation>()
        billingAdapter = moshi.adapter(Billing::class.java, emptySet, "billing")
    }

    override fun fromJson(reader: JsonTokenReader): BillingNetwork {
        var billing : Billing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 ->  {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->  {
                    billing = billingAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return BillingNetwork(billing)
    }

    override fun toJson(writer: JsonTokenWriter, value_: BillingNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("billing")
        billingAdapter.toJson(writer, value_.billing)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(36, "GeneratedJsonAdapter(BillingNetwork)")
}
