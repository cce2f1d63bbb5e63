/*
 * Collects view model UI states into a StateCollector while the fragment is started, and restarts
 * collection after each stop.
 */
package jaltarex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment

internal suspend fun JaltaRexFragment.observeState() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState.collect(StateCollector(this@observeState))
    }
}
