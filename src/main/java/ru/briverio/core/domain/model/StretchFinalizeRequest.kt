package ru.briverio.core.domain.model

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

/**
 * All three fields are required by the adapter; is_free has no default.
 */
@r_2(generateAdapter = true)
data class StretchFinalizeRequest (
    @p_2(name = "loan_guids")
    val loanGuids: List<Int>,
    @p_2(name = "variant")
    val variant: Int,
    @p_2(name = "is_free")
    val isFree: Boolean
)
