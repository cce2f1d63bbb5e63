/*
 * Wraps a single required string read from the JSON key state.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardClientStateNetwork (
    val state: String,
)
