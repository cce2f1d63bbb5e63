/*
 * Carries four optional photo strings under snake_case JSON keys. Each is nullable with no
 * default, so its adapter maps absent keys to null.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PassportPhotoRequest(
    @Json(name = "passport_photo") val passportPhoto: String?,
    @Json(name = "registration_photo") val registrationPhoto: String?,
    @Json(name = "face_and_passport_photo") val faceAndPassportPhoto: String?,
    @Json(name = "page_19_photo") val page19Photo: String?
)
