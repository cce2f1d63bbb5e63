/*
 * Decodes AvailableDocument while keeping Kotlin's default for url. fromJson records in mask0
 * whether url appeared. If it did, the normal constructor is called. Otherwise the synthetic
 * defaults constructor is called with the mask, so Kotlin fills in url itself. That constructor is
 * looked up by reflection on first need and cached. kind and name must be present and non-null.
 */
package ru.briverio.profile.advanceDetails.data.entity

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableDocumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "name", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "kind")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * Volatile so a constructor cached on one thread is seen by others; two threads racing may
     * each look it up once, which only repeats the same result.
     */
    @Volatile
    private var constructorRef: Constructor<AvailableDocument>? = null


    override fun fromJson(reader: JsonReader): AvailableDocument {
        var kind: String? = null
        var name: String? = null
        var url: String? = null
        // Cleared bit 2 means "url" was present and the default must not be applied
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for kind throws at once via unexpectedNull, while an
                // absent kind is caught after the loop by missingProperty.
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffb is -5, which is -1 with bit 2 cleared. For example,
        // {"kind":"a","name":"b","url":null} gives -5 and takes this branch with url null, while
        // {"kind":"a","name":"b"} leaves -1 and goes to the defaults constructor.
        if (mask0 == 0xfffffffb.toInt()) {
            return AvailableDocument(
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                url = url
            )
        } else {
            val localConstructor: Constructor<AvailableDocument> = this.constructorRef
                ?: AvailableDocument::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the three properties, then the mask
            // telling which defaults to apply, then null for the marker parameter.
            return localConstructor.newInstance(
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvailableDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value_.kind)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AvailableDocument").append(')')
    }
}
