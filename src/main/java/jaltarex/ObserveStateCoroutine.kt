package jaltarex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment

/**
 * Suspends until destroyed; each restart re-collects the latest state.
 */
suspend fun JaltaRexFragment.observeState() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.state.collect(StateCollector(this@observeState))
    }
}
