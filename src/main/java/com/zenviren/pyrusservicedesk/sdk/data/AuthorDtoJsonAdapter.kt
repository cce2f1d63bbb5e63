/*
 * Converts AuthorDto to and from JSON. Reading starts every property at null, fills those whose
 * keys appear and skips unknown keys, so a missing key and an explicit null both end as null. No
 * field is required, so absent or null values never raise an error. Writing always emits all four
 * keys in a fixed order.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthorDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "author_id", "avatar_id", "avatar_color")

    /**
     * This one nullable String adapter serves name, author_id and avatar_color.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * avatar_id uses the boxed Int type so that a JSON null can be read.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "avatarId")

    override fun fromJson(reader: JsonReader): AuthorDto {
        var name: String? = null
        var authorId: String? = null
        var avatarId: Int? = null
        var avatarColorString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> authorId = stringAdapter.fromJson(reader)
                2 -> avatarId = integerAdapter.fromJson(reader)
                3 -> avatarColorString = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence check is needed, since the constructor accepts null for every parameter.
        return AuthorDto(
            name = name,
            authorId = authorId,
            avatarId = avatarId,
            avatarColorString = avatarColorString
        )
    }

    /**
     * A null DTO throws instead of being written as JSON null; wrapping the adapter with
     * nullSafe() covers that case.
     */
    override fun toJson(writer: JsonWriter, value_: AuthorDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("author_id")
        stringAdapter.toJson(writer, value_.authorId)
        writer.name("avatar_id")
        integerAdapter.toJson(writer, value_.avatarId)
        writer.name("avatar_color")
        stringAdapter.toJson(writer, value_.avatarColorString)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthorDto)"
    }
}
