/*
 * Runs the country check with an ActionSupplier that navigates from this view model.
 */
package app.login.ui

import ru.briverio.login.presentation.pincode.PinCodeViewModel

suspend fun PinCodeViewModel.CheckCountryCoroutine() {
    countryGate.check(ActionSupplier(0, this))
}
