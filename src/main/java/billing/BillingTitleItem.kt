package billing

import java.math.BigDecimal
import date.DateValue

/**
 * A plain class, so two items with equal fields still compare unequal.
 */
class BillingTitleItem(
    val amount: BigDecimal,
    val date: DateValue,
    val title: String
)
