/*
 * Turns a JSON object with the keys exp_month, exp_year, cvv2, number and name into a CardIntent
 * and back, using one String adapter for every field. fromJson puts each matched key into a local
 * variable and builds the object only after the closing brace, so key order in the input does not
 * matter. toJson writes all five keys in a fixed order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CardIntentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardIntent>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches below
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("exp_month",
      "exp_year", "cvv2", "number", "name")

  /**
   * Shared by all five fields because each is read and written as a string, and looked up only
   * once, when the adapter is built.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "exp_month")

  public override fun toString(): String = "GeneratedJsonAdapter(CardIntent)"

  public override fun fromJson(reader: JsonReader): CardIntent {
    // A key that is absent leaves its field null, and a key that repeats keeps the last value
    // read.
    var expMonth: String? = null
    var expYear: String? = null
    var cvv2: String? = null
    var number: String? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expMonth = stringAdapter.fromJson(reader)
        1 -> expYear = stringAdapter.fromJson(reader)
        2 -> cvv2 = stringAdapter.fromJson(reader)
        3 -> number = stringAdapter.fromJson(reader)
        4 -> name = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardIntent(
        expMonth = expMonth,
        expYear = expYear,
        cvv2 = cvv2,
        number = number,
        name = name
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CardIntent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("exp_month")
    stringAdapter.toJson(writer, value.expMonth)
    writer.name("exp_year")
    stringAdapter.toJson(writer, value.expYear)
    writer.name("cvv2")
    stringAdapter.toJson(writer, value.cvv2)
    writer.name("number")
    stringAdapter.toJson(writer, value.number)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
