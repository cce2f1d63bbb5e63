package shops.domain

import sf.y0_2

class DebounceUseCase {

    /**
     * Must be assigned before DebounceCollector.debounce runs, or reading it throws.
     */
    lateinit var debounceState: y0_2
}
