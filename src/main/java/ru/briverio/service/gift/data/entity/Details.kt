package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonClass

/**
 * A missing link defaults to an empty string instead of failing.
 */
@JsonClass(generateAdapter = true)
data class Details(val link: String = "")
