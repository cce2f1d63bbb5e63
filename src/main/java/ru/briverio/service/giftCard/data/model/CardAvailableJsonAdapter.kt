/*
 * Converts CardAvailable to and from JSON over Moshi's streaming reader and writer. fromJson walks
 * one object, maps each key to an index through the options table, and decodes the value with a
 * delegate adapter into a nullable local. It builds the object only after the whole object is
 * consumed, throwing if a required key held null or never appeared. toJson writes all nine keys in
 * a fixed order. The delegate adapters are taken from the Moshi instance once, at construction,
 * and reused on every call.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardAvailableJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAvailable>() {
    /**
     * The key order fixes the indices selectName returns, 0 for brief through 8 for title, so
     * reordering this list means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief", "categories", "face_max", "face_min", "face_step", "faces", "id", "images", "title")

    /**
     * Used only for brief, the one field whose decoded null is kept rather than rejected.
     */
    private val briefAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "brief")

    /**
     * A single List<Int> adapter serves both categories and faces; the boxed Integer class is used
     * because list elements are objects.
     */
    private val categoriesAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "categories")

    /**
     * Shared by faceMax, faceMin, face_step, id and title; each use is null-checked, so a JSON
     * null for any of these keys throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "faceMax")

    private val imagesAdapter: JsonAdapter<ImageCardDto> = moshi.adapter(ImageCardDto::class.java, emptySet(), "images")

    override fun fromJson(reader: JsonReader): CardAvailable {
        // Every local starts null, so after the loop null means the key never appeared; a key that
        // was present with a null value has already thrown inside the loop.
        var brief: String? = null
        var categories: List<Int>? = null
        var faceMax: String? = null
        var faceMin: String? = null
        var face_step: String? = null
        var faces: List<Int>? = null
        var id: String? = null
        var images: ImageCardDto? = null
        var title: String? = null
        reader.beginObject()
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // Example: for {"id":"7","extra":1}, id matches index 6 and is stored, while extra
            // yields -1 and both its name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                 // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // Whatever the adapter returns, including null, is stored without a check.
                0 -> brief = briefAdapter.fromJson(reader)
                1 -> {
                    categories = categoriesAdapter.fromJson(reader)
                    if (categories == null) {
                        throw Util.unexpectedNull("categories",
                                "categories", reader)
                    }
                }
                2 -> {
                    faceMax = stringAdapter.fromJson(reader)
                    if (faceMax == null) {
                        throw Util.unexpectedNull("faceMax",
                                "face_max", reader)
                    }
                }
                3 -> {
                    faceMin = stringAdapter.fromJson(reader)
                    if (faceMin == null) {
                        throw Util.unexpectedNull("faceMin",
                                "face_min", reader)
                    }
                }
                4 -> {
                    face_step = stringAdapter.fromJson(reader)
                    if (face_step == null) {
                        throw Util.unexpectedNull("face_step",
                                "face_step", reader)
                    }
                }
                5 -> {
                    // faces reuses the categories adapter because both are List<Int>.
                    faces = categoriesAdapter.fromJson(reader)
                    if (faces == null) {
                        throw Util.unexpectedNull("faces",
                                "faces", reader)
                    }
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id",
                                reader)
                    }
                }
                7 -> {
                    images = imagesAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images",
                                "images", reader)
                    }
                }
                8 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title",
                                reader)
                    }
                }
            }
        }
        // endObject runs before construction, so the reader is left just past this object even
        // when construction then throws.
        reader.endObject()
        // Each required field uses an elvis throw, so a key that never appeared fails with
        // missingProperty, naming both the property and the JSON key; brief has no such check, so
        // an absent brief becomes null.
        return CardAvailable(
                brief = brief,
                categories = categories ?: throw Util.missingProperty("categories",
                "categories", reader),
                faceMax = faceMax ?: throw Util.missingProperty("faceMax", "face_max",
                reader),
                faceMin = faceMin ?: throw Util.missingProperty("faceMin", "face_min",
                reader),
                face_step = face_step ?: throw Util.missingProperty("face_step", "face_step",
                reader),
                faces = faces ?: throw Util.missingProperty("faces", "faces", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardAvailable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, brief included even when its value is null, in the same order as
        // the options table.
        writer.beginObject()
        writer.name("brief")
        briefAdapter.toJson(writer, value_.brief)
        writer.name("categories")
        categoriesAdapter.toJson(writer, value_.categories)
        writer.name("face_max")
        stringAdapter.toJson(writer, value_.faceMax)
        writer.name("face_min")
        stringAdapter.toJson(writer, value_.faceMin)
        writer.name("face_step")
        stringAdapter.toJson(writer, value_.face_step)
        writer.name("faces")
        categoriesAdapter.toJson(writer, value_.faces)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(CardAvailable).
     */
    override fun toString(): String = "GeneratedJsonAdapter(".plus("CardAvailable").plus(")")
}
