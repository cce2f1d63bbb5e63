/*
 * A factory that returns a new ScopeViewModel, cast without a check to whatever class was
 * requested.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ScopeViewModel() as T
    }
}
