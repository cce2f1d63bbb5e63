package ru.briverio.profile.main.data.entity

import kd.p_2
import kd.r_2

/**
 * Nullable, so MetaJsonAdapter gives null when detalization_available is missing or null.
 */
@r_2(generateAdapter = true)
class Meta(
        @p_2(name = "detalization_available")
        val isDetailsAvailable: Boolean?
)
