package app.local.tickets

internal class PendingCommandSyncContinuation(
    private val repository: UploadCommandSynchronizer
) {
    suspend operator fun invoke() {
        // Commands flagged as errors are skipped, and commands that toPendingCommand cannot
        // convert are dropped instead of failing the batch.
        val pending = repository.commandsStore.commandsDao.findAllWithAttachments()
            .filterNot { cmd -> cmd.command.isError }
            .mapNotNull { cmd -> TormeZoViewModel.toPendingCommand(cmd) }

        pending.forEach { command ->
            repository.uploadAndSend(command)
        }

        // Second pass over the same pending commands.
        pending.forEach { command ->
            repository.uploadAndSend(command)
        }
    }
}
