/*
 * Converts a saved-card payment request to and from a JSON object with the keys amount, recurring
 * and native, where native carries the saveCard value. fromJson reads the keys in any order. If
 * native was read, it builds the result through the plain constructor; otherwise it uses a
 * defaults constructor looked up by reflection and kept in constructorCache. toJson writes all
 * three keys in a fixed order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentIntentSavedCardRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentIntentSavedCardRequest>() {
  /**
   * Each name's position in this list is the number selectName returns and the when branches in
   * fromJson match on, so reordering the names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "recurring", "native")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  /**
   * This one Boolean adapter serves both recurring and native.
   */
  private val recurringAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "recurring")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; a race at worst
   * repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<PaymentIntentSavedCardRequest>? = null

  override fun fromJson(reader: JsonReader): PaymentIntentSavedCardRequest {
    var amount: BigDecimal? = null
    var recurring: Boolean? = null
    var native = false
    // Each bit cleared here marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its earlier value, and an explicit JSON null for any of the
      // three keys throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> recurring = recurringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurring",
            "recurring", reader)
        2 -> {
          native = recurringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("native", "native",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // native is the only defaulted parameter, so mask0 equals this value exactly when native was
    // read and no defaults are needed.
    if (mask0 == 0xfffffffb.toInt()) {
      return PaymentIntentSavedCardRequest(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          recurring = recurring ?: throw Util.missingProperty("recurring", "recurring", reader),
          saveCard = native
      )
    }

    // Missing defaulted values go through the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<PaymentIntentSavedCardRequest> = constructorCache ?:
        PaymentIntentSavedCardRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        BigDecimal::class.java, Boolean::class.javaPrimitiveType, Int::class.java,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }

    // mask0 still has native's bit set here, so the constructor substitutes the declared default
    // for the false passed in; the trailing null fills the marker parameter.
    val localInstance = localConstructor.newInstance(
        recurring ?: throw Util.missingProperty("recurring", "recurring", reader),
        amount ?: throw Util.missingProperty("amount", "amount", reader),
        native,
        mask0,
        null
    )
    return localInstance
  }

  override fun toJson(writer: JsonWriter, value: PaymentIntentSavedCardRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value.amount)
    writer.name("recurring")
    recurringAdapter.toJson(writer, value.recurring)
    writer.name("native")
    recurringAdapter.toJson(writer, value.saveCard)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentIntentSavedCardRequest)"
}
