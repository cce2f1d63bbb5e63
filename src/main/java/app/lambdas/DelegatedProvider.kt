/*
 * Returns a value picked by kind, casting parent to the component that kind expects; the injector
 * branch covers every kind other than 0 and 1.
 */
package app.lambdas

import android.content.ComponentCallbacks
import app.di3.ServiceInjector
import app.tabs.HomeDetailsAdvanceFragment
import ru.briverio.lorvarix.push.FirebaseMessageService
import servicedetails.BaseServiceDetailsViewModel

class DelegatedProvider(private val kind: Int, private val parent: ComponentCallbacks) : () -> Any {
    override fun invoke() = when (kind) {
        // A parent of the wrong type for its kind throws ClassCastException.
        0 -> (parent as MoneyTransferConfirmationFragment).viewModelFactory
        1 -> (parent as HomeDetailsAdvanceFragment).advanceViewModel
            .let { advance ->
                advance.info = null
                BaseServiceDetailsViewModel.refreshWith(advance, null)
                Unit
            }
        else -> ServiceInjector.instance.from(parent as FirebaseMessageService).provide()
    }
}
