package ru.briverio.shops.presentation.models

import kd.p_2
import kd.r_2

/**
 * Every field defaults to an empty string, so absent keys give empty values.
 */
@r_2(generateAdapter = true)
data class Requisites(val number: String = "",
                      @p_2(name = "exp_data")
                      val expData: String = "",
                      val cvv: String = "",
                      @p_2(name = "card_holder")
                      val cardHolder: String = "")
