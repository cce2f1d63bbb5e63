/*
 * Reads and writes AvailableTerm as JSON with snake_case names. fromJson matches each name against
 * a fixed options table, stores the values in nullable locals, and uses a bitmask to track whether
 * texts appeared. If texts appeared, it calls the normal constructor. Otherwise it calls the
 * cached synthetic constructor so Kotlin applies the default for texts. toJson always writes all
 * six names in the same order.
 */
package ru.briverio.service.transferMoney.data.entity

import java.lang.reflect.Constructor
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopUpTexts

// Code for AvailableTerm was added automatically, do not modify
@Suppress("DEPRECATION", "unused")
class AvailableTermJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableTerm>() {
    /**
     * The order of these names fixes the indexes that selectName returns and that the when
     * branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
            "max_amount", "min_amount", "term", "term_id", "promo", "texts"))

    /**
     * This one BigDecimal adapter serves both max_amount and min_amount.
     */
    private val maxAmountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "maxAmount")


    /**
     * The same Int adapter is reused for both term and term_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "term")


    /**
     * The boxed Boolean type lets promo hold null.
     */
    private val promoAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "promo")


    private val textsAdapter: JsonAdapter<VirtualCardPopUpTexts> =
            moshi.adapter(VirtualCardPopUpTexts::class.java, emptySet(), "texts")


    @Volatile
    private var constructorRef: Constructor<AvailableTerm>? = null

    override fun toString(): String = ("GeneratedJsonAdapter(" + "AvailableTerm" + ")")


    override fun fromJson(reader: JsonReader): AvailableTerm {
        reader.beginObject()
        // All bits start set. Bit 5 (0x20) stands for texts, the sixth parameter, and is cleared
        // when texts is read.
        var mask0 = -1
        var maxAmount: BigDecimal? = null
        var minAmount: BigDecimal? = null
        var term: Int? = null
        var termId: Int? = null
        var promo: Boolean? = null
        var texts: VirtualCardPopUpTexts? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field throws unexpectedNull; a field
                    // that is absent is caught later by missingProperty.
                    maxAmount = maxAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "maxAmount", "max_amount", reader)
                }
                1 -> {
                    minAmount = maxAmountAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "minAmount", "min_amount", reader)
                }
                2 -> {
                    term = intAdapter.fromJson(reader) ?: throw unexpectedNull("term", "term",
                            reader)
                }
                3 -> {
                    termId = intAdapter.fromJson(reader) ?: throw unexpectedNull("termId",
                            "term_id", reader)
                }
                4 -> {
                    // promo accepts null and needs no mask bit because it has no default.
                    promo = promoAdapter.fromJson(reader)
                }
                5 -> {
                    texts = textsAdapter.fromJson(reader)
                    // Example: if texts is present, the mask goes from -1 (0xffffffff) to
                    // 0xffffffdf, which selects the direct constructor below.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown names and their values are skipped, so extra server fields do no
                    // harm.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This test is true only when texts was read, so every argument is known.
        return if (mask0 == 0xffffffdf.toInt()) {

            AvailableTerm(
                    maxAmount = maxAmount ?: throw missingProperty("maxAmount", "max_amount", reader),
                    minAmount = minAmount ?: throw missingProperty("minAmount", "min_amount", reader),
                    term = term ?: throw missingProperty("term", "term", reader),
                    termId = termId ?: throw missingProperty("termId", "term_id", reader),
                    promo = promo,
                    texts = texts
            )
        } else {

            // "texts" was absent: the synthetic constructor applies its default value
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AvailableTerm> = this.constructorRef ?: AvailableTerm::class.java.getDeclaredConstructor(BigDecimal::class.java, BigDecimal::class.java, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Boolean::class.javaObjectType, VirtualCardPopUpTexts::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask tells the synthetic constructor which defaults to apply. With mask
            // -1, bit 5 is set, so texts takes its default of null.
            localConstructor.newInstance(
                    maxAmount ?: throw missingProperty("maxAmount", "max_amount", reader),
                    minAmount ?: throw missingProperty("minAmount", "min_amount", reader),
                    term ?: throw missingProperty("term", "term", reader),
                    termId ?: throw missingProperty("termId", "term_id", reader),
                    promo,
                    texts,
                    mask0,
                    null
            )
        }
    }


    /**
     * A null value throws instead of writing JSON null; callers that need nulls must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AvailableTerm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_amount")
        maxAmountAdapter.toJson(writer, value_.maxAmount)
        writer.name("min_amount")
        maxAmountAdapter.toJson(writer, value_.minAmount)
        writer.name("term")
        intAdapter.toJson(writer, value_.term)
        writer.name("term_id")
        intAdapter.toJson(writer, value_.termId)
        writer.name("promo")
        // promo and texts are written even when they are null.
        promoAdapter.toJson(writer, value_.promo)
        writer.name("texts")
        textsAdapter.toJson(writer, value_.texts)
        writer.endObject()
    }
}
