/*
 * Reads and writes HomeProductNetwork JSON with Moshi. fromJson scans the keys in any order,
 * decodes each known key with an adapter for its type and keeps the result in a nullable local.
 * After the object closes, it checks each required local and calls the constructor. An explicit
 * JSON null for a required key fails at once, while an absent key fails only after the whole
 * object has been consumed. Only meta_info may be null or missing. toJson writes all eleven keys
 * in declared order.
 */
package ru.briverio.service.home.data.entity

import core.result.DocumentKind
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.transferMoney.data.entity.LoanInfo

public class HomeProductNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<HomeProductNetwork>() {
  /**
   * Each name's position here is the index selectName returns, so the when branches below must
   * follow this order; for example, term_id is 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "amount", "available_terms", "id", "insurance_enabled",
      "insurance_available", "available_documents", "loan_info",
      "meta_info", "sms_info_enabled", "sms_info_change_allowed",
      "term_id"
  )

  private val amountAdapter: JsonAdapter<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val availableTermsAdapter: JsonAdapter<List<AvailableTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          AvailableTerm::class.java), emptySet(),
          "availableTerms")

  /**
   * One Int adapter serves both id and term_id, and booleanAdapter serves all four flag fields.
   */
  private val integerAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
          "id")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!,
          emptySet(), "insuranceEnabled")

  private val availableDocumentsAdapter: JsonAdapter<List<DocumentKind>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, DocumentKind::class.java),
      emptySet(), "availableDocuments")

  private val loanInfoAdapter: JsonAdapter<LoanInfo> =
      moshi.adapter(LoanInfo::class.java, emptySet(), "loanInfo")

  /**
   * Declared nullable, and its result is stored without a null check, so meta_info may be null or
   * absent.
   */
  private val metaInfoAdapter: JsonAdapter<MetaInfo?> =
      moshi.adapter(MetaInfo::class.java, emptySet(), "metaInfo")

  override fun fromJson(reader: JsonReader): HomeProductNetwork {
    var amount: BigDecimal? = null
    var availableTerms: List<AvailableTerm>? = null
    var id: Int? = null
    var insuranceEnabled: Boolean? = null
    var insuranceAvailable: Boolean? = null
    var availableDocuments: List<DocumentKind>? = null
    var loanInfo: LoanInfo? = null
    var metaInfo: MetaInfo? = null
    var smsInfoEnabled: Boolean? = null
    var smsInfoChangeAllowed: Boolean? = null
    var termId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull covers a key that is present with a JSON null value, and it names both
          // the Kotlin property and the JSON key.
          amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        1 -> {
          availableTerms = availableTermsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableTerms", "available_terms", reader)
        }
        2 -> {
          id = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        3 -> {
          insuranceEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insuranceEnabled", "insurance_enabled", reader)
        }
        4 -> {
          insuranceAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("insuranceAvailable", "insurance_available", reader)
        }
        5 -> {
          availableDocuments = availableDocumentsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("availableDocuments", "available_documents", reader)
        }
        6 -> {
          loanInfo = loanInfoAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("loanInfo", "loan_info", reader)
        }
        7 -> {
          metaInfo = metaInfoAdapter.fromJson(reader)
        }
        8 -> {
          smsInfoEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smsInfoEnabled", "sms_info_enabled", reader)
        }
        9 -> {
          smsInfoChangeAllowed = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("smsInfoChangeAllowed", "sms_info_change_allowed", reader)
        }
        10 -> {
          termId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "term_id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so skipName drops the name first and
          // skipValue then discards its whole value, nested content included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null and raises missingProperty. A
    // repeated key is not rejected; the last value read wins.
    return HomeProductNetwork(
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        availableTerms = availableTerms ?: throw Util.missingProperty("availableTerms",
            "available_terms", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        insuranceEnabled = insuranceEnabled ?: throw Util.missingProperty("insuranceEnabled",
            "insurance_enabled", reader),
        insuranceAvailable = insuranceAvailable ?: throw Util.missingProperty("insuranceAvailable",
            "insurance_available", reader),
        availableDocuments = availableDocuments ?: throw Util.missingProperty("availableDocuments",
            "available_documents", reader),
        loanInfo = loanInfo ?: throw Util.missingProperty("loanInfo", "loan_info", reader),
        metaInfo = metaInfo,
        smsInfoEnabled = smsInfoEnabled ?: throw Util.missingProperty("smsInfoEnabled",
            "sms_info_enabled", reader),
        smsInfoChangeAllowed = smsInfoChangeAllowed ?: throw Util.missingProperty("smsInfoChangeAllowed",
            "sms_info_change_allowed", reader),
        termId = termId ?: throw Util.missingProperty("termId", "term_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeProductNetwork?) {
    if (value_ == null) {
      // A null instance is refused here rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("available_terms")
    availableTermsAdapter.toJson(writer, value_.availableTerms)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("insurance_enabled")
    booleanAdapter.toJson(writer, value_.insuranceEnabled)
    writer.name("insurance_available")
    booleanAdapter.toJson(writer, value_.insuranceAvailable)
    writer.name("available_documents")
    availableDocumentsAdapter.toJson(writer, value_.availableDocuments)
    writer.name("loan_info")
    loanInfoAdapter.toJson(writer, value_.loanInfo)
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("sms_info_enabled")
    booleanAdapter.toJson(writer, value_.smsInfoEnabled)
    writer.name("sms_info_change_allowed")
    booleanAdapter.toJson(writer, value_.smsInfoChangeAllowed)
    writer.name("term_id")
    integerAdapter.toJson(writer, value_.termId)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeProductNetwork").append(')')
  }
}
