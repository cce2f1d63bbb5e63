package ru.briverio.paymentsbg.data.source.remote.models

import kd.p_2
import kd.r_2
import xg.e_2

/**
 * All three are required, and nothing here rejects an empty availableDates list.
 */
@r_2(generateAdapter = true)
class DorviRaNetwork(
    @p_2(name = "available_dates")
    val availableDates: List<AvailableDate>,
    @p_2(name = "current_date")
    val currentDate: e_2,
    val document: String,
)
