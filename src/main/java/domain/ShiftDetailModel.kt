package domain

import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/** A shift made: the payment date it moved, its fee, the new date and when it was made. */
data class ShiftDetailModel(
    val id: Int,
    val shiftDate: LocalDate,
    val shiftFee: BigDecimal,
    val newDate: LocalDate,
    val createdAt: LocalDateTime,
)
