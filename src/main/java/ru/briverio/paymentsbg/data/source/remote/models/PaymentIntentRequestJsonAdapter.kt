/*
 * Converts a payment-intent request JSON object to and from PaymentIntentRequest while honouring
 * the Kotlin defaults of provider, success_url and failure_url. fromJson records which of those
 * three keys arrived by clearing bits in an int mask. When all three arrived, it calls the primary
 * constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so omitted parameters take their declared defaults. That reflective constructor is
 * looked up once and kept in a volatile field for later calls. toJson always writes all five keys.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentIntentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentRequest>() {
    /**
     * selectName returns an index into this list, and bit 1 shl index in the mask belongs to the
     * same parameter: provider is 0x2, success_url 0x8 and failure_url 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "provider",
        "loan_guid",
        "success_url",
        "failure_url"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "amount"
    )

    /**
     * Shared by provider, success_url and failure_url, which are all non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "provider"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "loan_guid"
    )

    /**
     * Caches the reflective constructor; volatile makes a lookup done on one thread visible to the
     * others, and two threads racing only repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentIntentRequest>? = null
    override fun fromJson(reader: JsonReader): PaymentIntentRequest {
        var amount: BigDecimal? = null
        // A set bit means the matching constructor parameter keeps its default value.
        var mask: Int = -1
        var provider: String? = null
        var loanGuid: String? = null
        var successUrl: String? = null
        var failureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val _v: BigDecimal? = this.bigDecimalAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull(
                            "amount", "amount",
                            reader
                        )
                    }
                    amount = _v
                    continue
                }

                1 -> {
                    val `_v`: String? = stringAdapter.fromJson(reader)
                    if (`_v` == null) {
                        throw Util.unexpectedNull(
                            "provider", "provider", reader
                        )
                    }
                    provider = `_v`
                    // Clearing the bit records that provider came from the JSON, so the
                    // constructor must not substitute its default.
                    mask = mask and 0x2.inv()
                    continue
                }

                2 -> {
                    val `_v`: String? = nullableStringAdapter.fromJson(reader)
                    // loan_guid has no default, so it needs no mask bit; a JSON null and an absent
                    // key both give null.
                    loanGuid = `_v`
                    continue
                }

                3 -> {
                    val `_v`: String? = stringAdapter.fromJson(reader)
                    if (`_v` == null) {
                        throw Util.unexpectedNull(
                            "success_url", "success_url", reader
                        )
                    }
                    successUrl = `_v`
                    mask = mask and 0x8.inv()
                    continue
                }

                4 -> {
                    val `_v`: String? = stringAdapter.fromJson(reader)
                    if (`_v` == null) {
                        throw Util.unexpectedNull(
                            "failure_url", "failure_url", reader
                        )
                    }
                    failureUrl = `_v`
                    mask = mask and 0x10.inv()
                    continue
                }
            }
        }
        reader.endObject()
        // -27 is -1 with only 0x2, 0x8 and 0x10 cleared (together 0x1A, or 26). This branch
        // therefore runs only when provider, success_url and failure_url were all read, so the
        // casts below see non-null strings.
        if (mask == -27) {
            return PaymentIntentRequest(
                amount = amount ?: throw Util.missingProperty(
                    "amount", "amount", reader
                ),
                provider = provider as String,
                loan_guid = loanGuid,
                success_url = successUrl as String,
                failure_url = failureUrl as String,
            )
        } else {
            // For example, JSON with only amount leaves the mask at -1, so this path passes null
            // for all three defaulted strings and the constructor fills in their defaults; JSON
            // with amount and provider only gives a mask of -3.
            var constructor: Constructor<PaymentIntentRequest>? = this.constructorRef
            if (constructor == null) {
                // This parameter list is Kotlin's generated defaults constructor: the five
                // properties, then the int mask, then a marker argument that sets it apart from
                // the primary constructor.
                val cons: Constructor<PaymentIntentRequest> =
                    PaymentIntentRequest::class.java.getDeclaredConstructor(
                        BigDecimal::class.java,
                        String::class.java, String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = cons
                constructor = cons
            }
            // The bits for amount and loan_guid stay set in the mask passed here, because the
            // generated constructor consults only the bits of parameters that declare defaults.
            // The trailing null fills the marker slot, and a missing amount still throws before
            // the call.
            return constructor.newInstance(
                amount ?: throw Util.missingProperty(
                    "amount",
                    "amount", reader
                ),
                provider,
                loanGuid,
                successUrl,
                failureUrl,
                mask,
                null
            )
        }
    }

    /**
     * Writes all five keys, including success_url and failure_url even when they hold their
     * defaults; loan_guid goes through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: PaymentIntentRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            writer.beginObject()
            writer.name("amount")
            this.bigDecimalAdapter.toJson(writer, value.amount)
            writer.name("provider")
            this.stringAdapter.toJson(writer, value.provider)
            writer.name("loan_guid")
            this.nullableStringAdapter.toJson(writer, value.loan_guid)
            writer.name("success_url")
            this.stringAdapter.toJson(writer, value.success_url)
            writer.name("failure_url")
            this.stringAdapter.toJson(writer, value.failure_url)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // The capacity of 42 equals the result's length: 20 characters plus the 22 of
        // (PaymentIntentRequest).
        val sb: StringBuilder = StringBuilder(42)
        sb.append("GeneratedJsonAdapter").append("(PaymentIntentRequest)")
        return sb.toString()
    }
}
