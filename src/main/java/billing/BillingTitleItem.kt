package billing

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

/**
 * Immutable heading item that pairs a title with a date and an amount.
 */
class BillingTitleItem(
    val amount: BigDecimal,
    val date: DateValue,
    val title: String
)
