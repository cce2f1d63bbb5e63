/*
 * Runs the builder block and returns a read-only copy of the collected events.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent

fun buildEvents(block: EventsBuilder.() -> Unit): List<LorlaVexEvent> {
    return EventsBuilder(block).events.toList()
}
