/*
 * Reads and writes ConfirmationCode as a JSON object with the single key confirmation_code.
 * fromJson uses a one-bit mask to track whether that key appeared. If it did, the public
 * constructor receives the parsed value. If it did not, a constructor that takes the mask is found
 * by reflection and cached, and the class applies its default. An explicit null value throws
 * instead of falling back to the default.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConfirmationCodeJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmationCode>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("confirmation_code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmationCode")

  @Volatile
  private var constructorRef: Constructor<ConfirmationCode>? = null

  public override fun toString(): String =
      buildString(38) {
        append("GeneratedJsonAdapter(").append("ConfirmationCode").append(')')
      }

  public override fun fromJson(reader: JsonReader): ConfirmationCode? {
    var confirmationCode: String? = null
    // Example: {} leaves -1, so the default applies, while {"confirmation_code":"9"} clears bit 0,
    // giving 0xfffffffe and the direct path.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          confirmationCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmationCode",
              "confirmation_code", reader)
          mask = mask and 0x1.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ConfirmationCode(confirmationCode as String)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = ConfirmationCode::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      // The null fills the marker parameter, which is the last parameter in the lookup above.
      return localConstructor.newInstance(confirmationCode, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: ConfirmationCode?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("confirmation_code")
    stringAdapter.toJson(writer, value.confirmationCode)
    writer.endObject()
  }
}
