/*
 * Converts GiftPostcardNetwork to and from a JSON object with id and image keys. id is required
 * and may not be null. image is optional: fromJson stores whatever the ImageNetwork adapter
 * returns, including null, and leaves it null when the key is absent. toJson writes id first, then
 * image.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import ru.briverio.core.entity.images.ImageNetwork

public class GiftPostcardNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GiftPostcardNetwork>() {
  public val options: JsonReader.Options = JsonReader.Options.of("id", "image")

  public val intAdapter: JsonAdapter<Int> =
    moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "id")
  public val imageAdapter: JsonAdapter<ImageNetwork> =
    moshi.adapter(ImageNetwork::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): GiftPostcardNetwork {
    var id: Int? = null
    var image: ImageNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Unlike id, there is no null check here, so an explicit null image is accepted as is.
          image = imageAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is checked for absence; a missing image key simply leaves image null.
    return GiftPostcardNetwork(
      id = id ?: throw missingProperty("id", "id", reader),
      image = image
    )
  }

  override fun toJson(writer: JsonWriter, value: GiftPostcardNetwork?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(41) { append("GeneratedJsonAdapter(GiftPostcardNetwork)") }
}
