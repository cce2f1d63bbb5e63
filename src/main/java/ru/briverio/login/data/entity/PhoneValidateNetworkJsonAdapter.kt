/*
 * Turns a JSON object with snake_case keys into a PhoneValidateNetwork and writes one back. Each
 * key is handled by an adapter built once from the given Moshi and kept in a field, so every call
 * reuses it. fromJson collects the five values into local nullable variables while it walks the
 * object, then builds the result after endObject. Only next_step must be present and non-null.
 * toJson writes all five keys in a fixed order.
 */
package ru.briverio.login.data.entity

import network.ScreensAuthNetwork
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PhoneValidateNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PhoneValidateNetwork>() {
  /**
   * The index of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list means renumbering those branches.
   */
  private val phoneValidateOptions: JsonReader.Options = JsonReader.Options.of("mobile_phone",
      "mobile_phone_confirmed", "next_step", "token", "available_documents")

  /**
   * Also reused for "token", since both values are plain strings.
   */
  private val mobilePhoneAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "mobilePhone")

  /**
   * javaObjectType requests the boxed Boolean type, so a missing value can stay null in the local
   * variable.
   */
  private val mobilePhoneConfirmedAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "mobilePhoneConfirmed")

  private val nextStepAdapter: JsonAdapter<ScreensAuthNetwork> =
      moshi.adapter<ScreensAuthNetwork>(ScreensAuthNetwork::class.java, emptySet(), "nextStep")

  private val availableDocumentsAdapter: JsonAdapter<List<AvailableDocumentResponse>> =
      moshi.adapter<List<AvailableDocumentResponse>>(Types.newParameterizedType(List::class.java,
      AvailableDocumentResponse::class.java), emptySet(), "availableDocumentResponses")


  /**
   * Duplicate keys overwrite earlier values, so the last occurrence wins. A JSON null for any
   * field except next_step leaves that field null, the same as when the key is absent.
   */
  override fun fromJson(reader: JsonReader): PhoneValidateNetwork {
    var mobilePhone: String? = null
    var mobilePhoneConfirmed: Boolean? = null
    var nextStep: ScreensAuthNetwork? = null
    var token: String? = null
    var availableDocuments: List<AvailableDocumentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(phoneValidateOptions)) {
        0 -> mobilePhone = mobilePhoneAdapter.fromJson(reader)
        1 -> mobilePhoneConfirmed = mobilePhoneConfirmedAdapter.fromJson(reader)
        // A next_step that is present but null fails here with unexpectedNull. An absent one fails
        // later, after endObject, with missingProperty.
        2 -> nextStep = nextStepAdapter.fromJson(reader)
        ?: throw unexpectedNull("nextStep", "next_step", reader)
        3 -> token = mobilePhoneAdapter.fromJson(reader)
        4 -> availableDocuments = availableDocumentsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PhoneValidateNetwork(
        mobilePhone,
        mobilePhoneConfirmed,
        nextStep ?: throw missingProperty("nextStep", "next_step", reader),
        token,
        availableDocuments
    )
  }

  /**
   * Keys with null values are still named and handed to their adapters, so whether they appear in
   * the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneValidateNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile_phone")
    mobilePhoneAdapter.toJson(writer, value_.mobilePhone)
    writer.name("mobile_phone_confirmed")
    mobilePhoneConfirmedAdapter.toJson(writer, value_.mobilePhoneConfirmed)
    writer.name("next_step")
    nextStepAdapter.toJson(writer, value_.nextStep)
    writer.name("token")
    mobilePhoneAdapter.toJson(writer, value_.token)
    writer.name("available_documents")
    availableDocumentsAdapter.toJson(writer,value_.availableDocuments)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the built text: 21 characters for "GeneratedJsonAdapter(", 20 for
   * "PhoneValidateNetwork" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("PhoneValidateNetwork").append(')')
  }
}
