/*
 * Converts ProductMetaInfoRequest<T> to and from JSON for one concrete T, whose type the
 * constructor receives. The keys amount, term_id and meta_info are all optional. fromJson records
 * in a bitmask which keys it read. If all three appeared it calls the normal constructor;
 * otherwise it calls the Kotlin default-arguments constructor, found by reflection and cached.
 * toJson always writes all three keys.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

@Suppress("deprecation", "unchecked_cast")
class ProductMetaInfoRequestJsonAdapter<T>(
    moshi: Moshi,
    types: Array<out Type>
) : JsonAdapter<ProductMetaInfoRequest<T>>() {

    /**
     * Exactly one type argument, for T, is accepted, and any other count stops construction. For
     * example, a types array of size 2 gives a message ending "but received 2".
     */
    init {
        if (types.size != 1) {
            throw IllegalArgumentException(
                buildString {
                    append("TypeVariable mismatch: Expecting 1 type for generic type variables [")
                    append("T")
                    append("], but received ")
                    append(types.size)
                }.toString()
            )
        }
    }

    private val options = JsonReader.Options.of(
        "amount",
        "term_id",
        "meta_info"
    )

    /**
     * These adapters are typed to allow null, and nothing rejects a null result, so a JSON null
     * for amount or term_id is stored as null.
     */
    private val amountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val termIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "termId")

    private val metaInfoAdapter: JsonAdapter<T> =
        moshi.adapter(types[0], emptySet(), "metaInfo")

    @Volatile
    private var constructorRef: Constructor<ProductMetaInfoRequest<T>>? = null

    override fun fromJson(
        reader: JsonReader
    ): ProductMetaInfoRequest<T> {
        var amount: BigDecimal? = null
        var termId: String? = null
        var metaInfo: T? = null
        // A cleared bit marks a property read from the JSON; set bits fall back to defaults
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    amount = this.amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    termId = this.termIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    metaInfo = this.metaInfoAdapter.fromJson(reader!!) as T?
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, that is, every key appeared. Example:
        // reading only amount and meta_info leaves 0xfffffffa, so bit 1 stays set and the defaults
        // constructor gives termId its default of null.
        if (mask0 == 0xfffffff8.toInt()) {
            return ProductMetaInfoRequest<T>(
                amount = amount,
                termId = termId,
                metaInfo = metaInfo
            )
        } else {
            // Some properties are missing, so the synthetic defaults constructor is used
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The synthetic constructor takes the three values, the mask and a marker. T
                // erases to Object, so metaInfo is looked up as Any::class.java.
                constructorRef = ProductMetaInfoRequest::class.java
                    .getDeclaredConstructor(
                        BigDecimal::class.java,
                        String::class.java,
                        Any::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ) as Constructor<ProductMetaInfoRequest<T>>
                this.constructorRef = constructorRef
            }
            val result = constructorRef.newInstance(
                amount,
                termId,
                metaInfo,
                mask0,
                null
            )
            return result
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductMetaInfoRequest<T>?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        this.amountAdapter.toJson(writer, value_.amount)
        writer.name("term_id")
        this.termIdAdapter.toJson(writer, value_.termId)
        writer.name("meta_info")
        this.metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.sized(44, "GeneratedJsonAdapter(ProductMetaInfoRequest)")
    }
}
