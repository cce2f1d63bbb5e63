/*
 * Holds four string properties, each with a default, that Moshi maps to and from JSON, using
 * exp_data and card_holder as the names for expData and cardHolder.
 */
package ru.briverio.shops.presentation.models

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
data class Requisites(val number: String = "",
                      @p_2(name = "exp_data")
                      val expData: String = "",
                      val cvv: String = "",
                      @p_2(name = "card_holder")
                      val cardHolder: String = "")
