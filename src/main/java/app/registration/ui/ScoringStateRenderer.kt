/*
 * Renders events for one of two fragments picked by caller. On the scoring screen it switches
 * views for Loading and Error events and returns Unit. On the service details screen it builds a
 * limits text from an AmountRange and returns that string. The event is cast to the type its
 * branch expects, so a mismatch throws.
 */
package app.registration.ui

import payment.model.AmountRange
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.getPluralText
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringViewModel
import servicedetails.BaseServiceDetailsFragment

internal class ScoringStateRenderer(private val target: BaseNavigationFragment, private val caller: Int): Function1<Any, Any>  {
    /**
     * The return type is Any because the branches return different things: Unit for caller 0 and a
     * String otherwise.
     */
    override fun invoke(event: Any): Any {
        when(caller) {
            0 -> {
                val fragment = target as RegistrationScoringFragment
                when (val state = event as RegistrationScoringViewModel.ScoringEvent) {
                    is RegistrationScoringViewModel.ScoringEvent.Loading -> {
                        val binding = fragment.binding
                        binding.registrationScoringLottieAnimationView.showView()
                        binding.registrationScoringLottieAnimationView.e()
                        binding.registrationScoringErrorStateView.setViewVisibleOrHidden(true)
                    }
                    is RegistrationScoringViewModel.ScoringEvent.Error -> {
                        val message = state.message
                        val binding = fragment.binding
                        binding.registrationScoringLottieAnimationView.setViewVisibleOrHidden(true)
                        binding.registrationScoringTitleMaterialTextView.setViewVisibleOrHidden(true)
                        binding.registrationScoringErrorStateView.showView()
                        binding.registrationScoringErrorStateView.setErrorDetailsText(message)
                    }
                }
                return Unit
            }

            else -> {
                val fragment = target as BaseServiceDetailsFragment
                val limit = event as AmountRange
                // The format gets a plural form picked by period, plus both amounts through plain
                // toString with no number formatting. With period 3, minAmount 1000 and maxAmount
                // 5000, it receives the plural text for 3, "1000" and "5000".
                return fragment.requireContext().getString(
                    2132018699,
                    fragment.requireContext().getPluralText(2131886089, limit.period),
                    limit.minAmount.toString(),
                    limit.maxAmount.toString(),
                )
            }
        }


    }
}
