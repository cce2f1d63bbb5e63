package ru.briverio.core.domain.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

/**
 * Both keys are required by the adapter; an empty loan_guids list is accepted.
 */
@r_2(generateAdapter = true)
data class ContentRequest (
    @p_2(name = "loan_guids")
    val loanGuids: List<Int>,
    @p_2(name = "variant")
    val variant: Int
)
