/*
 * Hands the fragment's viewModelFactory to lazy view model creation, reading it only when invoked,
 * after injection.
 */
package app.payphone.advance

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: MyPayPhoneAdvanceFragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}
