/*
 * Converts VirtualCardNetwork to and from JSON by hand with Moshi. fromJson reads the object once,
 * storing each known key in a local variable by its index in options and clearing one mask bit for
 * each optional key it meets. After the object closes, the mask decides the path: if every
 * optional key was seen it calls the primary constructor, and otherwise it calls the Kotlin
 * synthetic defaults constructor, which is found by reflection once and cached. toJson writes all
 * fourteen keys in a fixed order. Fields of the same type share one adapter, so reasonAdapter
 * serves reason, paymentSystem and lastDigits.
 */
package ru.briverio.service.virtualCard.data.entity

import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Serialization/deserialization adapter for [VirtualCardNetwork] */
internal class VirtualCardNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardNetwork>() {

  @Volatile
  private var constructorRef: Constructor<VirtualCardNetwork>? = null

  /**
   * The order of names here must match the when branches in fromJson. selectName returns the
   * matching index, for example "wallet" gives 8, and it returns -1 for an unknown key.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "state",
          "term",
          "limit",
          "reason",
          "payment_system",
          "requisites_page",
          "unblock_page",
          "mask",
          "wallet",
          "available_documents",
          "reactivation_documents",
          "reactivation_allowed",
          "otp_confirmation",
          "available_documents_v2",
      )

  private val stateAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "state")

  /**
   * Uses the primitive int type. A JSON null still reaches fromJson as null, and fromJson then
   * throws.
   */
  private val termAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "term")

  private val limitAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "limit")

  /**
   * Shared by reason, payment_system and mask, since all three are nullable strings.
   */
  private val reasonAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  private val requisitesPageAdapter: JsonAdapter<RequisitesPage?> =
      moshi.adapter(RequisitesPage::class.java, emptySet(), "requisitesPage")

  private val unblockPageAdapter: JsonAdapter<UnblockPage?> =
      moshi.adapter(UnblockPage::class.java, emptySet(), "unblockPage")

  private val walletAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "wallet")

  /**
   * Adapter for a parameterized List<CardDocumentType>. It is reused for reactivation_documents.
   */
  private val availableDocumentsAdapter: JsonAdapter<List<CardDocumentType>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, CardDocumentType::class.java),
          emptySet(),
          "availableDocuments",
      )

  /**
   * Uses the boxed Boolean type so a JSON null stays null. It is shared with otp_confirmation.
   */
  private val reactivationAllowedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "reactivationAllowed")

  private val availableDocumentsV2Adapter: JsonAdapter<List<CardDocumentTypeV2>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, CardDocumentTypeV2::class.java),
          emptySet(),
          "availableDocumentsV2",
      )

  override fun toString(): String = StringFormats.generatedJsonAdapterName(40, "GeneratedJsonAdapter(VirtualCardNetwork)")

  override fun fromJson(reader: JsonReader): VirtualCardNetwork {
    var state: String? = null
    var term: Int? = null
    var limit: BigDecimal? = null
    var reason: String? = null
    var paymentSystem: String? = null
    var requisitesPage: RequisitesPage? = null
    var unblockPage: UnblockPage? = null
    var lastDigits: String? = null
    // Starts as false rather than null. If the key is absent, the wallet bit stays set and the
    // defaults constructor ignores this false and applies the declared true.
    var wallet: Boolean? = false
    var availableDocuments: List<CardDocumentType>? = null
    var reactivationDocuments: List<CardDocumentType>? = null
    var reactivationAllowed: Boolean? = null
    var isOtpConfirmationNeeded: Boolean? = null
    var availableDocumentsV2: List<CardDocumentTypeV2>? = null
    // Starts with all bits set (-1). Bit i stands for constructor parameter i, so limit at index 2
    // is 0x4 and wallet at index 8 is 0x100. Reading an optional key clears its bit. Bits 0 and 1
    // (state, term) are never cleared, because those two are checked through their null locals
    // instead.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws unexpectedNull, naming both the property and the
          // JSON key.
          state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state", reader)
        }
        1 -> {
          term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
        }
        2 -> {
          limit = limitAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit null, so the constructor keeps
          // that null instead of substituting the default.
          mask = mask and 0x4.inv()
        }
        3 -> {
          reason = reasonAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          // The string adapter is shared with reason. For example, "payment_system": null gives
          // null, while a missing key leaves bit 0x10 set and gives the default "".
          paymentSystem = reasonAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          requisitesPage = requisitesPageAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          unblockPage = unblockPageAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          // The JSON key "mask" holds lastDigits.
          lastDigits = reasonAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          // wallet is non-nullable, so an explicit null throws. A missing key instead falls
          // through to the default.
          wallet = walletAdapter.fromJson(reader) ?: throw Util.unexpectedNull("wallet", "wallet", reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          availableDocuments = availableDocumentsAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          // reactivation_documents reuses the adapter for available_documents, because both are
          // List<CardDocumentType>.
          reactivationDocuments = availableDocumentsAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          reactivationAllowed = reactivationAllowedAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> {
          isOtpConfirmationNeeded = reactivationAllowedAdapter.fromJson(reader)
          mask = mask and 0x1000.inv()
        }
        13 -> {
          availableDocumentsV2 = availableDocumentsV2Adapter.fromJson(reader)
          mask = mask and 0x2000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader stays on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc003 is every bit set except bits 2 to 13, which means all twelve optional keys were
    // read. For example, if the object lacks only "wallet", bit 0x100 stays set, the mask becomes
    // 0xffffc103, and the else branch runs. A missing state or term throws missingProperty on
    // either path, and only after the whole object has been consumed.
    if (mask == 0xffffc003.toInt()) {
      // Arguments are fully present, can instantiate directly
      return VirtualCardNetwork(
          state = state ?: throw Util.missingProperty("state", "state", reader),
          term = term ?: throw Util.missingProperty("term", "term", reader),
          limit = limit,
          reason = reason,
          paymentSystem = paymentSystem,
          requisitesPage = requisitesPage,
          unblockPage = unblockPage,
          lastDigits = lastDigits,
          wallet = wallet!!,
          availableDocuments = availableDocuments,
          reactivationDocuments = reactivationDocuments,
          reactivationAllowed = reactivationAllowed,
          isOtpConfirmationNeeded = isOtpConfirmationNeeded,
          availableDocumentsV2 = availableDocumentsV2,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, which coerces optionals
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: VirtualCardNetwork::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaPrimitiveType!!,
          BigDecimal::class.java,
          String::class.java,
          String::class.java,
          RequisitesPage::class.java,
          UnblockPage::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType!!,
          List::class.java,
          List::class.java,
          Boolean::class.javaObjectType,
          Boolean::class.javaObjectType,
          List::class.java,
          Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { constructorRef = it }

      // The synthetic constructor takes the fourteen values, then the mask, then a marker. Each
      // set bit makes it ignore the passed value and use the declared default. The parameter type
      // list used in the lookup must follow the class's parameter order exactly, with primitive
      // int and boolean for term and wallet.
      return localConstructor.newInstance(
          state ?: throw Util.missingProperty("state", "state", reader),
          term ?: throw Util.missingProperty("term", "term", reader),
          limit,
          reason,
          paymentSystem,
          requisitesPage,
          unblockPage,
          lastDigits,
          wallet,
          availableDocuments,
          reactivationDocuments,
          reactivationAllowed,
          isOtpConfirmationNeeded,
          availableDocumentsV2,
          mask,
          /*DefaultConstructorMarker*/null
      )
    }
  }

  /**
   * A null value throws rather than writing JSON null; nullable values need the nullSafe wrapper.
   * Every key is written even when its value is null, and each value goes through the same shared
   * adapters used in fromJson.
   */
  override fun toJson(writer: JsonWriter, value: VirtualCardNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("term")
    termAdapter.toJson(writer, value.term)
    writer.name("limit")
    limitAdapter.toJson(writer, value.limit)
    writer.name("reason")
    reasonAdapter.toJson(writer, value.reason)
    writer.name("payment_system")
    reasonAdapter.toJson(writer, value.paymentSystem)
    writer.name("requisites_page")
    requisitesPageAdapter.toJson(writer, value.requisitesPage)
    writer.name("unblock_page")
    unblockPageAdapter.toJson(writer, value.unblockPage)
    // lastDigits is written back under the "mask" key, mirroring index 7 in fromJson.
    writer.name("mask")
    reasonAdapter.toJson(writer, value.lastDigits)
    writer.name("wallet")
    walletAdapter.toJson(writer, value.wallet)
    writer.name("available_documents")
    availableDocumentsAdapter.toJson(writer, value.availableDocuments)
    writer.name("reactivation_documents")
    availableDocumentsAdapter.toJson(writer, value.reactivationDocuments)
    writer.name("reactivation_allowed")
    reactivationAllowedAdapter.toJson(writer, value.reactivationAllowed)
    writer.name("otp_confirmation")
    reactivationAllowedAdapter.toJson(writer, value.isOtpConfirmationNeeded)
    writer.name("available_documents_v2")
    availableDocumentsV2Adapter.toJson(writer, value.availableDocumentsV2)
    writer.endObject()
  }
}
