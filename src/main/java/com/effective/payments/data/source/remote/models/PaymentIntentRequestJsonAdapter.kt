/*
 * Converts PaymentIntentRequest to and from JSON while keeping the constructor defaults for
 * provider, native, success_url, failure_url and card_protect_insurance. fromJson records each of
 * those five keys it sees by clearing one bit in an int mask. When all five keys were present, it
 * calls the primary constructor directly. Otherwise it calls the Kotlin default-argument
 * constructor through reflection and passes the mask, so the absent parameters take their declared
 * defaults. That reflective constructor is looked up once and cached in constructorRef, and toJson
 * writes all nine keys in the order of options.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * Generated JsonAdapter for [PaymentIntentRequest]
 */
internal class PaymentIntentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentRequest>() {

    /**
     * Each name's index is what selectName returns and what the when branches switch on. Mask bits
     * 4 to 8 correspond to indices 4 to 8 here, which are also the constructor parameter
     * positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "recurring",
        "product",
        "save_card",
        "provider",
        "native",
        "success_url",
        "failure_url",
        "card_protect_insurance",
    )

    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Primitive boolean adapter shared by recurring, save_card and native.
     */
    private val recurringAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "recurring")
    /**
     * Nullable String adapter shared by product, success_url and failure_url.
     */
    private val productAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "product")
    /**
     * Separate String adapter for provider; fromJson rejects a null result from it.
     */
    private val providerAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "provider")
    private val peldeBexInsuranceAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "peldeBexInsurance")

    @Volatile
    private var constructorRef: Constructor<PaymentIntentRequest>? = null

    override fun fromJson(reader: JsonReader): PaymentIntentRequest {
        var amount: BigDecimal? = null
        var recurring: Boolean? = null
        var product: String? = null
        var saveCard: Boolean? = null
        var provider: String? = null
        // Starts as false rather than null, so the primitive boolean slot of the reflective
        // constructor gets a value when native is absent. The mask bit, still set in that case,
        // makes the constructor use its own default instead.
        var isNative: Boolean? = false
        var successUrl: String? = null
        var failUrl: String? = null
        var peldeBexInsurance: Boolean? = null
        // -1 has all bits set, meaning every defaultable parameter counts as missing until its key
        // clears its bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader,
                )

                1 -> recurring =
                    recurringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recurring",
                            "recurring",
                            reader,
                        )

                2 -> product = productAdapter.fromJson(reader)
                // product is nullable, no null check needed.
                3 -> saveCard =
                    recurringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "saveCard",
                            "save_card",
                            reader,
                        )

                4 -> {
                    provider = providerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "provider",
                            "provider",
                            reader,
                        )
                    // Clears bit 4 (0x10). The native, success_url, failure_url and
                    // card_protect_insurance branches clear bits 5 to 8 in the same way.
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    isNative = recurringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "native",
                            "native",
                            reader,
                        )
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    successUrl = productAdapter.fromJson(reader)
                    // The bit is cleared by the key's presence, not by its value, so an explicit
                    // JSON null still counts as supplied.
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    failUrl = productAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    peldeBexInsurance = peldeBexInsuranceAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe0f is -1 with bits 4 to 8 cleared, which means all five defaultable keys were
        // present and no default is needed. Example: a body whose only defaultable key is provider
        // gives mask 0xffffffef, which fails this test and takes the reflective path with bits 5
        // to 8 still set.
        if (mask == 0xfffffe0f.toInt()) {
            // The casts of provider and isNative cannot fail here, because the mask shows that
            // both keys were read and both branches reject a null.
            return PaymentIntentRequest(
                amount = amount ?: throw Util.missingProperty(
                    "amount",
                    "amount",
                    reader,
                ),
                recurring = recurring ?: throw Util.missingProperty(
                    "recurring",
                    "recurring",
                    reader,
                ),
                product = product,
                saveCard = saveCard ?: throw Util.missingProperty(
                    "saveCard",
                    "save_card",
                    reader,
                ),
                provider = provider as String,
                native = isNative as Boolean,
                successUrl = successUrl,
                failUrl = failUrl,
                peldeBexInsurance = peldeBexInsurance,
            )
        } else {
            // The nine parameter types, followed by an int mask and the DEFAULT_CONSTRUCTOR_MARKER
            // type, select the synthetic constructor Kotlin generates for default arguments. The
            // result is stored in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PaymentIntentRequest> = constructorRef ?: PaymentIntentRequest::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
                .also { constructorRef = it }
            // Required values are still checked here. When their keys are absent, provider may be
            // null and isNative false; the set mask bits make the constructor replace them with
            // their declared defaults. The final null fills the marker parameter.
            return localConstructor.newInstance(
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                recurring ?: throw Util.missingProperty("recurring", "recurring", reader),
                product,
                saveCard
                    ?: throw Util.missingProperty("saveCard", "save_card", reader),
                provider,
                isNative,
                successUrl,
                failUrl,
                peldeBexInsurance,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentIntentRequest?,
    ) {
        // Null input is rejected; nullSafe() is needed to write a null request.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // All nine keys are written, including the defaulted ones, so the default values are sent
        // as well.
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("recurring")
        recurringAdapter.toJson(writer, value_.recurring)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("save_card")
        recurringAdapter.toJson(writer, value_.saveCard)
        writer.name("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.name("native")
        recurringAdapter.toJson(writer, value_.native)
        writer.name("success_url")
        productAdapter.toJson(writer, value_.successUrl)
        writer.name("failure_url")
        productAdapter.toJson(writer, value_.failUrl)
        writer.name("card_protect_insurance")
        peldeBexInsuranceAdapter.toJson(writer, value_.peldeBexInsurance)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentIntentRequest)"
}
