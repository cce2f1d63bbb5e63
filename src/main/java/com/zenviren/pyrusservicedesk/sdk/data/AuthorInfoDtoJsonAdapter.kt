/*
 * Converts AuthorInfoDto to and from JSON, with author_id as the one required key. Reading skips
 * unknown keys and keeps nulls for the optional name, has_access and phone. It fails if author_id
 * is null or never appears. Writing always emits all four keys in a fixed order.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AuthorInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("author_id", "name", "has_access", "phone")

    private val authorIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "authorId")

    /**
     * nameAdapter is typed as nullable String and also reads and writes phone.
     */
    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val hasAccessAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAccess")

    override fun fromJson(reader: JsonReader): AuthorInfoDto {
        var authorId: String? = null
        var name: String? = null
        var hasAccess: Boolean? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for author_id throws unexpectedNull at once, naming both the
                // property and its JSON key.
                0 -> authorId = authorIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authorId", "author_id", reader)
                1 -> name = nameAdapter.fromJson(reader)
                2 -> hasAccess = hasAccessAdapter.fromJson(reader)
                3 -> phone = nameAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If author_id never appeared, missingProperty is thrown only after the whole object has
        // been consumed. For example, an object holding only name fails here rather than in the
        // loop.
        return AuthorInfoDto(
            authorId = authorId ?: throw Util.missingProperty("authorId", "author_id", reader),
            name = name,
            hasAccess = hasAccess,
            phone = phone
        )
    }

    /**
     * A null DTO throws; wrap the adapter in nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: AuthorInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author_id")
        authorIdAdapter.toJson(writer, value_.authorId)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("has_access")
        hasAccessAdapter.toJson(writer, value_.hasAccess)
        writer.name("phone")
        nameAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AuthorInfoDto)"
    }
}
