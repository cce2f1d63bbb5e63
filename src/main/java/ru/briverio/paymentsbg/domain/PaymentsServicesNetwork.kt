package ru.briverio.paymentsbg.domain

import kd.p_2
import kd.r_2

/**
 * All five fields are required; the adapter rejects each one if it is missing or null.
 */
@r_2(generateAdapter = true)
class PaymentsServicesNetwork(
    @p_2(name = "description")
    val description: String,
    @p_2(name = "id")
    val id: Long,
    @p_2(name = "name")
    val name: String,
    @p_2(name = "payment_method")
    val payment_method: String,
    @p_2(name = "payment_system")
    val payment_system: String
)
