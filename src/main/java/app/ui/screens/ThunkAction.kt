/*
 * No-argument callback chosen by kind. Kind 0 calls target with an empty string. Kind 1 calls r.b
 * with an index read from target and returns true. Kind 2 returns a string from the dialog
 * fragment for a fixed id. Other kinds show a status bar stub and apply insets to the nav host
 * view.
 */
package app.ui.screens

import android.view.View
import app.dialog.additionalinfo.AdditionalInfoDialogFragment
import ru.briverio.core.utils.applyInsets
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import app.R

class ThunkAction(
    private val kind: Int,
    private val target: Any
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val f = target as kotlin.jvm.functions.Function1<String, Unit>
                f.invoke("")
            }
            1 -> {
                val state = target as M0.p_2
                val holder = state.s.w
                val index = state.w.e
                (holder.b as D0.W0_2).r.b(index)
                return true
            }
            2 -> {
                return (target as AdditionalInfoDialogFragment).getString(
                    2132017273
                )
            }
            else -> {
                val fragment = target as PaymentPolFragment
                with(fragment) {
                    // requireView throws when the fragment has no view, so this branch must run
                    // while it does.
                    binding.statusBarStub.visibility = View.VISIBLE
                    val rootView = requireView().findViewById<View>(R.id.nav_host_payment_pol_fragment)
                    rootView.applyInsets(2)
                }
            }
        }
        return Unit
    }
}
