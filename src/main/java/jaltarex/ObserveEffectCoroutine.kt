/*
 * Collects view model effects into an EffectCollector while the fragment is started, and restarts
 * collection after each stop.
 */
package jaltarex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment

internal suspend fun JaltaRexFragment.observeEffect() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.effectFlow.collect(EffectCollector(this@observeEffect))
    }
}
