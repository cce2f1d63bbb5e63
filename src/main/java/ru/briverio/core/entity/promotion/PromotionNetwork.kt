/*
 * Holds one promotion as parsed from JSON, with each property bound to its snake_case key through
 * @Json, and date fields typed as LocalDateTime. Only id and trader are non-null, so a payload
 * without either fails to parse; any other key may be missing or null.
 */
package ru.briverio.core.entity.promotion

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.core.entity.trader.TraderNetwork
import org.threeten.bp.LocalDateTime

@JsonClass(generateAdapter = true)
class PromotionNetwork(
    @Json(name = "admitad_id")
    val admitadId: Int?,

    @Json(name = "campaign")
    val campaign: String?,

    @Json(name = "categories")
    val categories: String?,

    @Json(name = "date_end")
    val dateEnd: LocalDateTime?,

    @Json(name = "date_start")
    val dateStart: LocalDateTime?,

    @Json(name = "enabled")
    val enabled: Boolean?,

    @Json(name = "frameset_link")
    val framesetLink: String?,

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String?,

    @Json(name = "promocode")
    val promocode: String?,

    @Json(name = "trader")
    val trader: TraderNetwork
)
