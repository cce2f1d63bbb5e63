/*
 * Network model of a trader category: id and like are required, while the name and both images may
 * be null.
 */
package ru.briverio.profile.favourites.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork

@JsonClass(generateAdapter = true)
data class TraderCategoryNetwork(
    val id: Int,
    val name: String?,
    val like: Boolean,
    @Json(name = "image")
    val image: ImageNetwork?,
    @Json(name = "image_web")
    val imageWeb: ImageNetwork?
) {
    /**
     * Returns a copy with only like changed and leaves this instance as it is.
     */
    fun withLike(like: Boolean) = copy(like = like)
}
