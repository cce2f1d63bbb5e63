package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.p_2
import kd.r_2
import xg.e_2

/**
 * min_amount is the only nullable property, and every other argument must be non-null.
 */
@r_2(generateAdapter = true)
class PaymentDetailsNetwork(
    val amount: BigDecimal,
    val date: e_2,
    @p_2(name = "fee_amount")
    val feeAmount: BigDecimal,
    @p_2(name = "penalty_amount")
    val penaltyAmount: BigDecimal,
    @p_2(name = "loans")
    val loanNetworks: List<LoanNetwork>,
    @p_2(name = "min_amount")
    val min_amount: BigDecimal?,
)
