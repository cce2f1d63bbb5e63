/*
 * One Function1 serves three observers, and the id passed at construction picks which one runs. Id
 * 0 signals payResult on a PaymentPolWebViewFragment. Id 1 writes an ErrorReason's text into an
 * ErrorViewModel. Any other id draws a DashboardState on a DashboardFragment. Both the owner and
 * the value are cast without checks, so an id paired with the wrong owner or value type throws
 * ClassCastException when the observer is invoked.
 */
package app.payment.callbacks

import core.storage.LocaleManager
import errors.ErrorViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.formatPriceForLanguage
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.dashboard.R
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Cached
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Empty
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Loaded
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Partial
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Refreshing
import ru.briverio.dashboard.presentation.DashboardViewModel.DashboardState.Updated
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment

// Observers of several screens in one class; the id picks the observer.
class DashboardObserver(
    private val id: Int,
    private val owner: Any
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val fragment = owner as PaymentPolWebViewFragment
                // The incoming value is ignored. Only the fact that this was called is passed on
                // as Unit.
                fragment.viewModel.payResult.value = Unit
            }

            1 -> {
                val errorViewModel = owner as ErrorViewModel
                val reason = value as ErrorReason
                // The shown text is whatever ErrorReason.toString returns.
                errorViewModel.errorMessage.value = reason.toString()
            }

            else -> {
                // Every id other than 0 and 1 lands here, for example 2 or -1.
                val fragment = owner as DashboardFragment
                val state = value as DashboardState
                with(fragment) {
                    when (state) {
                        is Empty -> {
                            // Empty is the only state that skips renderToolbar. It shows the
                            // availability text, the help button and the shimmer container.
                            with(binding.footerBinding) {
                                dashboardToolbarNowAvailableMaterialTextView.setViewVisibleOrHidden(true)
                                dashboardToolbarHelpButton.setViewVisibleOrHidden(true)
                                dashboardToolbarShimerViewContainer.showView()
                            }
                        }

                        is Partial -> {
                            // Partial, Loaded, Updated and Refreshing are handled the same way:
                            // each only draws its own dashboard.
                            renderToolbar(state.dashboard)
                        }

                        is Loaded -> {
                            renderToolbar(state.dashboard)
                        }

                        is Updated -> {
                            renderToolbar(state.dashboard)
                        }

                        is Refreshing -> {
                            renderToolbar(state.dashboard)
                        }

                        is Cached -> {
                            // The toolbar is drawn first, and the footer views below then override
                            // parts of it.
                            renderToolbar(state.dashboard)

                            with(binding.footerBinding) {
                                // The button is shown for every language, so the Polish branch
                                // only shows it again and changes nothing else.
                                dashboardToolbarGetAdvanceMaterialButton.showView()
                                when (localeManager.getLanguage()) {
                                    is LocaleManager.Language.PolishLanguage -> {
                                        dashboardToolbarGetAdvanceMaterialButton.showView()
                                    }

                                    else -> {

                                        // For every language except Polish, the three texts below
                                        // are all set from the same
                                        // formatPriceForLanguage(localeManager) call, so they show
                                        // the same string.
                                        dashboardToolbarNowAvailableMaterialTextView.text = getString(R.string.status_unpaid)

                                        subtitleText.text = formatPriceForLanguage(localeManager)
                                        hintText.text = formatPriceForLanguage(localeManager)
                                        amountText.text = formatPriceForLanguage(localeManager)
                                    }
                                }

                                // Id 1 picks PaymentStatusClickListener's info-dialog branch. Each
                                // Cached state installs a new listener that replaces the previous
                                // one.
                                dashboardToolbarHelpButton.setOnClickListener(PaymentStatusClickListener(fragment, 1))
                            }
                        }
                    }
                }
            }
        }
    }
}
