/*
 * Converts AttachmentDto to and from JSON through delegate adapters fetched from Moshi once, at
 * construction. Reading records in a bit mask which of the eight keys appeared. It then calls the
 * plain constructor if every key was present, or otherwise a reflected defaults constructor, which
 * is cached. Writing emits all eight keys in a fixed order and leaves status out.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import android.net.Uri
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttachmentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttachmentDto>() {
    /**
     * Key order fixes the indices selectName returns: id is 0 and local_uri is 7. These match the
     * when branches and the mask bits 0x1 through 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "guid", "type", "name", "size", "is_text", "is_video", "local_uri")

    /**
     * The last argument of each lookup is the property name used in error messages. guid and name
     * share stringAdapter, type and size share intAdapter, and the two flags share booleanAdapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isText")

    private val uriAdapter: JsonAdapter<Uri?> = moshi.adapter(Uri::class.java, emptySet(), "localUri")

    @Volatile
    private var constructorRef: Constructor<AttachmentDto>? = null

    override fun fromJson(reader: JsonReader): AttachmentDto {
        var id: Long? = 0L
        var guid: String? = null
        var type: Int? = 0
        var name: String? = null
        var bytesSize: Int? = 0
        var isText: Boolean? = false
        var isVideo: Boolean? = false
        var localUri: Uri? = null
        // A bit stays set for every property that was absent and takes its default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null property throws. A repeated key
                    // overwrites the earlier value and clears the same bit again.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    bytesSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bytesSize", "size", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    isText = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isText", "is_text", reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    isVideo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVideo", "is_video", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // local_uri alone accepts an explicit null, and the key still counts as
                    // present.
                    localUri = uriAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All serialized properties were present, only the transient status takes its default.
        if (mask == 0xffffff00.toInt()) {
            return AttachmentDto(
                    id = id as Long,
                    guid = guid as String,
                    type = type as Int,
                    name = name as String,
                    bytesSize = bytesSize as Int,
                    isText = isText as Boolean,
                    isVideo = isVideo as Boolean,
                    localUri = localUri
            )
        }
        // Any missing key leads here. For example, JSON holding only id and name leaves mask at
        // 0xfffffff6. The lookup targets the synthetic constructor, whose extra Int mask and
        // marker parameters follow the nine declared ones.
        val localConstructor: Constructor<AttachmentDto> = this.constructorRef
                ?: AttachmentDto::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Uri::class.java,
                        Status::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // status is passed as null because its bit stays set, so the constructor substitutes
        // Completed. The final null fills the marker parameter.
        return localConstructor.newInstance(
                id,
                guid,
                type,
                name,
                bytesSize,
                isText,
                isVideo,
                localUri,
                null,
                mask,
                null
        )
    }

    /**
     * Writes every serialized property, defaults included, under its JSON key. Because status is
     * never written, a round trip resets it to Completed.
     */
    override fun toJson(writer: JsonWriter, value_: AttachmentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("size")
        intAdapter.toJson(writer, value_.bytesSize)
        writer.name("is_text")
        booleanAdapter.toJson(writer, value_.isText)
        writer.name("is_video")
        booleanAdapter.toJson(writer, value_.isVideo)
        writer.name("local_uri")
        uriAdapter.toJson(writer, value_.localUri)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AttachmentDto)"
    }
}
