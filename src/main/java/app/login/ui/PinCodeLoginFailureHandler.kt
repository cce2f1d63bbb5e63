/*
 * Records a login_failed metric for a failed pin login and then sets the pin error state. A
 * ServerError outcome also stores an empty pin and navigates to another screen.
 */
package app.login.ui

import analytics.MetricEvent
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.store.Outcome
import ru.briverio.login.presentation.pincode.PinCodeViewModel

    class PinCodeLoginFailureHandler(private val viewModel: PinCodeViewModel) : Function1<Pair<Outcome, Int?>, Unit> {

        override fun invoke(it: Pair<Outcome, Int?>) {

            // Example: (ServerError, 403) yields auth_method plus error_code 403, while any
            // outcome with a null code yields auth_method only.
            val map = mutableMapOf(
                "auth_method" to viewModel.authMethodResolver.getAuthMethod()
            ) as MutableMap<String, Any>
            if (it.second != null) {
                map.put("error_code", it.second!!)
            }
            viewModel.analyticsTracker.trackMetric(
                MetricEvent.MetricMapEvent(
                    "login_failed", map
                )
            )
            when (it.first) {
                is Outcome.ServerError -> {
                    viewModel.errorState.value = PinCodeViewModel.PinError.PIN_ERROR_3
                    viewModel.pinStorage.savePin("")
                    viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363797)))
                }
                else -> {
                    // Any other Outcome shows PIN_ERROR and stays on screen, leaving the stored
                    // pin untouched.
                    viewModel.errorState.value = PinCodeViewModel.PinError.PIN_ERROR
                }
            }
        }
    }
