/*
 * Converts PeldeRixFromWalletRequest to and from JSON. fromJson gathers values into locals and a
 * bit mask. When all five keys were read, it calls the plain constructor. Otherwise it calls
 * Kotlin's synthetic default-argument constructor, found by reflection and cached, so the class's
 * own defaults fill in absent keys. toJson writes all five keys in a fixed order.
 */
package ru.briverio.profile.main.data.entity

import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.`internal`.Util as c_2

/**
 * Reads and writes PeldeRixFromWalletRequest. recurring, native and peldeBexInsurance may
 * be missing from the input, and a bit mask records which keys were read.
 */
class PeldeRixFromWalletRequestJsonAdapter(
    moshi: F_2
) : q_2<PeldeRixFromWalletRequest>() {
    /**
     * Each key's index is both the value selectName returns and the mask bit cleared for it, so
     * reordering this list means changing the when cases and the bit constants together.
     */
    private val options = v_2.Options.of("amount", "recurring", "provider", "native", "card_protect_insurance")
    private val amountAdapter: q_2<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet<Annotation>(), "amount"
    )
    /**
     * Shared by recurring and native. It is typed non-null, so a JSON null for either key throws
     * in fromJson.
     */
    private val booleanAdapter: q_2<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet<Annotation>(), "recurring"
    )
    private val providerAdapter: q_2<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "provider"
    )
    /**
     * The boxed Boolean adapter lets card_protect_insurance accept JSON null, unlike the other two
     * flags.
     */
    private val peldeBexInsuranceAdapter: q_2<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet<Annotation>(), "peldeBexInsurance"
    )

    @Volatile
    private var constructorRef: Constructor<PeldeRixFromWalletRequest>? = null
    public override fun fromJson(reader: v_2): PeldeRixFromWalletRequest {
        var amount: BigDecimal? = null
        // Starts as false, not null, because the reflective call passes it into a primitive
        // boolean parameter, where null cannot be unboxed. If the key is absent, its set mask bit
        // makes the constructor use the default instead.
        var recurring: Boolean? = false
        var provider: String? = null
        var native: Boolean? = false
        var peldeBexInsurance: Boolean? = null
        // All bits start set; bits 0 to 4 are cleared as amount, recurring, provider, native and
        // peldeBexInsurance are read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount", "amount",
                            reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    recurring = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("recurring",
                            "recurring", reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    provider = providerAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("provider",
                            "provider", reader
                    )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    native = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("native",
                            "native", reader
                    )
                    mask0 = mask0 and 0xfffffff7.toInt() // 11110111
                }
                4 -> {
                    // A JSON null is stored and still clears bit 4, so the constructor gets null
                    // rather than the default.
                    peldeBexInsurance = peldeBexInsuranceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt() // 11101111;
                }
            }
        }
        reader.endObject()
        // -32 is 0xffffffe0, with every bit set except bits 0 to 4, which only happens once all
        // five keys were read.
        if (mask0 == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return PeldeRixFromWalletRequest(amount as BigDecimal, recurring!!, provider!!,
            native!!, peldeBexInsurance)
        } else {
            // The parameter types mirror the synthetic constructor: the five properties in order,
            // then the Int mask, then the marker type, which the call fills with null.
            val localConstructor = this.constructorRef ?:
            PeldeRixFromWalletRequest::class.java.getDeclaredConstructor(
                BigDecimal::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                c_2.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: if only amount and provider are present, the mask is -1 and ~1 and ~4 = -6.
            // Bits 1, 3 and 4 stay set and select defaults for recurring, native and
            // peldeBexInsurance.
            return localConstructor.newInstance(
                    amount,
                    recurring,
                    provider,
                    native,
                    peldeBexInsurance,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: B_2, value: PeldeRixFromWalletRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("recurring")
        booleanAdapter.toJson(writer, value.recurring)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("native")
        // The native key is filled from the enabled property.
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("card_protect_insurance")
        peldeBexInsuranceAdapter.toJson(writer, value.peldeBexInsurance)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(53).append("GeneratedJsonAdapter(").append("PeldeRixFromWalletRequest").append(
                ')'
        ).toString()
    }
}
