/*
 * Wraps the DataX record found under the top-level "data" key of the response.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftHistoryDetailNetwork(
    val data: DataX
)
