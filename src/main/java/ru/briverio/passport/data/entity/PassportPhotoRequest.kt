/*
 * Moshi-serializable request body of four optional strings. Kotlin names differ from JSON keys
 * only for page19Photo, which maps to "page_19_photo".
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class PassportPhotoRequest(
    @Json(name = "name")
    public val name: String?,
    @Json(name = "living_addr")
    public val living_addr: String?,
    @Json(name = "client_with_passport")
    public val client_with_passport: String?,
    @Json(name = "page_19_photo")
    public val page19Photo: String?
)
