/*
 * Produces a value on demand for one of three owners, chosen by kind: 0, 1, or any other number.
 * Kind 0 returns a view model, kind 1 starts scoring finalization and returns live data, and every
 * other kind applies window inset padding and returns Unit. Each kind casts owner to the type it
 * expects, so a mismatched kind and owner throw ClassCastException when invoked.
 */
package app.login.smscode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.registration2.AgreementDocumentsViewModel
import kotlinx.coroutines.launch
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment

internal class LazyFragmentProvider(
    private val kind: Int,
    private val owner: Any,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val fragment = owner as SmsCodeVerificationFragment

                // The view model is scoped to the fragment's store, so repeated calls reuse one
                // instance while that store lives.
                ViewModelProvider(fragment, fragment.viewModelFactory)[AgreementDocumentsViewModel::class.java]
            }

            1 -> {
                val viewModel = owner as RegistrationScoringViewModel

                viewModel.viewModelScope.launch {
                    viewModel.finalizeScoring()
                }
                // This is returned at once, without waiting for finalizeScoring, and the new live
                // data always starts at Idle.
                MutableLiveData<RegistrationScoringViewModel.ScoringEvent>(RegistrationScoringViewModel.ScoringEvent.Idle)
            }

            else -> {
                val fragment = owner as PayCardTelvaVexFragment
                fragment.binding.rouCardPaymentAppBarLayout.applyWindowInsetPadding(1)
                fragment.binding.root.applyWindowInsetPadding(2)
                Unit
            }
        }
}
