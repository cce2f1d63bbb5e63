package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonClass

/** The page the app opens for the virtual card's Requisites step: method, url and params (RequisitesPageJsonAdapter). */
@JsonClass(generateAdapter = true)
class RequisitesPage(
    val method: String?,
    val url: String?,
    val params: String?
)
