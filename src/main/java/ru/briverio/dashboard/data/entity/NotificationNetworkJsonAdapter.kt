/*
 * Turns a JSON object with the keys created_at, guid, image, read and text into a
 * NotificationNetwork and back. Reading walks the object once, matching each key against options
 * by index and handing its value to a per-type adapter taken from the Moshi instance at
 * construction. guid, read and text must be present and non-null, while created_at and image may
 * be absent or null. Writing emits all five keys in a fixed order.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDateTime as DateTime
import ru.briverio.core.entity.images.ImageNetwork

/**
 * JSON adapter for [NotificationNetwork].
 */
class NotificationNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationNetwork>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches in
   * fromJson depend on this order.
   */
  val options: JsonReader.Options =
    JsonReader.Options.of("created_at", "guid", "image", "read", "text")

  val createdAtAdapter: JsonAdapter<DateTime?> =
    moshi.adapter(DateTime::class.java, emptySet(), "createdAt")

  /**
   * Serves every String field, so it also reads and writes text.
   */
  val guidAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "guid")

  val imageAdapter: JsonAdapter<ImageNetwork?> =
    moshi.adapter(ImageNetwork::class.java, emptySet(), "image")

  val readAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "read")

  override fun fromJson(reader: JsonReader): NotificationNetwork {
    reader.beginObject()
    var createdAt: DateTime? = null
    var guid: String? = null
    var image: ImageNetwork? = null
    var read: Boolean? = null
    var text: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> createdAt = createdAtAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here at the key, while a key that never
        // appears fails later with missingProperty.
        1 -> guid = guidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
        2 -> image = imageAdapter.fromJson(reader)
        3 -> read = readAdapter.fromJson(reader) ?: throw Util.unexpectedNull("read", "read", reader)
        4 -> text = guidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required values are checked only after endObject, so the whole object is consumed before a
    // missing key is reported.
    return NotificationNetwork(
        createdAt = createdAt,
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        image = image,
        read = read ?: throw Util.missingProperty("read", "read", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.name("guid")
    guidAdapter.toJson(writer, value_.guid)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("read")
    readAdapter.toJson(writer, value_.read)
    writer.name("text")
    guidAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(NotificationNetwork)") }
}
