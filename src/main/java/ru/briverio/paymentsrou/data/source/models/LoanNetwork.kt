/*
 * Holds one loan read from JSON. Amount, principal and name are required, while loan_date may be
 * absent or null; LoanNetworkJsonAdapter converts it.
 */
package ru.briverio.paymentsrou.data.source.models

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
public class LoanNetwork(
  public val amount: BigDecimal,
  @Json(name = "loan_date")
  public val loanDate: DateValue?,
  @Json(name = "loan_name")
  public val loanName: String,
  @Json(name = "principal")
  public val principal: BigDecimal,
)
