/*
 * Converts AvailableDocumentResponse to and from JSON, with kind and title required and url
 * optional. Because url has a default value, fromJson uses a bit mask to track whether the url key
 * was seen. If it was, the normal constructor is called with the value read. If not, a reflective
 * constructor that applies Kotlin defaults is looked up once, cached and called with the mask.
 */
package ru.briverio.login.data.entity

import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvailableDocumentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AvailableDocumentResponse>() {
    /**
     * Filled on the first fromJson call that lacks url and reused after that.
     */
    @Volatile
    var cachedConstructor: Constructor<AvailableDocumentResponse>? = null

    val options: JsonReader.Options = JsonReader.Options.of("kind", "title", "url")

    /**
     * Shared by kind and title, which are both non-null strings.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "kind")

    val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = StringFormats.withCapacity(47, "GeneratedJsonAdapter(AvailableDocumentResponse)")

    override fun fromJson(reader: JsonReader): AvailableDocumentResponse {
        // Bit set for every defaulted constructor parameter that was not read
        var mask: Int = -1
        reader.beginObject()
        var kind: String? = null
        var title: String? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind",
                    "kind", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title", reader
                )
                2 -> {
                    url = urlAdapter.fromJson(reader)
                    // -5 is -1 with bit 2 cleared, and bit 2 stands for url, the third constructor
                    // parameter, so the mask now marks url as supplied.
                    mask = -5
                }
            }
        }
        reader.endObject()
        // Only url can take a default, so -5 means every parameter was supplied and the plain
        // constructor is enough.
        if (mask == -5) {
            return AvailableDocumentResponse(
                kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                url = url
            )
        } else {
            // The synthetic constructor takes the three strings, the int mask and a marker, so its
            // signature must track the class's parameter list.
            val localConstructor: Constructor<AvailableDocumentResponse> = this.cachedConstructor
                ?: AvailableDocumentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }

            // With mask -1, bit 2 is set and Kotlin substitutes the default null for url; the
            // marker argument is passed as null.
            return localConstructor.newInstance(
                kind ?: throw Util.missingProperty("kind", "kind", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                url, mask, null
            )
        }

    }

    /**
     * Writes kind, title and url in that order, passing a null url on to urlAdapter.
     */
    override fun toJson(writer: JsonWriter, value: AvailableDocumentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("url")
        urlAdapter.toJson(writer, value.url)

        writer.endObject()
    }
}
