/*
 * Moshi-generated JSON model holding a single nullable version string.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BackVersionNetwork(
    val version: String?
)
