/*
 * Supplies the stretch fragment's factory lazily, reading fragment.factory again on each invoke
 * call.
 */
package stretch.ui

import androidx.lifecycle.ViewModelProvider
import ru.briverio.service.stretch.presentation.StretchFragment

class ViewModelFactorySupplier(val fragment: StretchFragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.factory
}
