/*
 * Wraps an optional RecoverySimple under "object"; a null value and a missing key both give null.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RecoverySimpleChildren(
    @Json(name = "object")
    val recoverySimple: RecoverySimple?
)
