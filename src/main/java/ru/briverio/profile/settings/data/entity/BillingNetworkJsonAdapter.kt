/*
 * Converts BillingNetwork to and from JSON, passing the nested "billing" object to the Moshi
 * adapter for Billing, which is looked up once at construction. Reading ignores any other key, and
 * writing emits that one key.
 */
package ru.briverio.profile.settings.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi as JsonConverterFactory
import com.squareup.moshi.JsonReader as JsonTokenReader
import com.squareup.moshi.JsonWriter as JsonTokenWriter

class BillingNetworkJsonAdapter(moshi: JsonConverterFactory) : JsonAdapter<BillingNetwork>() {

    private val options: JsonTokenReader.Options = JsonTokenReader.Options.of(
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
            // Index 0 is "billing". -1 marks an unknown key, whose name and value are both skipped
            // so the reader stays lined up with the next key.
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
        // A null top-level value is rejected; callers that need null output must wrap this adapter
        // with nullSafe().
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
