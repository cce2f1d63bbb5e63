/*
 * Reads and writes UserProfile as a JSON object with the keys phoneNumber, email and city, all
 * nullable. fromJson records which keys appeared in a bit mask. If all three appeared, it calls
 * the normal constructor. Otherwise it reflectively calls a constructor that takes the mask and
 * fills in defaults for the absent ones. That constructor is looked up once and cached in
 * constructorRef, and toJson writes all three keys in a fixed order.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.briverio.core.entity.city.City
import java.lang.reflect.Constructor

public class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber",
      "email", "city")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val cityAdapter: JsonAdapter<City?> = moshi.adapter(City::class.java, emptySet(), "city")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; two concurrent first
   * calls may each look it up and store the same result.
   */
  @Volatile
  private var constructorRef: Constructor<UserProfile>? = null

  public override fun toString(): String =
      buildString(33) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')')
      }

  public override fun fromJson(reader: JsonReader): UserProfile? {
    var phoneNumber: String? = null
    var email: String? = null
    var city: City? = null
    // All bits start set, and each recognized key clears its own bit: phoneNumber bit 0, email bit
    // 1, city bit 2. A bit still set tells the defaults constructor to use that parameter's
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and 0x1.inv()
        }

        1 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }

        2 -> {
          city = cityAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with all three keys present, -1 with bits 0 to 2 cleared is 0xfffffff8. A body
    // holding only email gives 0xfffffffd, so phoneNumber and city take their defaults.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserProfile(phoneNumber, email, city)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        localConstructor = UserProfile::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, City::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(phoneNumber, email, city, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: UserProfile?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("city")
    cityAdapter.toJson(writer, value.city)
    writer.endObject()
  }
}
