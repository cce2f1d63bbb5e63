/*
 * Converts DocumentVariantRequest to and from a JSON object whose only known key is variant, read
 * and written through Moshi's primitive Int adapter. fromJson scans keys in any order and builds
 * the object once the reader leaves it. toJson writes the key and hands the value to
 * JsonWriteHelper.
 */
package com.effective.payments.data.source.remote.models

import kotlin.collections.emptySet
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2

class DocumentVariantRequestJsonAdapter(moshi: F_2) : q_2<DocumentVariantRequest>() {
    val options: v_2.Options = v_2.Options.of("variant")
    val variantAdapter: q_2<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "variant")

    override fun fromJson(reader: v_2): DocumentVariantRequest {
        reader.beginObject()

        var variant: Int? = null


        while (reader.hasNext()) {
            // selectName gives 0 for variant and -1 for any other key. For -1 both the name and
            // its value are skipped, so {"variant":2,"extra":true} still yields variant 2.
            when (reader.selectName(options)) {
                0 -> {
                    variant = variantAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("variant", "variant", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated key keeps its last value. {} leaves variant null here and raises
        // missingProperty, while an explicit null is already rejected inside the loop.
        return DocumentVariantRequest(variant ?: throw c_2.missingProperty("variant", "variant", reader))
    }

    override fun toJson(writer: B_2, value_: DocumentVariantRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant")
        JsonWriteHelper.writeInt(value_.variant, variantAdapter, writer)
    }

    override fun toString() = StringFormats.build(44, "GeneratedJsonAdapter(DocumentVariantRequest)")
}
