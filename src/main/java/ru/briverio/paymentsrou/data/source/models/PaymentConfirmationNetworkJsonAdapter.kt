/*
 * Maps a JSON payment confirmation to PaymentConfirmationNetwork and back. Keys may arrive in any
 * order, and fromJson keeps the last value of each in a local variable. It fails on an explicit
 * null for any field other than error_message, and after the closing brace it fails on any such
 * field that never appeared. toJson writes all six keys in a fixed order and passes a null error
 * message on to its adapter. Adapters for BigDecimal, PaymentStatus and the nested meta object
 * come from the Moshi instance given to the constructor.
 */
package ru.briverio.paymentsrou.data.source.models

import app.payments.mapping.PaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

public class PaymentConfirmationNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentConfirmationNetwork>() {
  /**
   * The order here must match the when branches: index 0 is id, and so on up to 5 for meta_info.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount",
      "provider", "status", "error_message", "meta_info")

  /**
   * Serves provider as well as id, since both are non-null strings.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val statusAdapter: JsonAdapter<PaymentStatus> = moshi.adapter(PaymentStatus::class.java,
      emptySet(), "status")

  /**
   * Typed as nullable, so its result is stored without the null check that the other fields get.
   */
  private val errorMessageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  private val metaInfoAdapter: JsonAdapter<PaymentMetaInfoNetwork> =
      moshi.adapter(PaymentMetaInfoNetwork::class.java, emptySet(), "metaInfo")

  public override fun toString(): String = "GeneratedJsonAdapter(PaymentConfirmationNetwork)"

  public override fun fromJson(reader: JsonReader): PaymentConfirmationNetwork {
    var id: String? = null
    var amount: BigDecimal? = null
    var provider: String? = null
    var status: PaymentStatus? = null
    var errorMessage: String? = null
    var metaInfo: PaymentMetaInfoNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. For example, "id":"a" followed by "id":"b"
        // leaves id as "b".
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        2 -> provider = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider",
            "provider", reader)
        3 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
            "status", reader)
        4 -> errorMessage = errorMessageAdapter.fromJson(reader)
        5 -> metaInfo = metaInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metaInfo",
            "meta_info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so an object missing both id and status
    // reports id first.
    return PaymentConfirmationNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        errorMessage = errorMessage,
        metaInfo = metaInfo ?: throw Util.missingProperty("metaInfo", "meta_info", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PaymentConfirmationNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("provider")
    idAdapter.toJson(writer, value.provider)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("error_message")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.name("meta_info")
    metaInfoAdapter.toJson(writer, value.metaInfo)
    writer.endObject()
  }
}
