/*
 * Runs one of four actions picked by kind against target, which must be the type that kind expects
 * or the cast throws. Kind 0 sends the sign-in screen to the login activity, 1 builds the advances
 * LiveData and starts a refresh, 2 returns the payment dialog's view model factory, and any other
 * value confirms the credit rating dialog.
 */
package oldpassword

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.navigation.NavigationCommand
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import loan.history.AdvancesViewModel
import ru.briverio.login.presentation.signIn.oldpass.SignInOldPasswordFragment
import ru.briverio.paymentsrou.presentation.PaymentWebViewDialogFragment
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogAction

/**
 * Several no-argument lambdas in one class; [kind] selects the one that runs on [target].
 */
internal class ActionRunner(
    private val kind: Int,
    private val target: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            (this.target as SignInOldPasswordFragment).viewModel.navigator.navigate(
                NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY),
            )
            // Unit is returned so that every branch yields a value for the Any? result.
            Unit
        }
        1 -> {
            val self = (this.target as AdvancesViewModel)
            // flatMapLatest restarts loadAdvances on each refreshSignal emission and drops the
            // previous load.
            val liveData = self.refreshSignal.flatMapLatest { self.loadAdvances() }.asLiveData()
            self.viewModelScope.launch { self.refresh() }
            liveData
        }
        2 -> {
            (this.target as PaymentWebViewDialogFragment).viewModelFactory
        }
        else -> {
            (this.target as CreditRatingConfirmDialog).viewModel.handleAction(CreditRatingDialogAction.ConfirmAction)
            Unit
        }
    }
}
