/*
 * Collects events in insertion order. The configuring block runs at once in init, so the list is
 * complete when construction returns.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent

class EventsBuilder(block: EventsBuilder.() -> Unit) {
    val events = mutableListOf<LorlaVexEvent>()

    init {
        block.invoke(this)
    }

    fun addEvent(block: () -> LorlaVexEvent) {
        events.add(block.invoke())
    }

    /**
     * A null value is skipped without calling block, so the mapper only ever receives non-null
     * input.
     */
    fun <T : Any> addIfNotNull(value: T?, block: (T) -> LorlaVexEvent) {
        if (value == null) return
        events.add(block.invoke(value))
    }
}
