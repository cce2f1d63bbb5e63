/*
 * Password change body holding the current password and new_password, both required strings.
 */
package ru.briverio.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdatePasswordRequest(val password: String,
                            @Json(name = "new_password") val newPassword: String)
