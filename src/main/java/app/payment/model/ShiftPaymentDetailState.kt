/*
 * Immutable state for a shift payment detail screen: a loading flag, error text, a date-time, the
 * shift fee, and the old and new payment dates. The companion offers a positional factory and a
 * default EMPTY instance that starts in the loading state.
 */
package app.payment.model

import org.threeten.bp.Instant as d_2
import org.threeten.bp.LocalDate as e_2
import org.threeten.bp.LocalDateTime as f_2
import org.threeten.bp.ZoneId as p_2
import java.math.BigDecimal

data class ShiftPaymentDetailState(
    val isLoading: Boolean,
    val errorDescription: String,

    val date: f_2,

    val shiftFee: BigDecimal,
    val oldPaymentDate: e_2,
    val newPaymentDate: e_2
) {
    companion object {
        /**
         * EMPTY is built once, when the companion is initialised, so its dates stay fixed at that
         * moment and do not refresh on each use.
         */
        val EMPTY = of(
            true,
            "",
            // Current local date-time in the system default zone
            p_2.systemDefault().let { zone ->
                val instant = d_2.ofEpochMilli(System.currentTimeMillis())
                // The instant is shifted by the zone's offset at that instant; for example, an
                // offset of +03:00 turns 09:00 UTC into 12:00 local time.
                f_2.ofEpochSecond(instant.epochSecond, instant.nano, zone.rules.getOffset(instant))
            },
            BigDecimal.ZERO,
            e_2.now(),
            e_2.now()
        )

        fun of(
            isLoading: Boolean,
            errorDescription: String,
            date: f_2,
            shiftFee: BigDecimal,
            oldPaymentDate: e_2,
            newPaymentDate: e_2
        ): ShiftPaymentDetailState {
            return ShiftPaymentDetailState(
                isLoading,
                errorDescription,
                date,
                shiftFee,
                oldPaymentDate,
                newPaymentDate
            )
        }
    }
}
