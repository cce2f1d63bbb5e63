package ru.briverio.core.dorviRa.data.model

import kd.p_2
import kd.r_2

@r_2(
    generateAdapter = true
)
/**
 * The "data" key is required; parsing throws if it is missing or null.
 */
public data class ShiftNetworkForDashboard(
    @p_2(name = "data")
    public val `data`: DataForDashboard
)
