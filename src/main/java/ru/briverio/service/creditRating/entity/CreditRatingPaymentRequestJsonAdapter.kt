/*
 * Converts CreditRatingPaymentRequest to and from JSON with the keys name, method and product_id.
 * While reading, a bit mask tracks whether name was supplied. If it was, the primary constructor
 * is called directly. If not, a defaults-aware constructor is looked up by reflection, cached in a
 * volatile field and called with the mask, so Kotlin fills in the default name. method and
 * product_id are required on both paths.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditRatingPaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingPaymentRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "method", "product_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val productIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "productId")

    /**
     * Volatile, so a constructor found on one thread is visible to the others. Two threads may
     * both look it up, which only repeats the same work.
     */
    @Volatile
    private var cachedConstructor: Constructor<CreditRatingPaymentRequest>? = null

    override fun fromJson(reader: JsonReader): CreditRatingPaymentRequest {
        var productId: Int? = null
        reader.beginObject()
        var name: String? = null
        var method: String? = null
        // Bit 0 set means name is still unset. All bits start set at -1.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after the loop.
                    mask0 = mask0 and -2
                }
                1 -> method = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "method", "method", reader)
                2 -> productId = this.productIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "productId", "product_id", reader)
            }
        }
        reader.endObject()
        // name is the only parameter with a default, so -2 means it was provided and is known to
        // be non-null.
        return if (mask0 == -2) {
            CreditRatingPaymentRequest(name as String, (method ?: throw Util.missingProperty(
                "method", "method", reader)),
                (productId ?: throw Util.missingProperty("productId", "product_id", reader)))
        } else {
            // "name" was absent: use the synthetic constructor so its default value applies
            val localConstructor = this.cachedConstructor
            // The parameter list is the three properties, then an int mask, then Kotlin's default
            // constructor marker.
            val constructor = localConstructor ?: CreditRatingPaymentRequest::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.cachedConstructor = it }
            // name may be null here. Because bit 0 is still set in mask0, the constructor ignores
            // that argument and uses credit_rating.
            constructor.newInstance(name, (method ?: throw Util.missingProperty("method", "method",
                reader)), (productId ?: throw Util.missingProperty("productId", "product_id", reader)),
                mask0, null)
        }
    }

    override fun toJson(writer_: JsonWriter, value_: CreditRatingPaymentRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("name")
        value_.name.let { this.stringAdapter.toJson(writer_, it) }
        writer_.name("method")
        value_.method.let { this.stringAdapter.toJson(writer_, it) }
        writer_.name("product_id")
        value_.productId.let { this.productIdAdapter.toJson(writer_, it) }
        writer_.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditRatingPaymentRequest)"
}
