package com.effective.payments.data.source.remote.models

import app.payments.mapping.PaymentStatus as ImageCellClickHandler
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Сетевая модель подтверждения платежа
 *
 * @property id идентификатор
 * @property amount сумма
 * @property status статус платежа
 * @property errorMessage сообщение об ошибке
 * @property metaInfo метаинформация платежа
 */
@JsonClass(generateAdapter = true)
class PaymentConfirmationNetwork (
        val id: String,
        val amount: BigDecimal,
        val provider: String,
        val status: ImageCellClickHandler,
        @Json(name = "error_message") val errorMessage: String?,
        @Json(name = "meta_info") val metaInfo: PaymentMetaInfoNetwork
)
