/*
 * Reads and writes AuthNetwork as a JSON object, handing each value to an adapter obtained from
 * the Moshi instance given at construction. fromJson walks the object key by key and stores the
 * values in locals. It builds the object only after endObject, so the order of keys in the input
 * does not matter. next_step must be present and non-null, while mobile_phone may be absent or
 * null.
 */
package ru.briverio.login.data.entity

import app.payments.mapping.StringFormats
import network.ScreensAuthNetwork
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<AuthNetwork>() {
    /**
     * The key positions here are the indices that selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("mobile_phone", "next_step")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobilePhone")

    val nextStepAdapter: JsonAdapter<ScreensAuthNetwork> =
        moshi.adapter(ScreensAuthNetwork::class.java, emptySet(), "nextStep")

    /**
     * 33 is the character count of the label string passed in.
     */
    override fun toString(): String = StringFormats.withCapacity(33, "GeneratedJsonAdapter(AuthNetwork)")

    override fun fromJson(reader: JsonReader): AuthNetwork {

        reader.beginObject()
        var mobilePhone: String? = null
        var nextStep: ScreensAuthNetwork? = null
        while (reader.hasNext()) {
            // Unknown keys give -1, and their name and value are both skipped, so extra fields in
            // the input do not make parsing fail.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> mobilePhone = stringAdapter.fromJson(reader)
                // An explicit null for next_step throws here, while a missing key is caught only
                // at construction by missingProperty.
                1 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextStep",
                    "next_step", reader
                )
            }
        }
        reader.endObject()
        return AuthNetwork(
            mobilePhone = mobilePhone,
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AuthNetwork?) {
       if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       } else {
          writer.beginObject()

          writer.name("mobile_phone")
          stringAdapter.toJson(writer, value.mobilePhone)

          writer.name("next_step")
          nextStepAdapter.toJson(writer, value.nextStep)

          writer.endObject()
       }
    }
}
