package app.payment.callbacks

import app.trader.TraderUi
import ru.briverio.dashboard.presentation.CategoryViewModel
import ru.briverio.dashboard.presentation.DashboardFragment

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
                // The dialog's positive action SignUpFragment2 of this package is in no file (the build's
                // PaymentPolWebViewFragment pops its page on back without asking), so this kind does nothing:
                // val fragment = owner as PaymentPolWebViewFragment
                // fragment.requireActivity().showAlertDialogWithCancel(
                //     fragment.E0().getString(R.string.payment_pol_dialog_back_title),
                //     fragment.E0().getString(R.string.payment_pol_dialog_back_message),
                //     SignUpFragment2(fragment),
                //     44
                // )
            }

            1 -> {
                // The build's ProfileViewModel has no State.Amount (another version's profile amount),
                // so this kind does nothing:
                // @Suppress("UNCHECKED_CAST")
                // val data = owner as U_2<Any>
                // // value must be a BigDecimal. It is wrapped as an Amount state.
                // data.j(ProfileViewModel.State.Amount(value as BigDecimal))
            }

            else -> {
                val fragment = owner as DashboardFragment
                // Loading shows the loader and Empty hides it. Content submits the items before
                // hiding it.
                when (val state = value as CategoryViewModel.CategoriesState) {
                    is CategoryViewModel.CategoriesState.Loading -> fragment.showCategoriesPlaceholder(true)
                    is CategoryViewModel.CategoriesState.Empty -> fragment.showCategoriesPlaceholder(false)
                    is CategoryViewModel.CategoriesState.Content -> {
                        @Suppress("UNCHECKED_CAST")
                        fragment.historyAdapter.submitList(state.categories as List<TraderUi>)
                        fragment.showCategoriesPlaceholder(false)
                    }
                }
            }
        }
    }
}
