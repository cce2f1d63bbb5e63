/*
 * Applies a value chosen by kind: kind 0 feeds a BaseStretchViewModel's info, other kinds render
 * ValmeTroViewModel screen states on a ValmeTroFragment. Each state switches the loading frame,
 * error view and scroll view so exactly one gets showView; Content also fills the amount texts,
 * and Idle stops the progress and may open the onboarding dialog once.
 */
package stretch.ui

import app.navigation.NavigationCommand
import valmetro.navigation.ActionToValmeTroOnboardingDialog
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel
import ru.briverio.service.stretch.data.entity.StretchInfoResponse

internal class StateObserver(
    private val kind: Int,
    private val self: Any,
) : (Any?) -> Any? {
    /**
     * Kind 0 stores a StretchInfoResponse in the view model. Other kinds render an
     * ValmeTroViewModel.ScreenState on the fragment. Both return Unit.
     */
    override fun invoke(arg: Any?): Any? {
        when(kind){
            0->{
                // Both casts throw ClassCastException on a mismatched object and smart-cast self
                // and arg for the assignment below.
                self as BaseStretchViewModel
                arg as StretchInfoResponse

                self.mutableInfo.value = arg
            }
            else->{
                (self as ValmeTroFragment).run {
                    // arg must be a ScreenState; the when has branches for Content, Idle and
                    // Loading only.
                    when (val state = arg as ValmeTroViewModel.ScreenState) {
                        is ValmeTroViewModel.ScreenState.Content -> {
                            val maxAmount = state.maxAmount
                            val ui = state.ui

                            binding.run {
                                valmeTroLoadingFrameLayout.setViewVisibleOrHidden(true)
                                valmeTroErrorStateView.setViewVisibleOrHidden(true)
                                valmeTroScrollView.showView()

                                // Both amounts go through formatDecimal with the language from
                                // multiLanguage; ui.amount fills the label and maxAmount the input
                                // hint.
                                stretchAmount.text = getString(R.string.increase_limit_text, ui.amount.formatDecimal(multiLanguage.language))
                                stretchAmountInput.hint = getString(R.string.increase_limit_amount, maxAmount.formatDecimal(multiLanguage.language))
                            }
                        }
                        is ValmeTroViewModel.ScreenState.Idle -> {
                            binding.run {
                                valmeTroScrollView.setViewVisibleOrHidden(true)
                                valmeTroErrorStateView.setViewVisibleOrHidden(true)
                                valmeTroLoadingFrameLayout.showView()
                                progress.stop()

                                // Until the key is set, getBoolean returns the default false; the
                                // flag is written before navigating, so later Idle states skip the
                                // dialog.
                                if(!viewModel.sharedPreferences.getBoolean("valmeTroOnboarding",false)){
                                    viewModel.sharedPreferences.edit().apply {
                                        putBoolean("valmeTroOnboarding",true)
                                        // apply() updates the in-memory preferences at once and
                                        // writes to disk in the background, so the next read
                                        // already sees true.
                                        apply()
                                    }
                                    viewModel.navigator.navigate(
                                        NavigationCommand.To(
                                            ActionToValmeTroOnboardingDialog(
                                                serviceOnboardingScreen = ServiceOnboardingScreen.INCREASE_LIMIT,
                                            )
                                        )
                                    )
                                }
                            }
                        }
                        is ValmeTroViewModel.ScreenState.Loading -> {
                            binding.run {
                                valmeTroErrorStateView.setViewVisibleOrHidden(true)
                                valmeTroScrollView.setViewVisibleOrHidden(true)
                                // Loading leaves progress untouched; only the Idle branch calls
                                // progress.stop().
                                valmeTroLoadingFrameLayout.showView()
                            }
                        }
                    }
                }
            }
        }

        return Unit
    }
}
