package domain

import java.math.BigDecimal
import org.threeten.bp.LocalDate

/** A shift offered or accepted: the payment date it moves, its fee, the new date and its agreement. */
data class ShiftModel(
    val id: Int,
    val shiftDate: LocalDate,
    val shiftFee: BigDecimal,
    val newDate: LocalDate,
    val title: String,
    val link: String,
)
