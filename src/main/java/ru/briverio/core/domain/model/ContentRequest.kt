/*
 * Request body listing loan_guids integers and a variant integer, both required when read.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRequest (
    @Json(name = "loan_guids")
    val loanGuids: List<Int>,
    @Json(name = "variant")
    val variant: Int
)
