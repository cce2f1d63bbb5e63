/*
 * Holds the optional detalization_available flag from JSON, which may be absent or null.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class Meta(
        @p_2(name = "detalization_available")
        val isDetailsAvailable: Boolean?
)
