/*
 * Maps DocumentNetwork to and from a JSON object with the keys kind, title and url. The kind value
 * goes through whatever adapter the Moshi instance gives for DocumentKind, and one String adapter
 * serves both title and url. Reading fills three nullable locals in any key order and skips
 * unknown keys. It builds the object only after endObject, so every field must be present and
 * non-null.
 */
package ru.briverio.service.transferMoney.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import core.result.DocumentKind

class DocumentNetworkJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<DocumentNetwork>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("kind", "title", "url")

    /**
     * Resolved once in the constructor, so any lookup error for DocumentKind appears when this
     * adapter is built, not during parsing.
     */
    private val documentKindAdapter: JsonAdapter<DocumentKind> = moshi.adapter(
        DocumentKind::class.java,
        emptySet(),
        "kind"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): DocumentNetwork {
        var kind: DocumentKind? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch index follows the options order: 0 is kind, 1 is title, 2 is url. For
            // {"title":"A","url":"u"} the loop ends with kind still null, so the constructor call
            // below throws missingProperty for kind.
            when (reader.selectName(options)) {
                0 -> kind = documentKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind", "kind", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentNetwork(
            kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the fixed order kind, title, url, whatever order they were
        // read in.
        writer.beginObject()
        writer.name("kind")
        documentKindAdapter.toJson(writer, value.kind)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(37, "GeneratedJsonAdapter(DocumentNetwork)")
    }
}
