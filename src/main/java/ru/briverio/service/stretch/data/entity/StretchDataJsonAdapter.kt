/*
 * Converts StretchData to and from a ten-key JSON object through Moshi. The constructor looks up
 * one adapter per value type, and every property of that type shares it, so all five integer
 * fields go through intAdapter. If Moshi has no adapter for Variants or StretchHeader, the list
 * lookups fail during construction. fromJson fills nullable locals in any key order and builds the
 * object only once the reader has closed it. toJson writes the keys back in declaration order.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.payments.mapping.StringFormats

public class StretchDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StretchData>() {
  /**
   * The order of these names sets the indices that selectName returns and that the when in
   * fromJson matches, from 0 for "commission_rate" to 9 for "headers". Adding or reordering a name
   * means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("commission_rate",
      "min_commission_amount", "contribution", "mult_rate", "add_rate", "text_autopayment",
      "amount_to_pay_now", "comission_amount", "variants", "headers")

  /**
   * The last argument only labels this lookup in Moshi's messages. The adapter itself serves every
   * Int property, not just commissionRate.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "commissionRate")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "textAutopayment")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amountToPayNow")

  /**
   * The map's value type uses the boxed Double class because map values are objects;
   * Double::class.java would give the primitive double.
   */
  private val mapOfStringDoubleAdapter: JsonAdapter<Map<String, Double>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Double::class.javaObjectType), emptySet(), "comissionAmount")

  private val listOfVariantsAdapter: JsonAdapter<List<Variants>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Variants::class.java), emptySet(), "variants")

  private val listOfStretchHeaderAdapter: JsonAdapter<List<StretchHeader>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StretchHeader::class.java), emptySet(), "headers")

  /**
   * Each local stays null until its key is read, which lets the final check tell an absent key
   * from a present one.
   */
  override fun fromJson(reader: JsonReader): StretchData {
    var commissionRate: Int? = null
    var minCommissionAmount: Int? = null
    var contribution: Int? = null
    var multRate: Int? = null
    var addRate: Int? = null
    var textAutopayment: String? = null
    var amountToPayNow: Double? = null
    var comissionAmount: Map<String, Double>? = null
    var variants: List<Variants>? = null
    var headers: List<StretchHeader>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of these keys ends parsing with an exception instead of storing
        // null. A repeated key overwrites the earlier value.
        0 -> commissionRate = intAdapter.fromJson(reader) ?: throw unexpectedNull("commissionRate",
            "commission_rate", reader)

        1 -> minCommissionAmount = intAdapter.fromJson(reader) ?:
            throw unexpectedNull("minCommissionAmount", "min_commission_amount", reader)

        2 -> contribution = intAdapter.fromJson(reader) ?: throw unexpectedNull("contribution",
            "contribution", reader)

        3 -> multRate = intAdapter.fromJson(reader) ?: throw unexpectedNull("multRate",
            "mult_rate", reader)

        4 -> addRate = intAdapter.fromJson(reader) ?: throw unexpectedNull("addRate", "add_rate",
            reader)

        5 -> textAutopayment = stringAdapter.fromJson(reader) ?: throw unexpectedNull("textAutopayment",
            "text_autopayment", reader)

        6 -> amountToPayNow = doubleAdapter.fromJson(reader) ?:
            throw unexpectedNull("amountToPayNow", "amount_to_pay_now", reader)

        7 -> comissionAmount = mapOfStringDoubleAdapter.fromJson(reader) ?:
            throw unexpectedNull("comissionAmount", "comission_amount", reader)

        8 -> variants = listOfVariantsAdapter.fromJson(reader) ?: throw unexpectedNull("variants",
            "variants", reader)

        9 -> headers = listOfStretchHeaderAdapter.fromJson(reader) ?:
            throw unexpectedNull("headers", "headers", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Missing keys are reported only after the whole object is consumed, and the checks run in
    // constructor-argument order. Example: if both "variants" and "headers" are absent, the error
    // names "variants".
    reader.endObject()
    return StretchData(
        commissionRate = commissionRate ?: throw missingProperty("commissionRate",
            "commission_rate", reader),
        minCommissionAmount = minCommissionAmount ?:
            throw missingProperty("minCommissionAmount", "min_commission_amount", reader),
        contribution = contribution ?: throw missingProperty("contribution", "contribution",
            reader),
        multRate = multRate ?: throw missingProperty("multRate", "mult_rate", reader),
        addRate = addRate ?: throw missingProperty("addRate", "add_rate", reader),
        textAutopayment = textAutopayment ?: throw missingProperty("textAutopayment",
            "text_autopayment", reader),
        amountToPayNow = amountToPayNow ?: throw missingProperty("amountToPayNow",
            "amount_to_pay_now", reader),
        comissionAmount = comissionAmount ?: throw missingProperty("comissionAmount",
            "comission_amount", reader),
        variants = variants ?: throw missingProperty("variants", "variants", reader),
        headers = headers ?: throw missingProperty("headers", "headers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: StretchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys come out in a fixed order, commission_rate first and headers last, whatever order they
    // were read in. Between each name and the next, the map and the lists are written by their own
    // adapters.
    writer.beginObject()
    writer.name("commission_rate")
    intAdapter.toJson(writer, value_.commissionRate)
    writer.name("min_commission_amount")
    intAdapter.toJson(writer, value_.minCommissionAmount)
    writer.name("contribution")
    intAdapter.toJson(writer, value_.contribution)
    writer.name("mult_rate")
    intAdapter.toJson(writer, value_.multRate)
    writer.name("add_rate")
    intAdapter.toJson(writer, value_.addRate)
    writer.name("text_autopayment")
    stringAdapter.toJson(writer, value_.textAutopayment)
    writer.name("amount_to_pay_now")
    doubleAdapter.toJson(writer, value_.amountToPayNow)
    writer.name("comission_amount")
    mapOfStringDoubleAdapter.toJson(writer, value_.comissionAmount)
    writer.name("variants")
    listOfVariantsAdapter.toJson(writer, value_.variants)
    writer.name("headers")
    listOfStretchHeaderAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(33, "GeneratedJsonAdapter(StretchData)")
}
