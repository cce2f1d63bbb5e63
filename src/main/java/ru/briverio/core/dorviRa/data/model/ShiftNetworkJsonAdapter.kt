/*
 * Moshi adapter for ShiftNetwork that keeps the Kotlin default for agreement. fromJson records in
 * a bit mask which defaultable parameters were read. If agreement was present, it calls the
 * primary constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, so Kotlin fills in Agreement("",""). That constructor is looked up once and cached
 * in a volatile field.
 */
package ru.briverio.core.dorviRa.data.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

public class ShiftNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShiftNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "agreement")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

  private val agreementAdapter: JsonAdapter<Agreement> = moshi.adapter(Agreement::class.java,
      emptySet(), "agreement")

  @Volatile
  private var constructorRef: Constructor<ShiftNetwork>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShiftNetwork").append(')') }


  override fun fromJson(reader: JsonReader): ShiftNetwork {
    var data_: Data? = null
    var agreement: Agreement? = null
    // All bits set means every defaultable parameter still uses its default. Bit 1 (value 2)
    // belongs to agreement.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
          agreement = agreementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agreement", "agreement", reader)
          // Clear the default-value bit of the agreement parameter.
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and -3 gives -3, so this equality holds only when agreement was read and its default bit
    // was cleared. In that case no default is needed.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return ShiftNetwork(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        agreement = agreement as Agreement
      )
    }
    // Two threads may both find the cache empty and look the constructor up twice. That only
    // repeats the same lookup and stores an equal result.
    val localConstructor: Constructor<ShiftNetwork> = this.constructorRef ?:
        ShiftNetwork::class.java.getDeclaredConstructor(Data::class.java, Agreement::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The mask tells the synthetic constructor which parameters to default. The trailing null
    // fills the DEFAULT_CONSTRUCTOR_MARKER slot that makes its signature unique.
    return localConstructor.newInstance(
      data_ ?: throw Util.missingProperty("data_", "data", reader),
      agreement,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ShiftNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("agreement")
    // agreement is always written, even when it holds the default empty values.
    agreementAdapter.toJson(writer, value.agreement)
    writer.endObject()
  }
}
