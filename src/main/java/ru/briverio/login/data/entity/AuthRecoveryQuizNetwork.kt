package ru.briverio.login.data.entity

import core.result.ImageCellClickHandler
import moshi.Json
import moshi.JsonClass

/**
 * children and next_step are required; only mobile_phone may be null.
 */
@JsonClass(generateAdapter = true)
class AuthRecoveryQuizNetwork(
    @Json(name = "children") val children: RecoveryQuizChildren,
    @Json(name = "mobile_phone") val mobilePhone: String?,
    @Json(name = "next_step") val nextStep: ImageCellClickHandler
)
