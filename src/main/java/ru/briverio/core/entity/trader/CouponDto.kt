/*
 * Coupon payload model in which every field is nullable, so absent JSON keys are tolerated.
 */
package ru.briverio.core.entity.trader

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.images.ImageNetwork
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
data class CouponDto(
    val banner: ImageNetwork?,
    @Json(name = "date_end")
    val dateEnd: LocalDateTime?,
    @Json(name = "date_start")
    val dateStart: LocalDateTime?,
    val description: String?,
    @Json(name = "display_priority")
    val displayPriority: Int?,
    val header: String?,
    val id: String?,
    val promocode: String?,
    @Json(name = "updated_at")
    val updatedAt: LocalDateTime?
)
