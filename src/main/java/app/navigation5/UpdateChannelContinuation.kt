/*
 * Sets the view model's state value to Unit.
 */
package app.navigation5

import ru.briverio.service.phone.presentation.PayPhoneViewModel

internal fun PayPhoneViewModel.updateChannel() {
    state.value = Unit
}
