/*
 * Moshi generates a JSON adapter for this single password field.
 */
package ru.briverio.profile.settings.changepincode.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangePasswordRequest(
    val password: String
)
