package shops.domain

import kotlinx.coroutines.Job

class DebounceUseCase {

    /**
     * The job of the pending debounced search; each new query cancels it and sets a fresh one.
     */
    var debounceState: Job = Job()
}
