/*
 * Network model whose generated adapter requires "data" and falls back to an empty Agreement when
 * "agreement" is absent.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class ShiftNetwork(
    public val data: Data,
    @Json(name = "agreement")
    public val agreement: Agreement = Agreement("","")
)
