/*
 * The constructor used sets the mode. The no-argument one returns a comment's id, and the
 * formatter one returns the quoted label plus the detail, for example "'Fee' 10".
 */
package app.local.tickets

import entries.LabeledEntry
import formatting.EntryFormatter
import ticket.model.Comment

class LabelSelector : Function1<Any, Any> {
    private val commandId: Int

    constructor() {
        commandId = 0
    }

    constructor(formatter: EntryFormatter) {
        commandId = 1
    }

    override fun invoke(p1: Any): Any {
        return when (commandId) {
            0 -> (p1 as Comment).id
            else -> "'${(p1 as LabeledEntry).label()}' ${p1.detail()}"
        }
    }
}
