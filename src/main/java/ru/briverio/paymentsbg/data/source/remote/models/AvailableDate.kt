package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.p_2
import kd.r_2
import xg.e_2

/**
 * All four properties are non-null; the adapter reads billingChain from the key billing_chain.
 */
@r_2(generateAdapter = true)
class AvailableDate(
    val amount: BigDecimal,
    @p_2(name = "billing_chain")
    val billingChain: Int,
    val date: e_2,
    val schedule: List<Schedule>
)
