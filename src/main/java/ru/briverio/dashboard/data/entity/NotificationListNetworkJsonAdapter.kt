/*
 * Converts between JSON objects and NotificationListNetwork by passing the notifications array to
 * a List adapter for NotificationNetwork obtained from Moshi. Any other top-level keys are
 * skipped. The array key must be present and non-null, though the array may be empty.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NotificationListNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationListNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")
    /**
     * MutableList::class.java is java.util.List, so together with the element type this requests
     * an adapter for List<NotificationNetwork>.
     */
    private val notificationsAdapter: JsonAdapter<List<NotificationNetwork>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            NotificationNetwork::class.java,
        ),
        emptySet(),
        "notifications",
    )

    override fun fromJson(reader: JsonReader): NotificationListNetwork {
        var notifications: List<NotificationNetwork>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // Each element is decoded by the NotificationNetwork adapter, so an exception from
                // any one element fails the whole list.
                0 -> notifications = notificationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifications", "notifications", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotificationListNetwork(
            notifications = notifications ?: throw Util.missingProperty("notifications", "notifications", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationListNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notifications")
        notificationsAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }

    /**
     * 45 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(NotificationListNetwork)") }
}
