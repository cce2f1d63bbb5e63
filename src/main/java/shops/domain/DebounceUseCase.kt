package shops.domain

import kotlinx.coroutines.Job

class DebounceUseCase {

    /**
     * Must be assigned before DebounceCollector.debounce runs, or reading it throws.
     */
    lateinit var debounceState: Job
}
