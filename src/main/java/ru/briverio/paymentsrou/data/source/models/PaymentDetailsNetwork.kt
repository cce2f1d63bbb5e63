/*
 * Holds a payment's details read from JSON. It has a date, a list of loans and required amount,
 * penalty, minimum and fee sums. It also has optional full, wallet and total sums, the unified and
 * is_bnpl flags and a services list.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/**
 * The nullable properties are the ones Moshi's generated adapter lets the JSON omit or set to
 * null.
 */
@JsonClass(generateAdapter = true)
public class PaymentDetailsNetwork(
  public val amount: BigDecimal,
  public val date: DateValue,
  @Json(name = "penalty_amount")
  public val penaltyAmount: BigDecimal,
  @Json(name = "loans")
  public val loanNetworks: List<LoanNetwork>,
  @Json(name = "min_amount")
  public val minAmount: BigDecimal,
  @Json(name = "full_amount")
  public val fullAmount: BigDecimal?,
  public val unified: Boolean?,
  @Json(name = "is_bnpl")
  public val isBnpl: Boolean?,
  @Json(name = "fee_amount")
  public val feeAmount: BigDecimal,
  @Json(name = "wallet_amount")
  public val walletAmount: BigDecimal?,
  @Json(name = "total_amount")
  public val totalAmount: BigDecimal?,
  @Json(name = "services")
  public val services: List<ServiceInfoNetwork>?,
)
