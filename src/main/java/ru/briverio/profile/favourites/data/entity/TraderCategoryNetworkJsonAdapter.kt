/*
 * Converts TraderCategoryNetwork to and from a JSON object with the keys id, name, like, image and
 * image_web. On reading, each key is matched to its index in options and its value is kept in a
 * nullable local. The object is built only after endObject, so keys may come in any order and a
 * repeated key keeps its last value. id and like are required: an explicit null fails as an
 * unexpected null and an absent key fails as a missing property, while name and both images
 * default to null. Writing emits all five keys in a fixed order, using delegate adapters fetched
 * once from Moshi.
 */
package ru.briverio.profile.favourites.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.briverio.core.entity.images.ImageNetwork

internal class TraderCategoryNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TraderCategoryNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "like", "image", "image_web"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "like")

    /**
     * One adapter serves both image and image_web.
     */
    private val imageNetworkAdapter: JsonAdapter<ImageNetwork> = moshi.adapter(
        ImageNetwork::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): TraderCategoryNetwork {
        var _id_: Int? = null
        var _name_: String? = null
        var _like_: Boolean? = null
        var _image_: ImageNetwork? = null
        var _image_web_: ImageNetwork? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are both skipped.
            when (reader.selectName(options)) {
                0 -> _id_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> _name_ = stringAdapter.fromJson(reader)
                2 -> _like_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("like", "like", reader)
                3 -> _image_ = imageNetworkAdapter.fromJson(reader)
                4 -> _image_web_ = imageNetworkAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TraderCategoryNetwork(
            id = _id_ ?: throw Util.missingProperty("id", "id", reader),
            name = _name_,
            like = _like_ ?: throw Util.missingProperty("like", "like", reader),
            image = _image_,
            imageWeb = _image_web_
        )
    }

    override fun toJson(writer: JsonWriter, value_: TraderCategoryNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("like")
        booleanAdapter.toJson(writer, value_.like)

        writer.name("image")
        imageNetworkAdapter.toJson(writer, value_.image)

        writer.name("image_web")
        imageNetworkAdapter.toJson(writer, value_.imageWeb)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TraderCategoryNetwork)"

}
