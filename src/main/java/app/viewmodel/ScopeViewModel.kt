/*
 * A ViewModel that owns the scoped instances. When it is cleared, it closes every stored
 * Disposable and then empties the map.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

internal class ScopeViewModel : ViewModel() {

    internal val scopedInstances = ScopedInstances()

    override fun onCleared() {
        scopedInstances.instances.apply {
            values.forEach { disposable -> disposable.close() }
            clear()
        }
    }

}
