package app.payment.callbacks

import androidx.lifecycle.U_2
import java.math.BigDecimal
import ru.briverio.core.utils.showAlertDialogWithCancel
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment
import ru.briverio.profile.main.presentation.ProfileViewModel

// Callbacks of several screens in one class; the id picks the callback.
class ActionHandler(
    private val id: Int,
    private val owner: Any
) : Function1<Any?, Unit> {
    /**
     * The casts of owner and value must match the id. A mismatched pairing fails with
     * ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val fragment = owner as PaymentPolWebViewFragment
                fragment.requireActivity().showAlertDialogWithCancel(
                    fragment.E0().getString(R.string.payment_pol_dialog_back_title),
                    fragment.E0().getString(R.string.payment_pol_dialog_back_message),
                    SignUpFragment2(fragment),
                    44
                )
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val data = owner as U_2<Any>
                // value must be a BigDecimal. It is wrapped as an Amount state.
                data.j(ProfileViewModel.State.Amount(value as BigDecimal))
            }

            else -> {
                val fragment = owner as DashboardFragment
                // Loading shows the loader and Idle hides it. Content submits the items before
                // hiding it.
                when (val state = value as CategoryViewModel.State) {
                    is CategoryViewModel.State.Loading -> fragment.showLoading(true)
                    is CategoryViewModel.State.Idle -> fragment.showLoading(false)
                    is CategoryViewModel.State.Content -> {
                        fragment.adapter.submitList(state.items)
                        fragment.showLoading(false)
                    }
                }
            }
        }
    }
}
