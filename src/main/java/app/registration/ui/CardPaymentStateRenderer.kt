/*
 * Turns events into screen updates for one of two fragments, chosen once by caller at
 * construction. The event arrives as Any and is cast to the type its branch expects, so a
 * mismatched fragment or event throws at the cast. On the card screen, a Loading result shows the
 * web view container. A Content result fills the four card fields, their errors and the pay button
 * text.
 */
package app.registration.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUp.registration.loader.RegistrationScoringFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel

/**
 * When caller is 0, this takes a Boolean continuation flag for RegistrationScoringFragment. Any
 * other value renders card validation results on PayCardTelvaVexFragment.
 */
internal class CardPaymentStateRenderer(private val target: BaseNavigationFragment, private  val caller: Int): Function1<Any, Unit> {
    override fun invoke(event: Any) {
        // caller is fixed per instance, so one renderer serves one screen, and every nonzero value
        // takes the card branch.
        when(caller) {
            0 -> {
                val fragment = target as RegistrationScoringFragment
                // A false flag does nothing; only true continues registration.
                if (event as Boolean) {
                    fragment.registrationViewModel.continueRegistration()
                }
            }

            else -> {
                val fragment = target as PayCardTelvaVexFragment
                // This when is a statement, so a result of any other subtype leaves the views
                // unchanged.
                when (val result = event as PayCardTelvaVexViewModel.ValidationResult) {
                    is PayCardTelvaVexViewModel.ValidationResult.Loading -> {
                        fragment.binding.rouCardPaymentWebViewContainerFrameLayout.showView()
                        fragment.binding.rouCardPaymentLottieAnimationView.e()
                    }
                    is PayCardTelvaVexViewModel.ValidationResult.Content -> {
                        // Each field of Content carries a value and an error, and both are used
                        // below.
                        val cardNumber = result.cardNumber
                        val binding = fragment.binding
                        binding.rouCardPaymentMaterialToolbar.showView()
                        binding.rouCardPaymentIntentScrollView.showView()
                        val holderName = result.holderName
                        val period = result.period
                        val cvv = result.cvv
                        // Errors are shown only for fields that already have input
                        binding.rouCardPaymentCardNumberTextInputEditText.setTextIfNotFocused(cardNumber.value)
                        // For example, an empty card number clears the layout error even when
                        // cardNumber.error is set.
                        binding.rouCardPaymentCardNumberTextInputLayout.error =
                            if (cardNumber.value.isNotBlank()) cardNumber.error else null
                        binding.rouCardPaymentCardCvvTextInputEditText.setTextIfNotFocused(cvv.value)
                        binding.rouCardPaymentCardCvvTextInputLayout.error =
                            if (cvv.value.isNotBlank()) cvv.error else null
                        binding.rouCardPaymentCardPeriodTextInputEditText.setTextIfNotFocused(period.value)
                        binding.rouCardPaymentCardPeriodTextInputLayout.error =
                            if (period.value.isNotBlank()) period.error else null
                        binding.rouCardPaymentNameTextInputEditText.setTextIfNotFocused(holderName.value)
                        binding.rouCardPaymentNameTextInputLayout.error =
                            if (holderName.value.isNotBlank()) holderName.error else null
                        binding.rouCardPaymentWebViewContainerFrameLayout.setViewVisibleOrHidden(true)
                        // The string is loaded by resource id from the fragment's context, and
                        // requireContext throws if the fragment is not attached.
                        val text = fragment.requireContext().getString(2132017545)
                        binding.rouCardPaymentPayMaterialButton.setButtonProgressText(text)
                    }
                }
            }
        }

    }
}
