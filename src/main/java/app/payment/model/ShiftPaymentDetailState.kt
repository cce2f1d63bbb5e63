package app.payment.model

import xg.d_2
import org.threeten.bp.LocalDate as e_2
import xg.f_2
import xg.p_2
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
         * Loading state with no error and a zero fee. Being a companion val, EMPTY is built once
         * on first access, so date keeps that moment afterwards.
         */
        val EMPTY = of(
            true,
            "",
            // Current local date-time in the system default zone
            p_2.l().let { zone ->
                val instant = d_2.n0(System.currentTimeMillis())
                f_2.y0(instant.b, instant.c, zone.a().a(instant))
            },
            BigDecimal.ZERO,
            e_2.C0(),
            e_2.C0()
        )

        /**
         * Arguments go to the constructor in the same positional order.
         */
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
