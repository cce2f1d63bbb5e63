/*
 * While the fragment is at least STARTED, collects the view model's state into a
 * ShiftStateCollector, stopping and restarting collection with the lifecycle.
 */
package app.shift.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment

suspend fun ObserveStateCoroutine(fragment: ShiftDetailsFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.state.collect(
            ShiftStateCollector(fragment)
        )
    }
}
