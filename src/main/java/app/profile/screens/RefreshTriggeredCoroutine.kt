package app.profile.screens

import ru.briverio.profile.main.presentation.ProfileViewModel

class RefreshTriggeredCoroutine(private val viewModel: ProfileViewModel) {

    // Signals a refresh to the view model
    operator fun invoke() {
        // The value carries no data. Only the write itself signals the refresh.
        viewModel.refreshTrigger.value++
    }
}
