package stretch.ui

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand

suspend fun StretchViewModel.goToPayment(list: List<Int>?) {
    _loading.j(true)
    // A null index sends 0; otherwise the next index, e.g. 2 becomes 3.
    useCase.stretchApi.stretchFinalize(list ?: emptyList(), currentIndex?.let { it + 1 } ?: 0)
    _loading.j(false)
    navigation().send(NavigationCommand.To(ActionOnlyNavDirections(R.id.destination_webPaymentFragment)))
}
