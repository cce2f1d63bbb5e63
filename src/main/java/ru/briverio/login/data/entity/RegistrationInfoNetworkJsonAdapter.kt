/*
 * Converts RegistrationInfoNetwork to and from JSON, handing each field to an adapter for its own
 * type taken from the given Moshi. fromJson loops over the object's names, keeping children
 * optional and requiring next_step. toJson writes children first, then next_step.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import network.ScreensAuthNetwork

public class RegistrationInfoNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationInfoNetwork>() {
  /**
   * children is index 0 and next_step is index 1, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("children",
      "next_step")

  /**
   * Nullable, so a JSON null and a missing children name both yield null.
   */
  private val childAdapter: JsonAdapter<Child?> = moshi.adapter(Child::class.java, emptySet(),
      "children")

  private val nextStepAdapter: JsonAdapter<ScreensAuthNetwork> = moshi.adapter(ScreensAuthNetwork::class.java,
      emptySet(), "nextStep")

  public override fun fromJson(reader: JsonReader): RegistrationInfoNetwork { 
    reader.beginObject()
    var children: Child? = null
    var nextStep: ScreensAuthNetwork? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          children = childAdapter.fromJson(reader)

        // A next_step that is present but null throws at once. The nested value's format is
        // whatever nextStepAdapter accepts.
        1 ->
          nextStep = nextStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextStep",
              "next_step", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a next_step name, missingProperty throws after endObject, so the reader has already
    // consumed the whole object.
    return RegistrationInfoNetwork(
        children = children,
        nextStep = nextStep ?: throw Util.missingProperty("nextStep", "next_step", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RegistrationInfoNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("children")
    childAdapter.toJson(writer, value_.children)
    writer.name("next_step")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.endObject()
  }

  /**
   * 45 = 21 for the prefix + 23 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RegistrationInfoNetwork").append(')') }
}
