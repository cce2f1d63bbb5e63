/*
 * Returns a command's negated local id, so an ascending sort puts id 5 before id 3.
 */
package app.local.tickets

import app.model.relations.CommandWithAttachments

class CommandSortKeySelector : Function1<CommandWithAttachments, Long> {

    override fun invoke(command: CommandWithAttachments): Long {
        return -command.command.localId
    }
}
