/*
 * Converts PaymentServicesResponse to and from JSON under its card_protect_* keys. Every property
 * is nullable and none has a default, so fromJson needs no presence mask or reflective
 * constructor. It fills locals while scanning the object and passes them all to the primary
 * constructor. toJson writes the seven fields in the same order as the options list.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

class PaymentServicesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentServicesResponse>() {
  /**
   * Order matters here: each name's position is the index selectName returns and the when branches
   * use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "card_protect_insurance_enabled", "card_protect_insurance",
      "card_protect_insurance_price", "card_protect_insurance_description",
      "card_protect_insurance_document_url", "card_protect_early_repayment",
      "card_protect_early_repayment_enabled")

  /**
   * This adapter is reused for all four Boolean fields.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "peldeBexInsuranceEnabled")

  private val decimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "peldeBexInsurancePrice")

  /**
   * This adapter is reused for both the description and the document URL.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "peldeBexInsuranceDescription")

  override fun fromJson(reader: JsonReader): PaymentServicesResponse {
    var peldeBexInsuranceEnabled: Boolean? = null
    var peldeBexInsurance: Boolean? = null
    var peldeBexInsurancePrice: BigDecimal? = null
    var peldeBexInsuranceDescription: String? = null
    var peldeBexInsuranceDocumentUrl: String? = null
    var peldeBexPeldeRix: Boolean? = null
    var peldeBexPeldeRixEnabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // These nullable adapters return null for a JSON null without throwing, so no branch here
      // fails on null, and a repeated key keeps its last value.
      when (reader.selectName(this.options)) {
        0 -> peldeBexInsuranceEnabled = booleanAdapter.fromJson(reader)
        1 -> peldeBexInsurance = booleanAdapter.fromJson(reader)
        2 -> peldeBexInsurancePrice = decimalAdapter.fromJson(reader)
        3 -> peldeBexInsuranceDescription = stringAdapter.fromJson(reader)
        4 -> peldeBexInsuranceDocumentUrl = stringAdapter.fromJson(reader)
        5 -> peldeBexPeldeRix = booleanAdapter.fromJson(reader)
        6 -> peldeBexPeldeRixEnabled = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys are dropped; skipName is needed because selectName does not consume a
          // name it fails to match.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys never seen stay null, so {} yields an object with all seven fields null.
    return PaymentServicesResponse(
        peldeBexInsuranceEnabled = peldeBexInsuranceEnabled,
        peldeBexInsurance = peldeBexInsurance,
        peldeBexInsurancePrice = peldeBexInsurancePrice,
        peldeBexInsuranceDescription = peldeBexInsuranceDescription,
        peldeBexInsuranceDocumentUrl = peldeBexInsuranceDocumentUrl,
        peldeBexPeldeRix = peldeBexPeldeRix,
        peldeBexPeldeRixEnabled = peldeBexPeldeRixEnabled)
  }

  override fun toJson(writer: JsonWriter, value: PaymentServicesResponse?) {
    // This adapter rejects a null root value; use nullSafe() for nullable results.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are written as JSON null and are dropped along with their names unless the
    // writer serializes nulls.
    writer.beginObject()
    writer.name("card_protect_insurance_enabled")
    booleanAdapter.toJson(writer, value.peldeBexInsuranceEnabled)
    writer.name("card_protect_insurance")
    booleanAdapter.toJson(writer, value.peldeBexInsurance)
    writer.name("card_protect_insurance_price")
    decimalAdapter.toJson(writer, value.peldeBexInsurancePrice)
    writer.name("card_protect_insurance_description")
    stringAdapter.toJson(writer, value.peldeBexInsuranceDescription)
    writer.name("card_protect_insurance_document_url")
    stringAdapter.toJson(writer, value.peldeBexInsuranceDocumentUrl)
    writer.name("card_protect_early_repayment")
    booleanAdapter.toJson(writer, value.peldeBexPeldeRix)
    writer.name("card_protect_early_repayment_enabled")
    booleanAdapter.toJson(writer, value.peldeBexPeldeRixEnabled)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentServicesResponse)"
}
