/*
 * Reacts to UI events by kind: kind 0 hides a Compose text toolbar, and other kinds render a
 * virtual card settings result into the fragment's binding. Each SettingsResult branch adjusts the
 * content layout, error state, submit button or animation. Only Loaded fills the amount input, the
 * labels and the limit range from the card.
 */
package ui.binding

import androidx.compose.ui.platform.TextToolbar
import core.storage.LocaleManager
import java.math.RoundingMode
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.roundToInt
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardViewModel.SettingsResult

/**
 * kind picks the behaviour. 0 hides the text toolbar passed as _arg. Any other value treats
 * _arg as the fragment and p1 as a SettingsResult. A mismatched type throws ClassCastException.
 */
class VirtualCardStateHandler(private val kind: Int, private val _arg: Any?) : Function1<Any, Unit> {
    override operator fun invoke(p1: Any) {
        when(kind) {
           0 -> (_arg as TextToolbar).hide()
            else -> with(_arg as SetupVirtualCardFragment) {
                when (val state = p1 as SettingsResult) {
                    is SettingsResult.Loading -> {
                        binding.errorState.showView()
                    }
                    is SettingsResult.Loaded -> {
                        binding.contentLayout.setViewVisibleOrHidden(true)
                        binding.errorState.setViewVisibleOrHidden(true)
                        // A null card leaves the input and labels as they were, but the submit
                        // button is still reset below.
                        state.card?.let {
                            binding.amountInput.run {
                                // The input is focused before its text is set to the card's
                                // current limit.
                                focusInput()
                                setText(it.currentLimit.toString())
                            }
                            // Both labels come from string resources with format arguments: the
                            // commission rate here, and below the subscription amount formatted
                            // for the Russian language.
                            binding.amountLabel.text = getString(2132017593, it.commissionRate)
                            binding.hintText.text = getString(2132018782, it.subscriptionAmount.formatDecimal(LocaleManager.Language.RussianLanguage))
                            // The minimum is rounded with RoundingMode.UP and the maximum with
                            // RoundingMode.DOWN before both go to the input as its limit labels.
                            val min = it.minLimit.roundToInt(RoundingMode.UP)
                            val max = it.maxLimit.roundToInt(RoundingMode.DOWN)
                            binding.amountInput.setLimitLabels(min, max)
                        }
                        binding.submitButton.resetButtonProgress(2132018221)
                    }
                    is SettingsResult.Empty -> with(binding) {
                        errorState.setViewVisibleOrHidden(true)
                        contentLayout.showView()
                        // Empty is the only branch that cancels the animation.
                        animation.cancelAnimation()
                    }
                    is SettingsResult.Unavailable -> with(binding) {
                        errorState.setViewVisibleOrHidden(true)
                        // Unavailable puts the submit button into its loading state, while Loaded
                        // resets the button's progress.
                        submitButton.showButtonLoading()
                        contentLayout.setViewVisibleOrHidden(true)
                    }
                }
            }
        }
    }
}
