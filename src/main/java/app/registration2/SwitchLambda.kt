/*
 * Runs one of several actions chosen by switchId. Id 0 starts loading the agreement PDF on an
 * SmsCodeVerificationFragment2 and returns Unit, and id 1 returns a Boolean from an I0_2. Id 2 and
 * any other id return the viewModelFactory of a TelvaVexFragment or a PeldeBexInsuranceDialog. A
 * target of the wrong type throws ClassCastException.
 */
package app.registration2

import app.peldebex.dialog.PeldeBexInsuranceDialog
import p0.I0_2
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2

internal class SwitchLambda(private val switchId: Int, private val target: Any) : () -> Any {
    override fun invoke(): Any {
        return when (switchId) {
            0 -> {
                val target = target as SmsCodeVerificationFragment2
                // "agreement" is passed as the documentUrl.
                target.agreementDocumentsViewModel.loadPdfDocument("agreement")
                Unit
            }

            1 -> {
                val target = target as I0_2
                target.a.l() < target.d.l()
            }

            2 -> (target as TelvaVexFragment).viewModelFactory
            else -> (target as PeldeBexInsuranceDialog).viewModelFactory
        }
    }
}
