package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonClass

/**
 * Model to receive data from server about DorviRa entity
 *
 * @property title description of the DorviRa contract
 * @property link link to the contract
 */
@JsonClass(generateAdapter = true)
data class Agreement(
    val title: String = "",
    val link: String = ""
)
