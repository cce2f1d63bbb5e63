/*
 * Maps each command to its stored creation time, unchanged.
 */
package app.local.tickets

import app.model.relations.CommandWithAttachments

class CommandStatusSelector : Function1<CommandWithAttachments, Long> {

    override fun invoke(command: CommandWithAttachments): Long {
        return command.command.creationTime
    }
}
