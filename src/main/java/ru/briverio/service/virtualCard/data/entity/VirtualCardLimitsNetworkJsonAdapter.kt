/*
 * Converts VirtualCardLimitsNetwork to and from JSON with the keys terms, min_limit, max_limit and
 * address_present. The first three are required and non-null; address_present may be null or
 * absent and then becomes null. fromJson accepts keys in any order and validates them after the
 * object ends. toJson writes all four keys in a fixed order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class VirtualCardLimitsNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardLimitsNetwork>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardLimitsNetwork)"

    private val options: JsonReader.Options = JsonReader.Options.of(
        "terms",
        "min_limit",
        "max_limit",
        "address_present"
    )

    /**
     * The list element type must be the boxed Integer, hence javaObjectType, because Java generic
     * type arguments cannot be primitives.
     */
    private val termsAdapter: JsonAdapter<List<Int>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "terms",
    )
    /**
     * Also used for max_limit, since both limits are BigDecimal.
     */
    private val minLimitAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "minLimit",
    )
    /**
     * Built for the boxed Boolean so that a JSON null can come back as Kotlin null instead of
     * being rejected.
     */
    private val addressPresentAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "addressPresent",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VirtualCardLimitsNetwork {
        var terms: List<Int>? = null
        var minLimit: BigDecimal? = null
        var maxLimit: BigDecimal? = null
        var addressPresent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array passes this null check, so terms can be an empty list.
                0 -> terms = termsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "terms", "terms", reader
                )
                1 -> minLimit = minLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minLimit", "min_limit", reader
                )
                2 -> maxLimit = minLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "maxLimit", "max_limit", reader
                )
                // There is no null check here: a JSON null and a missing key both leave
                // addressPresent null.
                3 -> addressPresent = addressPresentAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"terms":[3,6,12],"min_limit":1000,"max_limit":50000} builds terms [3, 6, 12],
        // limits 1000 and 50000, and addressPresent null. Dropping max_limit makes this call throw
        // instead.
        return VirtualCardLimitsNetwork(
            terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
            minLimit = minLimit ?: throw Util.missingProperty("minLimit", "min_limit", reader),
            maxLimit = maxLimit ?: throw Util.missingProperty("maxLimit", "max_limit", reader),
            addressPresent = addressPresent,
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardLimitsNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("terms")
        termsAdapter.toJson(writer, value.terms)
        writer.name("min_limit")
        minLimitAdapter.toJson(writer, value.minLimit)
        writer.name("max_limit")
        minLimitAdapter.toJson(writer, value.maxLimit)
        writer.name("address_present")
        addressPresentAdapter.toJson(writer, value.addressPresent)
        writer.endObject()
    }
}
