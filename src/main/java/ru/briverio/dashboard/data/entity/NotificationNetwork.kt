/*
 * Describes one notification. Only createdAt is renamed, to created_at, while guid, image, read
 * and text use their property names as JSON keys.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDateTime as DateTime

@JsonClass(generateAdapter = true)
class NotificationNetwork(
    @Json(name = "created_at") val createdAt: DateTime?,
    val guid: String,
    val image: ImageNetwork?,
    val read: Boolean,
    val text: String,
)
