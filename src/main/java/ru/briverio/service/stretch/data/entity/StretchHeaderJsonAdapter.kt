/*
 * Converts StretchHeader objects to and from JSON objects with snake_case keys. Moshi adapters are
 * looked up once in the constructor and reused by every call, and the int and boolean adapters
 * each serve two fields. fromJson gathers values into nullable locals in whatever key order
 * arrives and checks the required ones after the object closes. toJson writes all eight keys in a
 * fixed order.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StretchHeaderJsonAdapter(moshi: Moshi) :
  JsonAdapter<StretchHeader>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guid", "rest_sum",
      "product", "first_payment", "date", "count", "is_enabled", "is_selected")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "guid")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "restSum")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "product")

  /**
   * This adapter uses the boxed Double type, so a JSON null becomes a null firstPayment. rest_sum
   * is read with the primitive adapter, and a null there is turned into an error.
   */
  private val firstPaymentAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "firstPayment")

  private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEnabled")

  override
  fun fromJson(reader: JsonReader): StretchHeader {
    reader.beginObject()
    // Each local stays null until its key is read, which lets the end of the method detect a
    // missing key; a repeated key keeps its last value.
    var guid: Int? = null
    var restSum: Double? = null
    var product: String? = null
    var firstPayment: Double? = null
    var date: String? = null
    var count: Int? = null
    var isEnabled: Boolean? = null
    var isSelected: Boolean? = null
    while (reader.hasNext()) {
      // For {"guid":5,"count":2}, guid matches index 0 and count matches index 5; any name not
      // listed gives -1.
      when (reader.selectName(options)) {
        // An explicit null for a required key fails at once, and the error names the JSON key.
        0 -> guid = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("guid", "guid", reader)
        1 -> restSum = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("restSum", "rest_sum", reader)
        // product and first_payment have no null check here or at construction, so a null or
        // absent key yields null.
        2 -> product = stringAdapter.fromJson(reader)
        3 -> firstPayment = firstPaymentAdapter.fromJson(reader)
        4 -> date = dateAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("date", "date", reader)
        5 -> count = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("count", "count", reader)
        6 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isEnabled", "is_enabled", reader)
        7 -> isSelected = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isSelected", "is_selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StretchHeader(
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        restSum = restSum ?: throw Util.missingProperty("restSum", "rest_sum", reader),
        product = product,
        firstPayment = firstPayment,
        date = date ?: throw Util.missingProperty("date", "date", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "is_enabled",
            reader),
        isSelected = isSelected ?: throw Util.missingProperty("isSelected", "is_selected",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value: StretchHeader?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    intAdapter.toJson(writer, value.guid)
    writer.name("rest_sum")
    doubleAdapter.toJson(writer, value.restSum)
    writer.name("product")
    // Whether a null product or first_payment is written as null or dropped along with its name
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.product)
    writer.name("first_payment")
    firstPaymentAdapter.toJson(writer, value.firstPayment)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("is_enabled")
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("is_selected")
    booleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  /**
   * 35 is the 20-character prefix plus the 15 characters of "(StretchHeader)".
   */
  override fun toString(): String = buildString(35) {
  append("GeneratedJsonAdapter").append("(StretchHeader)") }
}
