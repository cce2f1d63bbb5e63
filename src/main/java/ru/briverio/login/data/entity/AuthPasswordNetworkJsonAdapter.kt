/*
 * Converts AuthPasswordNetwork to and from a JSON object through adapters taken from the supplied
 * Moshi instance. fromJson collects each known key into a local, discards unknown ones and builds
 * the object once the object ends, so the order of input keys is free. Only next_step is checked:
 * a null there, or its absence, throws. children, mobile_phone and token stay null when absent.
 */
package ru.briverio.login.data.entity

import app.payments.mapping.StringFormats
import network.ScreensAuthNetwork
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthPasswordNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<AuthPasswordNetwork>() {
    /**
     * Indices 0 to 3 follow this list and drive the when in fromJson, so the two must be kept in
     * step.
     */
    val options: JsonReader.Options = JsonReader.Options.of("children", "mobile_phone", "next_step", "token")

    val childrenAdapter: JsonAdapter<Children?> = moshi.adapter(Children::class.java, emptySet(), "children")

    /**
     * One adapter serves both mobile_phone and token, because both are nullable strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobilePhone")

    val nextStepAdapter: JsonAdapter<ScreensAuthNetwork> =
        moshi.adapter(ScreensAuthNetwork::class.java, emptySet(), "nextStep")

    /**
     * 41 is the length of the label string.
     */
    override fun toString(): String = StringFormats.withCapacity(41, "GeneratedJsonAdapter(AuthPasswordNetwork)")

    override fun fromJson(reader: JsonReader): AuthPasswordNetwork {

        reader.beginObject()
        var children: Children? = null
        var mobilePhone: String? = null
        var nextStep: ScreensAuthNetwork? = null
        var token: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> children = childrenAdapter.fromJson(reader)
                1 -> mobilePhone = stringAdapter.fromJson(reader)
                // An explicit null for next_step throws here, while a missing key is caught later
                // by missingProperty.
                2 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextStep",
                    "next_step", reader
                )
                3 -> token = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AuthPasswordNetwork(
            children = children,
            mobilePhone = mobilePhone,
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader),
            token = token
        )
    }

    /**
     * Writes all four keys in a fixed order and passes null values on to their adapters. A null
     * object throws, so the caller must wrap this adapter with nullSafe to write it.
     */
    override fun toJson(writer: JsonWriter, value: AuthPasswordNetwork?) {
       if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
       } else {
          writer.beginObject()

          writer.name("children")
          childrenAdapter.toJson(writer, value.children)

          writer.name("mobile_phone")
          stringAdapter.toJson(writer, value.mobilePhone)

          writer.name("next_step")
          nextStepAdapter.toJson(writer, value.nextStep)

          writer.name("token")
          stringAdapter.toJson(writer, value.token)

          writer.endObject()
       }
    }
}
