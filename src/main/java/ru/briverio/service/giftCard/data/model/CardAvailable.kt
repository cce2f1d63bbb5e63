/*
 * Holds one available card decoded from JSON, mapping the snake_case keys to properties; face_step
 * keeps the JSON spelling. The face bounds and step are strings while categories and faces are
 * integer lists. Only brief is nullable, and the class is Parcelable.
 */
package ru.briverio.service.giftCard.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CardAvailable(
    @Json(name = "brief") val brief: String?,
    @Json(name = "categories") val categories: List<Int>,
    @Json(name = "face_max") val faceMax: String,
    @Json(name = "face_min") val faceMin: String,
    @Json(name = "face_step") val face_step: String,
    @Json(name = "faces") val faces: List<Int>,
    @Json(name = "id") val id: String,
    @Json(name = "images") val images: ImageCardDto,
    @Json(name = "title") val title: String
) : Parcelable
