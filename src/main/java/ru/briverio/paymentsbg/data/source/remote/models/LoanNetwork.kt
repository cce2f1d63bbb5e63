package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.p_2
import kd.r_2
import xg.e_2

/**
 * loanDate alone may be null, while the other three must be present.
 */
@r_2(generateAdapter = true)
class LoanNetwork(
    val amount: BigDecimal,
    @p_2(name = "loan_date")
    val loanDate: e_2?,
    @p_2(name = "loan_name")
    val loanName: String,
    @p_2(name = "principal")
    val principal: BigDecimal,
)
