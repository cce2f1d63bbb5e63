/*
 * Immutable record of one past shift: its old and new dates, the fee, and when the record was
 * created.
 */
package domain.shift

import java.math.BigDecimal
import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.LocalDate as DateValue

data class ShiftHistoryDomain(
    val id: Int,
    val oldDate: DateValue,
    val shiftFee: BigDecimal,
    val newDate: DateValue,
    val createdAt: DateTime,
)
