/*
 * Maps AuthRecoveryNetwork to and from a JSON object using child adapters from the given Moshi
 * instance. Parsing gathers known keys into nullable locals, skips the others and constructs the
 * object after endObject. children and next_step are both required: an explicit null throws at
 * once through unexpectedNull, and an absent key throws at construction through missingProperty.
 * mobile_phone alone may be null or missing.
 */
package ru.briverio.login.data.entity

import app.payments.mapping.StringFormats
import network.ScreensAuthNetwork
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthRecoveryNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<AuthRecoveryNetwork>() {
    /**
     * This order fixes the indices 0, 1 and 2 used by the when in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("children", "mobile_phone", "next_step")

    val childrenAdapter: JsonAdapter<RecoverySimpleChildren> =
        moshi.adapter(RecoverySimpleChildren::class.java, emptySet(), "children")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mobilePhone")

    val nextStepAdapter: JsonAdapter<ScreensAuthNetwork> =
        moshi.adapter(ScreensAuthNetwork::class.java, emptySet(), "nextStep")

    override fun toString(): String = StringFormats.withCapacity(41, "GeneratedJsonAdapter(AuthRecoveryNetwork)")

    override fun fromJson(reader: JsonReader): AuthRecoveryNetwork {

        reader.beginObject()
        var children: RecoverySimpleChildren? = null
        var mobilePhone: String? = null
        var nextStep: ScreensAuthNetwork? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, an object with "children": null fails here even if next_step is
                // valid, before the rest of the object is read.
                0 -> children = childrenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "children",
                    "children", reader
                )
                1 -> mobilePhone = stringAdapter.fromJson(reader)
                2 -> nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextStep",
                    "next_step", reader
                )
            }
        }
        reader.endObject()
        // The locals are checked in argument order, so when both keys are absent the error names
        // children, not nextStep.
        return AuthRecoveryNetwork(
            children = children ?: throw Util.missingProperty("children", "children", reader),
            mobilePhone = mobilePhone,
            nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
        )
    }

    /**
     * Writes children, mobile_phone and next_step in that order. A null value throws instead of
     * writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AuthRecoveryNetwork?) {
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

          writer.endObject()
       }
    }
}
