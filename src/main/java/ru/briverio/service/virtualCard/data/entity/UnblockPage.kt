package ru.briverio.service.virtualCard.data.entity

/** A web page of the virtual card (VirtualCardNetwork), opened by its url with its token (VirtualCardMapper). */
class UnblockPage(
    val url: String?,
    val token: String?,
    val description: String?,
)
