/*
 * Wraps one required LegalOperationType decoded from the JSON key type.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import legal.LegalOperationType

@JsonClass(generateAdapter = true)
class LegalOperation(
    @Json(name = "type") val type: LegalOperationType,
)
