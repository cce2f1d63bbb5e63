package ru.briverio.core.dorviRa.data.model

import kd.p_2
import kd.r_2

@r_2(
    generateAdapter = true
)
/**
 * When "agreement" is absent from the JSON, the adapter leaves this default of Agreement("", "")
 * in place.
 */
public data class ShiftNetwork(
    public val data: Data,
    @p_2(name = "agreement")
    public val agreement: Agreement = Agreement("","")
)
