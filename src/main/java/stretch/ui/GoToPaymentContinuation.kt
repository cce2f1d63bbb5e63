/*
 * Finalizes the stretch with the chosen ids, showing loading around the call, then opens the web
 * payment screen.
 */
package stretch.ui

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.service.R

suspend fun StretchViewModel.goToPayment(list: List<Int>?) {
    _loading.setValue(true)
    // A null currentIndex sends 0; otherwise the next index is sent, so 2 sends 3.
    useCase.stretchApi.stretchFinalize(list ?: emptyList(), currentIndex?.let { it + 1 } ?: 0)
    _loading.setValue(false)
    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.destination_webPaymentFragment)))
}
