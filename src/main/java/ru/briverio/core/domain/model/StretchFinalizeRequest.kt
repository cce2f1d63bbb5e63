/*
 * Request body of loan_guids integers, a variant integer and an is_free flag, all required.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StretchFinalizeRequest (
    @Json(name = "loan_guids")
    val loanGuids: List<Int>,
    @Json(name = "variant")
    val variant: Int,
    @Json(name = "is_free")
    val isFree: Boolean
)
