package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonClass

/** One choice of a select field (OptionJsonAdapter). */
@JsonClass(generateAdapter = true)
class Option(val label: String, val value: String)
