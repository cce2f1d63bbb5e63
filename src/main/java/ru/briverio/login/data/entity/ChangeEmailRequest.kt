/*
 * Carries a single email string; because it has no @Json annotation, its JSON key is the property
 * name email.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ChangeEmailRequest(val email: String)
