/*
 * Returns the AboutViewModel scoped to the fragment, creating it with the fragment's
 * viewModelFactory only when the fragment's ViewModelStore has none yet, so repeated calls share
 * one instance.
 */
package app.profile.screens

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.main.presentation.AboutFragment

class AboutViewModelFactory(
    private val fragment: AboutFragment
) : () -> AboutViewModel {
    override fun invoke(): AboutViewModel {
        val factory: ViewModelProvider.Factory = fragment.viewModelFactory
        return ViewModelProvider(fragment, factory).get(AboutViewModel::class.java)
    }
}
