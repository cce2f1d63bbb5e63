/*
 * JSON model of an installment detail entry holding a nullable guid.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Details(
    @Json(name = "guid")
    val guid: String?
)
