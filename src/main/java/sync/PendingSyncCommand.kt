package sync

/** A command stored on the device until it is sent; isError once sending it failed. */
data class PendingSyncCommand(val command: SyncRequest.Command, val isError: Boolean)
