/*
 * Supplies the fragment's injected viewModelFactory only when invoked, as a factory producer.
 */
package app.transfer.ui2

import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(private val fragment: TransferMoneyDetailsFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
