/*
 * Request body carrying the SMS confirmation code under confirmation_code.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SmsCodeRequest(@Json(name = "confirmation_code") val confirmationCode: String)
