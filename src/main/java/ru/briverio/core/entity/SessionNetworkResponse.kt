/*
 * Holds the session step reply, which SessionNetworkResponseJsonAdapter reads and writes.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable except mobilePhoneConfirmed, which the adapter requires in the JSON
 * and rejects when it is null there.
 */
@JsonClass(generateAdapter = true)
data class SessionNetworkResponse(@Json(name = "children") val childrenResponse: ChildrenResponse?,
                                  @Json(name = "credit_rating_available") val creditRatingAvailable: Boolean?,
                                  @Json(name = "mobile_phone") val mobilePhone: String?,
                                  @Json(name = "mobile_phone_confirmed") val mobilePhoneConfirmed: Boolean,
                                  @Json(name = "next_step") val nextStep: String?,
                                  @Json(name = "previous_step") val previousStep: String?,
                                  @Json(name = "token") val token: String?)
