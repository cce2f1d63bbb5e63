/*
 * Label content for the button at the end of showErrorMessage, reached through
 * ErrorComposables.buttonContent. It emits the R.string.close text in upper case, or calls p2.F()
 * when p2.r returns false.
 */
package app.transfer.error

import T0.V2_2
import W1.G_2
import java.util.Locale
import p1.K_2
import app.compose.layout.h0_2

class ErrorButtonContent : Function3<h0_2, W0.l_2?, Int, Unit> {
    override fun invoke(p1: h0_2, p2: W0.l_2?, p3: Int) {
        if (p2!!.r(p3 and 1, (p3 and 0x11) != 16)) {

            // Locale.ROOT makes the uppercasing the same whatever the device language is.
            V2_2.b(
                N1.e_2.a(R.string.close, p2).uppercase(
                    Locale.ROOT
                ),
                null,
                K_2.b,
                0L,
                G_2.h,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                p2,
                196992, 0,
                131034
            )
        } else {
            p2.F()
        }
    }


}
