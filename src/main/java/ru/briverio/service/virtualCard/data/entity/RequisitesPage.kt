package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

/** A web page of the virtual card (VirtualCardNetwork), opened by its url with its token (VirtualCardMapper). */
@JsonClass(generateAdapter = true)
class RequisitesPage(
    val url: String?,
    val token: String?,
    val description: String?,
)
