/*
 * Serialises ProductRequests as {"product_kind": ...}, and the ProductKind value itself is read
 * and written by the adapter that Moshi returns for that type. fromJson scans every key and skips
 * the ones it does not know. It fails when "product_kind" is missing or null, so any object it
 * returns has a productKind.
 */
package ru.briverio.service.transferMoney.data.source.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import promotion.ProductKind

/** ADAPTER for [ProductRequests] */
public class ProductRequestsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRequests>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product_kind")

    /**
     * The JSON form of ProductKind is decided entirely by this delegate; this class only wraps it
     * under the object key.
     */
    private val productKindAdapter: JsonAdapter<ProductKind> = moshi.adapter<ProductKind>(ProductKind::class.java, emptySet(), "productKind")

    public override fun fromJson(reader: JsonReader): ProductRequests {
        var productKind: ProductKind? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productKind = productKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productKind",
                        "product_kind", reader)
                }

                -1 -> {
                    // Unknown keys are dropped together with their values, so a read followed by a
                    // write does not keep them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductRequests(productKind = productKind ?: throw Util.missingProperty("productKind",
            "product_kind", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ProductRequests?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_kind")
        productKindAdapter.toJson(writer, value_.productKind)
        writer.endObject()
    }

    /**
     * The capacity 37 matches the result: 21 characters for the prefix, 15 for "ProductRequests"
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProductRequests").append(')')
    }
}
