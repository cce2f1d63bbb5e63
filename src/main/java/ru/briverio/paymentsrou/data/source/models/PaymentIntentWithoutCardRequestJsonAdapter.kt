/*
 * Converts PaymentIntentWithoutCardRequest to and from JSON. fromJson decodes each known name and
 * clears a mask bit for every defaulted property it finds. It then builds the object with the
 * primary constructor when all six defaulted properties were present. Otherwise it uses the cached
 * default-argument constructor, so the missing ones take their declared defaults. toJson writes
 * all nine names in declaration order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import java.math.BigDecimal

class PaymentIntentWithoutCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentIntentWithoutCardRequest>() {
    /**
     * Indexes into this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "provider", "success_url", "failure_url", "loan_guid", "native", "recurring", "save_card", "card")
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    private val providerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    private val loanGuidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "loan_guid")
    /**
     * One Boolean adapter serves native, recurring, save_card and card; here card is a Boolean,
     * not an object.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "native")


    @Volatile
    private var constructorCache: Constructor<PaymentIntentWithoutCardRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentIntentWithoutCardRequest {
        var amount: BigDecimal? = null
        var provider: String? = null
        var success: String? = null
        var failure: String? = null
        var loanGuid: String? = null
        // The false starting values are ignored by the default-argument constructor when the name
        // is missing, and the fast path runs only after all four flags were decoded.
        var native: Boolean? = false
        var recurring: Boolean? = false
        var saveCard: Boolean? = false
        var card: Boolean? = false
        reader.beginObject()
        // Each cleared bit marks a property with a default value that was read from the JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "amount",
                        "amount",
                        reader
                    )
                }

                1 -> {
                    provider = providerAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull("provider", "provider", reader)
                }

                2 -> {
                    success = providerAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull("success_url", "success_url", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    failure = providerAdapter.fromJson(
                        reader
                    ) ?: throw unexpectedNull("failure_url", "failure_url", reader)
                    mask = mask and 0x00000008.inv()
                }

                // loan_guid has no default and no mask bit; it stays null when absent or
                // explicitly null.
                4 -> loanGuid = loanGuidAdapter.fromJson(reader)

                5 -> {
                    native = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "native", "native",
                        reader
                    )
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    recurring = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "recurring", "recurring",
                        reader
                    )
                    mask = mask and 0x00000040.inv()
                }

                7 -> {
                    saveCard = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "save_card", "save_card",
                        reader
                    )
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    card = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "card", "card",
                        reader
                    )
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()
        // Bits 2, 3, 5, 6, 7 and 8 sum to 0x1EC (492), and ~492 is -493, so this holds only when
        // all six defaulted names appeared. Example: with card missing, bit 8 stays set, mask is
        // -237 and the reflective branch runs.
        if (mask == -493) {
            return PaymentIntentWithoutCardRequest(
                amount = amount ?: throw missingProperty("amount", "amount", reader),
                provider = provider ?: throw missingProperty("provider", "provider", reader),
                success_url = success as String,
                failure_url = failure as String,
                loan_guid = loanGuid,
                native = native!!,
                recurring = recurring!!,
                save_card = saveCard!!,
                card = card!!
            )
        } else {
            var localConstructor: Constructor<PaymentIntentWithoutCardRequest>? = constructorCache
            if (localConstructor == null) {
                // The parameters are the nine property types, then the Int mask and the marker
                // type; getDeclaredConstructor throws if no constructor has this exact signature.
                localConstructor = PaymentIntentWithoutCardRequest::class.java.getDeclaredConstructor(
                    BigDecimal::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )!!.also { constructorCache = it }
            }
            // Example: JSON holding only amount, provider and loan_guid leaves mask at -1, so the
            // URLs and the four flags get their declared defaults; the final null fills the marker
            // slot.
            return localConstructor.newInstance(
                amount ?: throw missingProperty("amount", "amount", reader),
                provider ?: throw missingProperty("provider", "provider", reader),
                success,
                failure,
                loanGuid,
                native,
                recurring,
                saveCard,
                card,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PaymentIntentWithoutCardRequest?) {
        // Null is rejected; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("success_url")
        providerAdapter.toJson(writer, value.success_url)
        writer.name("failure_url")
        providerAdapter.toJson(writer, value.failure_url)
        writer.name("loan_guid")
        loanGuidAdapter.toJson(writer, value.loan_guid)
        writer.name("native")
        booleanAdapter.toJson(writer, value.native)
        writer.name("recurring")
        booleanAdapter.toJson(writer, value.recurring)
        writer.name("save_card")
        booleanAdapter.toJson(writer, value.save_card)
        writer.name("card")
        booleanAdapter.toJson(writer, value.card)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(")
            .append("PaymentIntentWithoutCardRequest")
            .append(')')
        return sb.toString()
    }
}
