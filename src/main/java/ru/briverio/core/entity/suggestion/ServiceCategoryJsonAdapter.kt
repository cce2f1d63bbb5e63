/*
 * Converts ServiceCategory to and from a JSON object with the keys service and promo. It uses
 * Moshi adapters for ProductKind and boxed Boolean, obtained once at construction. Reading walks
 * the object key by key, matches each name against options and hands the value to that field's
 * adapter. Writing emits both keys in a fixed order. service is required and must not be null,
 * while promo may be absent or null.
 */
package ru.briverio.core.entity.suggestion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import promotion.ProductKind

internal class ServiceCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceCategory>() {
    /**
     * The index order here is what the when branches in fromJson rely on: 0 is service and 1 is
     * promo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("service", "promo")

    private val serviceAdapter: JsonAdapter<ProductKind> =
        moshi.adapter(ProductKind::class.java, emptySet(), "service")

    private val promoAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "promo"
        )

    override fun fromJson(reader: JsonReader): ServiceCategory {
        var service: ProductKind? = null
        var promo: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    service = serviceAdapter.fromJson(reader)
                    // Rejects an explicit null, as in {"service":null}, at once, before the
                    // missing-key check at the end can run.
                    if (service == null) throw Util.unexpectedNull(
                        "service",
                        "service",
                        reader
                    )
                }
                1 -> {
                    promo = promoAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys, such as extra in {"service":…,"extra":1}, yield -1 and are
                    // skipped with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A service key never seen throws missingProperty here, while promo stays null when
        // absent.
        return ServiceCategory(
            service = service ?: throw Util.missingProperty(
                "service",
                "service",
                reader
            ),
            promo = promo
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service")
        serviceAdapter.toJson(writer, value.service)
        writer.name("promo")
        promoAdapter.toJson(writer, value.promo)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter(ServiceCategory)")
        return sb.toString()
    }
}
