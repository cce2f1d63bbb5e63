/*
 * Decodes and encodes ProductServiceNetwork<T> as a JSON object, with meta_info handled by an
 * adapter built from the single type argument Moshi supplies. fromJson collects each known key
 * into a nullable local and rejects JSON null for every key except meta_info and otp_confirmation.
 * It then checks that each required key was seen before building the object. Because
 * otp_confirmation is the only parameter with a default, only bit 11 of the mask is tracked: if
 * that key was present the plain constructor runs, and otherwise a cached reflective constructor
 * applies the default. toJson writes all twelve keys in the order of options.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import core.result.DocumentKind
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.transferMoney.data.entity.LoanInfo
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.math.BigDecimal

class ProductServiceNetworkJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>,
) : JsonAdapter<ProductServiceNetwork<T>>() {
  init {
      // Exactly one resolved type is needed, because types[0] builds metaInfoAdapter.
      require(types.size == 1) {
          "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  /**
   * selectName returns the index of a key in this list, and that index drives the when branches 0
   * to 11 in fromJson. Index 11 is also the bit number used for otp_confirmation in the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "available_terms", "id", "insurance_enabled",
      "insurance_available", "available_documents", "loan_info", "meta_info", "sms_info_enabled",
      "sms_info_change_allowed", "term_id", "otp_confirmation")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val availableTermsAdapter: JsonAdapter<List<AvailableTerm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvailableTerm::class.java), emptySet(),
      "availableTerms")

  /**
   * Shared by id and term_id.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * Shared by all four boolean keys: insurance_enabled, insurance_available, sms_info_enabled and
   * sms_info_change_allowed.
   */
  private val insuranceEnabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "insuranceEnabled")

  private val availableDocumentsAdapter: JsonAdapter<List<DocumentKind>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentKind::class.java), emptySet(),
      "availableDocuments")

  private val loanInfoAdapter: JsonAdapter<LoanInfo> = moshi.adapter(LoanInfo::class.java,
      emptySet(), "loanInfo")

  private val metaInfoAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "metaInfo")

  /**
   * Uses the boxed Boolean type, so a JSON null decodes to null instead of failing, which matches
   * the nullable property.
   */
  private val isOtpConfirmationNeededAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOtpConfirmationNeeded")

  @Volatile
  private var cachedConstructor: Constructor<ProductServiceNetwork<T>>? = null

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): ProductServiceNetwork<T> {
    var amount: BigDecimal? = null
    var availableTerms: List<AvailableTerm>? = null
    var id: Int? = null
    var insuranceEnabled: Boolean? = null
    var insuranceAvailable: Boolean? = null
    var availableDocuments: List<DocumentKind>? = null
    var loanInfo: LoanInfo? = null
    var metaInfo: T? = null
    var smsInfoEnabled: Boolean? = null
    var smsInfoChangeAllowed: Boolean? = null
    var termId: Int? = null
    var isOtpConfirmationNeeded: Boolean? = null
    // All bits start set, and only bit 11 (0x800) is ever cleared, when otp_confirmation is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required key fails with unexpectedNull when its JSON value is null, and the error
        // names both the property and the JSON key.
        0 -> amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)
        1 -> availableTerms = availableTermsAdapter.fromJson(reader) ?: throw unexpectedNull("availableTerms", "available_terms", reader)
        2 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        3 -> insuranceEnabled = insuranceEnabledAdapter.fromJson(reader) ?: throw unexpectedNull("insuranceEnabled", "insurance_enabled", reader)
        4 -> insuranceAvailable = insuranceEnabledAdapter.fromJson(reader) ?: throw unexpectedNull("insuranceAvailable", "insurance_available", reader)
        5 -> availableDocuments = availableDocumentsAdapter.fromJson(reader) ?: throw unexpectedNull("availableDocuments", "available_documents", reader)
        6 -> loanInfo = loanInfoAdapter.fromJson(reader) ?: throw unexpectedNull("loanInfo", "loan_info", reader)
        // There is no null check here, so the value is stored as read, including null.
        7 -> metaInfo = metaInfoAdapter.fromJson(reader)
        8 -> smsInfoEnabled = insuranceEnabledAdapter.fromJson(reader) ?: throw unexpectedNull("smsInfoEnabled", "sms_info_enabled", reader)
        9 -> smsInfoChangeAllowed = insuranceEnabledAdapter.fromJson(reader) ?: throw unexpectedNull("smsInfoChangeAllowed", "sms_info_change_allowed", reader)
        10 -> termId = idAdapter.fromJson(reader) ?: throw unexpectedNull("termId", "term_id", reader)
        11 -> {
          isOtpConfirmationNeeded = isOtpConfirmationNeededAdapter.fromJson(reader)
          // 0xfffff7ff is -1 with bit 11 cleared, which is -2049.
          mask = mask and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A payload with all twelve keys ends with mask -2049 and takes this branch. A payload without
    // otp_confirmation keeps mask -1, so bit 11 tells the defaults constructor to use null, and
    // the other set bits have no effect because those parameters have no defaults.
    return if (mask == 0xfffff7ff.toInt()) {
      // All parameters, call the primary constructor with no mask.
      ProductServiceNetwork<T>(
          amount = amount ?: throw missingProperty("amount", "amount", reader),
          availableTerms = availableTerms ?: throw missingProperty("availableTerms",
              "available_terms", reader),
          id = id ?: throw missingProperty("id", "id", reader),
          insuranceEnabled = insuranceEnabled ?: throw missingProperty("insuranceEnabled",
              "insurance_enabled", reader),
          insuranceAvailable = insuranceAvailable ?: throw missingProperty("insuranceAvailable",
              "insurance_available", reader),
          availableDocuments = availableDocuments ?: throw missingProperty("availableDocuments",
              "available_documents", reader),
          loanInfo = loanInfo ?: throw missingProperty("loanInfo", "loan_info", reader),
          metaInfo = metaInfo as T,
          smsInfoEnabled = smsInfoEnabled ?: throw missingProperty("smsInfoEnabled",
              "sms_info_enabled", reader),
          smsInfoChangeAllowed = smsInfoChangeAllowed ?: throw missingProperty("smsInfoChangeAllowed",
              "sms_info_change_allowed", reader),
          termId = termId ?: throw missingProperty("termId", "term_id", reader),
          isOtpConfirmationNeeded = isOtpConfirmationNeeded
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.cachedConstructor ?: (ProductServiceNetwork::class.java.getDeclaredConstructor(
          BigDecimal::class.java,
          List::class.java,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          LoanInfo::class.java,
          Any::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ProductServiceNetwork<T>>).also {
              this.cachedConstructor = it
          }

      // Required keys are still checked here with missingProperty, because the mask covers only
      // otp_confirmation. The lookup's argument list must mirror the twelve constructor parameters
      // in order, then the int mask and the marker, and adding or reordering a property without
      // updating that list makes the lookup throw.
      localConstructor.newInstance(
          amount ?: throw missingProperty("amount", "amount", reader),
          availableTerms ?: throw missingProperty("availableTerms", "available_terms", reader),
          id ?: throw missingProperty("id", "id", reader),
          insuranceEnabled ?: throw missingProperty("insuranceEnabled", "insurance_enabled", reader),
          insuranceAvailable ?: throw missingProperty("insuranceAvailable", "insurance_available",
              reader),
          availableDocuments ?: throw missingProperty("availableDocuments", "available_documents",
              reader),
          loanInfo ?: throw missingProperty("loanInfo", "loan_info", reader),
          metaInfo,
          smsInfoEnabled ?: throw missingProperty("smsInfoEnabled", "sms_info_enabled", reader),
          smsInfoChangeAllowed ?: throw missingProperty("smsInfoChangeAllowed",
              "sms_info_change_allowed", reader),
          termId ?: throw missingProperty("termId", "term_id", reader),
          isOtpConfirmationNeeded,
          mask,
          null
      )
    }
  }

  override
  fun toJson(writer: JsonWriter, value_: ProductServiceNetwork<T>?) {
    // Null input is rejected, so use nullSafe() on this adapter to allow null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written through the same adapter used to read it, and a null
    // isOtpConfirmationNeeded is handed to its boxed adapter like any other value.
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("available_terms")
    availableTermsAdapter.toJson(writer, value_.availableTerms)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("insurance_enabled")
    insuranceEnabledAdapter.toJson(writer, value_.insuranceEnabled)
    writer.name("insurance_available")
    insuranceEnabledAdapter.toJson(writer, value_.insuranceAvailable)
    writer.name("available_documents")
    availableDocumentsAdapter.toJson(writer, value_.availableDocuments)
    writer.name("loan_info")
    loanInfoAdapter.toJson(writer, value_.loanInfo)
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value_.metaInfo)
    writer.name("sms_info_enabled")
    insuranceEnabledAdapter.toJson(writer, value_.smsInfoEnabled)
    writer.name("sms_info_change_allowed")
    insuranceEnabledAdapter.toJson(writer, value_.smsInfoChangeAllowed)
    writer.name("term_id")
    idAdapter.toJson(writer, value_.termId)
    writer.name("otp_confirmation")
    isOtpConfirmationNeededAdapter.toJson(writer, value_.isOtpConfirmationNeeded)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of GeneratedJsonAdapter(ProductServiceNetwork).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ProductServiceNetwork").append(')')
  }
}
