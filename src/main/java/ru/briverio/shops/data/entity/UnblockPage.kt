package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonClass

/** The page the app opens for the virtual card's Unblock step: method, url and params (UnblockPageJsonAdapter). */
@JsonClass(generateAdapter = true)
class UnblockPage(
    val method: String?,
    val url: String?,
    val params: String?
)
