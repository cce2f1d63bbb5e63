/*
 * Holds a payment confirmation read from JSON. Every field is required except error_message, which
 * may be absent or null, and meta_info nests a PaymentMetaInfoNetwork object.
 */
package ru.briverio.paymentsrou.data.source.models

import app.payments.mapping.PaymentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
public class PaymentConfirmationNetwork(
  public val id: String,
  public val amount: BigDecimal,
  public val provider: String,
  public val status: PaymentStatus,
  @Json(name = "error_message")
  public val errorMessage: String?,
  @Json(name = "meta_info")
  public val metaInfo: PaymentMetaInfoNetwork,
)
