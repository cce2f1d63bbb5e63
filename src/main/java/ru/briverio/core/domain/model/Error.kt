package ru.briverio.core.domain.model

import kd.p_2
import kd.r_2

/**
 * Only the base key is read; an empty base list is accepted.
 */
@r_2(generateAdapter = true)
data class Error (
    @p_2(name = "base")
    val base: List<String>
)
