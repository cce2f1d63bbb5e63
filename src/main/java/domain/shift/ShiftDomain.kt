/*
 * Immutable value for a shift request: its current and new dates, the shift fee, and an agreement
 * title and link.
 */
package domain.shift

import java.math.BigDecimal
import org.threeten.bp.LocalDate as DateValue

data class ShiftDomain(
    val id: Int,
    val currentDate: DateValue,
    val shiftFee: BigDecimal,
    val newDate: DateValue,
    val agreementTitle: String,
    val agreementLink: String
)
