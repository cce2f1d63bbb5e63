/*
 * Reads and writes DorviRaDataNetwork as a JSON object with two required keys.
 * nearest_billing_date is a string held in currentDate, and variants is an object whose entries
 * become a Map<Int, Variant>. Each key goes to its own adapter, taken from the Moshi instance at
 * construction. fromJson collects both keys in any order and fails if either is null or absent,
 * and toJson writes them in a fixed order.
 */
package com.effective.payments.data.source.remote.models

import kotlin.collections.emptySet
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.Types as J_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2

class DorviRaDataNetworkJsonAdapter(moshi: F_2) : q_2<DorviRaDataNetwork>() {
    val options: v_2.Options = v_2.Options.of("nearest_billing_date", "variants")
    val currentDateAdapter: q_2<String> = moshi.adapter(String::class.java, emptySet(), "currentDate")
    /**
     * The map type is built at runtime because a class literal cannot carry type arguments. Keys
     * use the boxed Integer class since generic parameters cannot be primitive.
     */
    val variantsAdapter: q_2<Map<Int, Variant>> = moshi.adapter(J_2.newParameterizedType(Map::class.java, Int::class.javaObjectType, Variant::class.java), emptySet(), "variants")

    override fun fromJson(reader: v_2): DorviRaDataNetwork {
        reader.beginObject()

        var currentDate: String? = null
        var variants: Map<Int, Variant>? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentDate = currentDateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("currentDate", "nearest_billing_date", reader)
                }
                1 -> {
                    variants = variantsAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("variants", "variants", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both checks run only after endObject. So {"variants":{}} fails on the missing date,
        // while an empty variants object is accepted as an empty map.
        return DorviRaDataNetwork(currentDate ?: throw c_2.missingProperty("currentDate", "nearest_billing_date", reader),
                        variants ?: throw c_2.missingProperty("variants", "variants", reader))
    }

    override fun toJson(writer: B_2, value_: DorviRaDataNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nearest_billing_date")
        currentDateAdapter.toJson(writer, value_.currentDate)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(45, "GeneratedJsonAdapter(DorviRaDataNetwork)")
}
