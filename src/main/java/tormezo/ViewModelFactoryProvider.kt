/*
 * Returns the dialog's injected factory when invoked, so the lateinit field is read only at that
 * moment.
 */
package tormezo

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(val dialog: TormeZoUpdatedDialog) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return dialog.viewModelFactory
    }
}
