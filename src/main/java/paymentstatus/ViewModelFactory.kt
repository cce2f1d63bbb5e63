package paymentstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation.Navigator
import app.payment.callbacks.NavigatorViewModel

/** PaymentStatusBgFragment's injected factory: the status screen's view model over the app's navigator. */
class ViewModelFactory(private val navigator: Navigator) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NavigatorViewModel(navigator) as T
}
