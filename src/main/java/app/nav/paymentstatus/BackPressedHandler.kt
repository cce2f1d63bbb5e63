/*
 * Serves as a back-press lambda: it ignores the callback it receives and posts Unit to the web
 * view model's backPressEvent.
 */
package app.nav.paymentstatus

import androidx.activity.OnBackPressedCallback
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment

class BackPressedHandler(private val fragment: LorvaLioWebViewFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.backPressEvent.value = Unit
    }
}
