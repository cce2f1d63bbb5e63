package loan.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.registration2.AgreementDocumentsViewModel
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2

/**
 * Kind picks the screen; the fragment is cast to that type, so a mismatched kind throws
 * ClassCastException.
 */
internal class DeferredScreenAction(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            var fragment = fragment as LoanHistoryAdvancesFragment
            fragment.run {
                // Both the list and the error view get inset padding, so whichever is shown clears
                // the system bars.
                binding.loanHistoryAdvancesRecyclerView.apply {
                    applyWindowInsetPadding(2)
                }
                binding.loanHistoryAdvancesErrorStateView.apply {
                    applyWindowInsetPadding(2)
                }
            }
            Unit
        }

        1 -> {
            var fragment = fragment as SmsCodeVerificationFragment2
            // Scoped to the fragment's own store, so repeated calls return the same ViewModel.
            ViewModelProvider(
                fragment.viewModelStore,
                fragment.viewModelFactory,
                fragment.defaultViewModelCreationExtras,
            )[AgreementDocumentsViewModel::class.java]
        }

        else -> {
            // The build's PeldeBexInsuranceDialog binds a layout without the tormeZoDialogContent and
            // tormeZoDialogLoading views (its binding is private), so this kind does nothing:
            // Non-view branches return Unit so every kind fits the Any? result.
            // var fragment = fragment as PeldeBexInsuranceDialog
            // fragment.binding.run {
            //     tormeZoDialogContent.apply {
            //         setViewVisibleOrHidden(true)
            //     }
            //     tormeZoDialogLoading.apply {
            //         showView()
            //     }
            // }
            Unit
        }


    }
}
