/*
 * Routes a click to one of two actions chosen by the integer type, with target cast to the object
 * that action needs. Type 0 expects a CommissionDialog and dismisses it. Any other type expects a
 * DashboardFragment and reads its view model's loading flag, error events, navigator, string
 * resolver and current dashboard state. Depending on that state and the current language, it then
 * either posts an UnexpectedError or navigates toward paying the debt.
 */
package app.dialogs

import android.view.View
import app.dashboard3.ActionDashboardFragmentToPaymentFragment
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import core.storage.LocaleManager
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.dashboard.presentation.DashboardFragment
import ru.briverio.dashboard.presentation.DashboardViewModel
import app.R

/**
 * target is untyped, so a mismatch between type and the real class of target throws
 * ClassCastException at click time, not at construction.
 */
class ClickHandler(val type: Int, val target: Any) : View.OnClickListener {

    // Type 0 closes the commission dialog; any other type opens the debt payment from the dashboard.
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                target as CommissionDialog
                target.dismiss()
            }

            else -> {
                target as DashboardFragment
                val viewModel = target.mainViewModel
                val showErrorUseCase = viewModel.errorEvents
                val navigator = viewModel.navigator
                val stringResolver = viewModel.stringResolver
                // Loading is switched on before the state is checked, so it is set on every path,
                // the error ones included.
                viewModel.loading.value = true
                val value = viewModel.dashboardState.value
                // A null or non-Partial state, for example before the dashboard has loaded, posts
                // the generic get_error message wrapped in a RuntimeException.
                val dashboardState: DashboardViewModel.DashboardState? =
                    value as DashboardViewModel.DashboardState?
                if (dashboardState !is DashboardViewModel.DashboardState.Partial) {
                    showErrorUseCase.setValue(
                        ErrorReason.UnexpectedError(
                            RuntimeException(
                                stringResolver.getString(
                                    R.string.get_error
                                )
                            ), stringResolver
                        )
                    )
                } else {
                    val payUpTo = (dashboardState as DashboardViewModel.DashboardState.Partial)
                        .dashboard.debt?.payUpTo
                    // payUpTo comes from debt?.payUpTo, so a missing debt and a debt without a due
                    // amount both land in the same error branch.
                    if (payUpTo == null) {
                        showErrorUseCase.setValue(
                            ErrorReason.UnexpectedError(
                                RuntimeException(
                                    stringResolver.getString(
                                        R.string.get_error
                                    )
                                ), stringResolver
                            )
                        )
                    } else {
                        // Polish, Bulgarian and Romanian all issue the same back deeplink to the
                        // payment schedule, while Russian opens the payment screen directly.
                        val language = stringResolver.getCurrentLanguage()
                        if (language == LocaleManager.Language.PolishLanguage) {
                            navigator.navigate(NavigationCommand.BackDeeplink(
                                DeepLinkTarget.PaymentsSchedule))
                        } else {
                            if (language == LocaleManager.Language.BulgarianLanguage) {
                                navigator.navigate(
                                    NavigationCommand.BackDeeplink(
                                        DeepLinkTarget.PaymentsSchedule))
                            } else {
                                if (language == LocaleManager.Language.RomanianLanguage) {
                                    navigator.navigate(
                                        NavigationCommand.BackDeeplink(
                                            DeepLinkTarget.PaymentsSchedule))
                                } else {
                                    if (language == LocaleManager.Language.RussianLanguage) {
                                        // Reaching this line means payUpTo was non-null, which
                                        // required debt to be non-null in this same state object.
                                        // PaymentParams pairs the due amount with the debt's
                                        // money.
                                        navigator.navigate(
                                            NavigationCommand.To(
                                                ActionDashboardFragmentToPaymentFragment(
                                                    PaymentParams(
                                                        payUpTo,
                                                        dashboardState.dashboard.debt!!.money,
                                                    )
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
