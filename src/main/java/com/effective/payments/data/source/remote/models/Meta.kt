package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Сетевая модель метаданных
 *
 * @property provider провайдер платежа
 */
@JsonClass(generateAdapter = true)
class Meta (
    @Json(name = "payin_provider") val provider: String
)
