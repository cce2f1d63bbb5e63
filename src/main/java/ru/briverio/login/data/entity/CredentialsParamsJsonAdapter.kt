/*
 * Converts CredentialsParams to and from JSON with the keys mobile_phone, password,
 * remember_device and device_token. While reading, a bit mask tracks which parameters that have
 * Kotlin defaults were present. When all of them were, the normal constructor is called. Otherwise
 * the Kotlin default-arguments constructor is looked up once, cached, and given the mask, so
 * absent parameters take their defaults. Only password is required, and writing always emits all
 * four keys in declaration order.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CredentialsParamsJsonAdapter(moshi: Moshi) : JsonAdapter<CredentialsParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mobile_phone", "password",
      "remember_device", "device_token")

  /**
   * Also used for device_token, since both are nullable strings.
   */
  private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "mobilePhone")

  private val passwordAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "password")

  private val rememberDeviceAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "rememberDevice")

  /**
   * Caches the default-arguments constructor after its first lookup. Volatile makes a value stored
   * by one thread visible to others.
   */
  @Volatile
  private var constructor: Constructor<CredentialsParams>? = null

  override fun fromJson(reader: JsonReader): CredentialsParams {
    var mobilePhone: String? = null
    var password: String? = null
    var rememberDevice: Boolean? = false
    var deviceToken: String? = null
    // Bit i stands for constructor parameter i, and a set bit means "use the default". Bits 0, 2
    // and 3 are cleared as mobile_phone, remember_device and device_token are read. Bit 1
    // (password) is never cleared because it has no default.
    var mask1 = 0xffffffff.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mobilePhone = mobilePhoneAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> password = passwordAdapter.fromJson(reader) ?: throw unexpectedNull("password",
            "password", reader)
        2 -> {
          rememberDevice = rememberDeviceAdapter.fromJson(reader) ?: throw unexpectedNull(
              "rememberDevice", "remember_device", reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          deviceToken = mobilePhoneAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 leaves only bit 1 and bits 4 and up set, meaning all three defaulted keys were
    // seen. Input with only password and mobile_phone gives 0xfffffffe, so the reflective path
    // runs instead.
    if (mask1 == 0xfffffff2.toInt()) {
      // All parameters with defaults are provided, evaluated fast path.
      return CredentialsParams(
          mobilePhone = mobilePhone,
          password = password ?: throw missingProperty("password", "password", reader),
          rememberDevice = rememberDevice!!,
          deviceToken = deviceToken
      )
    }

    // There are non-primitive parameters that are not nullable, we eagerly resolve the constructor for reflection.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructor ?: CredentialsParams::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
    // The mask tells the constructor which arguments to replace with defaults. With bit 2 set, for
    // example, rememberDevice becomes false whatever value is passed. The trailing null fills the
    // marker parameter.
    return localConstructor.newInstance(
        mobilePhone,
        password ?: throw missingProperty("password", "password", reader),
        rememberDevice,
        deviceToken,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CredentialsParams?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_phone")
    mobilePhoneAdapter.toJson(writer, value_.mobilePhone)
    writer.name("password")
    passwordAdapter.toJson(writer, value_.password)
    writer.name("remember_device")
    rememberDeviceAdapter.toJson(writer, value_.rememberDevice)
    writer.name("device_token")
    mobilePhoneAdapter.toJson(writer, value_.deviceToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CredentialsParams").append(')')
  }
}
