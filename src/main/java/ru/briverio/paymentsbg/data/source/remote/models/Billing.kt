package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.p_2
import kd.r_2
import xg.e_2

/**
 * Reads and writes amountToPay under the key amount, and walletAmount under wallet_amount.
 */
@r_2(generateAdapter = true)
internal class Billing(
    @p_2(name = "amount")
    val amountToPay: BigDecimal,
    @p_2(name = "wallet_amount")
    val walletAmount: BigDecimal,
    val date: e_2,
)
