/*
 * Carries a single state string, decoded by a generated Moshi adapter.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardNetwork(
    val state: String
)
