/*
 * Converts PaymentIntentRequest to and from JSON with Moshi and copes with constructor parameters
 * that have defaults. fromJson records in a bitmask which defaulted keys it read. If it read all
 * of them, it calls the ordinary constructor. Otherwise it looks up and caches the synthetic
 * constructor, which takes the mask and supplies defaults for the bits still set. toJson always
 * writes all five keys.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentIntentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentIntentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "provider", "loan_guid", "success_url", "failure_url")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "provider")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "loan_guid")

    /**
     * fromJson fills this in lazily. Because it is volatile, a constructor found on one thread is
     * seen by the others, and two threads racing only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentIntentRequest>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PaymentIntentRequest)") }

    override fun fromJson(reader: JsonReader): PaymentIntentRequest {
        // Starts with every bit set. Bits 1, 3 and 4 stand for provider, success_url and
        // failure_url, the parameters with defaults, and each is cleared when its key is read, so
        // a bit still set asks the defaults constructor for that value.
        var mask = -1
        var amount: BigDecimal? = null
        var provider: String? = null
        var loanGuid: String? = null
        var successUrl: String? = null
        var failureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> {
                    provider = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "provider", reader)
                    // Clearing bit 1 means the value read here is passed on even if it equals the
                    // default.
                    mask = mask and (1 shl 1).inv()
                }
                // loan_guid has no default and accepts null, so it clears no bit, and an absent
                // key simply leaves null.
                2 -> loanGuid = nullableStringAdapter.fromJson(reader)
                3 -> {
                    successUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success_url", "success_url", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    failureUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("failure_url", "failure_url", reader)
                    mask = mask and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted property was present, so the primary constructor can be used
        if (mask == -27) {
            // The casts hold because reaching this branch means each of those three keys was read,
            // and each read rejected null.
            return PaymentIntentRequest(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                provider as String,
                loanGuid,
                successUrl as String,
                failureUrl as String
            )
        }
        // Otherwise the synthetic defaults constructor fills in the missing values
        val localConstructor: Constructor<PaymentIntentRequest> = constructorRef
                ?: PaymentIntentRequest::class.java.getDeclaredConstructor(BigDecimal::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
        // The final null fills the marker parameter. amount is still checked while the arguments
        // are evaluated, so a missing amount fails before the constructor is invoked.
        return localConstructor.newInstance(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            provider,
            loanGuid,
            successUrl,
            failureUrl,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentIntentRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All five keys are written whether or not a value equals its default, so a decoded
        // request re-encodes with every field explicit.
        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("loan_guid")
        nullableStringAdapter.toJson(writer, value.loan_guid)
        writer.name("success_url")
        stringAdapter.toJson(writer, value.success_url)
        writer.name("failure_url")
        stringAdapter.toJson(writer, value.failure_url)
        writer.endObject()
    }
}
