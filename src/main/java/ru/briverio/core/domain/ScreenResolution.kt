package ru.briverio.core.domain

import kd.p_2
import kd.r_2

/**
 * Both sizes are non-null Ints, so the adapter requires both keys.
 */
@r_2(generateAdapter = true)
data class ScreenResolution(
    @p_2(name = "width")
    val width: Int,
    @p_2(name = "height")
    val height: Int
)
