/*
 * Response wrapper whose only content is the required meta_info object, which it reads and writes
 * through Moshi.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateMicroPaymentResponse(
    @Json(name = "meta_info")
    val metaInfo: CreateMicroPaymentMetaInfoResponse,
)
