package com.effective.payments.data.source.remote.models

import Ld.H_2
import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import java.lang.reflect.Constructor
import java.math.BigDecimal

/**
 * amount is the only required key. The other six have Kotlin defaults, and which of them were read
 * is tracked in mask0.
 */
class PeldeRixIntentRequestJsonAdapter(moshi: F_2) : q_2<PeldeRixIntentRequest>() {
    /**
     * Cached reflective lookup. Concurrent first calls may each look it up and store the same
     * constructor.
     */
    @Volatile
    var canonicalConstructor: Constructor<PeldeRixIntentRequest>? = null

    val options: v_2.a_2 = v_2.a_2.a("amount", "save_card", "success_url", "failure_url", "provider", "native",
                    "card_protect_insurance")
    val amountAdapter: q_2<BigDecimal> = moshi.c(BigDecimal::class.java, H_2.a, "amount")
    /**
     * Shared by saveCard and peldeBexInsurance. Both accept explicit JSON null.
     */
    val booleanAdapter: q_2<Boolean?> = moshi.c(Boolean::class.javaObjectType, H_2.a, "saveCard")
    val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, H_2.a, "successUrl")
    val providerAdapter: q_2<String> = moshi.c(String::class.java, H_2.a, "provider")
    val nativeAdapter: q_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, H_2.a, "native")

    override fun fromJson(reader: v_2): PeldeRixIntentRequest {
        reader.h0()

        var amount: BigDecimal? = null
        var saveCard: Boolean? = null
        var successUrl: String? = null
        var failUrl: String? = null
        var provider: String? = null
        var native: Boolean = false
        var peldeBexInsurance: Boolean? = null
        // Starts with all bits set, and a set bit marks a parameter that should take its default.
        // Bit 0 is amount, which has no default and is never cleared.
        var mask0 = -1

        while (reader.f()) {
            when (reader.P(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw c_2.m("amount", "amount", reader)
                }
                1 -> {
                    saveCard = booleanAdapter.fromJson(reader)
                    // Clearing bit 1 records that save_card was present, even when its value was
                    // null.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    successUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    failUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    // provider and native have non-null types, so an explicit null fails here
                    // instead of falling back to the default.
                    provider = providerAdapter.fromJson(reader) ?: throw c_2.m("provider", "provider", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    native = nativeAdapter.fromJson(reader) ?: throw c_2.m("native", "native", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    peldeBexInsurance = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()

        // Every field with a default was read, so the primary constructor can be used directly
        if (mask0 == -127) {
            // -1 with bits 1 to 6 cleared is -1 - 126 = -127. Here provider was read, and its
            // branch rejects null, so the cast holds.
            return PeldeRixIntentRequest(amount ?: throw c_2.g("amount", "amount", reader), saveCard,
                successUrl, failUrl, provider as String,
                native, peldeBexInsurance)
        } else {
            // Missing fields fall back to their defaults through the synthetic default-arguments constructor
            val localConstructor: Constructor<PeldeRixIntentRequest> = this.canonicalConstructor ?: PeldeRixIntentRequest:: class.java.getDeclaredConstructor(BigDecimal::class.java,
                Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                c_2.c).also {
                this.canonicalConstructor = it
            }

            // The constructor takes defaults for set bits. For example, only amount and provider
            // present gives -1 & ~16 = -17, so the other five use defaults. The trailing null
            // fills the last parameter type given to getDeclaredConstructor.
            return localConstructor.newInstance(amount ?: throw c_2.g("amount", "amount",
                reader), saveCard, successUrl, failUrl, provider, native, peldeBexInsurance, mask0,
                null)
        }
    }

    override fun toJson(writer: B_2, value_: PeldeRixIntentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Every key is written, defaults included, in the same order as options.
        writer.o("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.o("save_card")
        booleanAdapter.toJson(writer, value_.saveCard)
        writer.o("success_url")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.o("failure_url")
        nullableStringAdapter.toJson(writer, value_.failUrl)
        writer.o("provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.o("native")
        // No separate name call precedes peldeBexInsurance, so the name passed here must stay
        // matched with the value written on the next line.
        StringBuilderUtils.writeBooleanThenName(value_.native, nativeAdapter, writer, "card_protect_insurance")
        booleanAdapter.toJson(writer, value_.peldeBexInsurance)
        writer.l()
    }

    override fun toString() = StringFormats.build(49, "GeneratedJsonAdapter(PeldeRixIntentRequest)")
}
