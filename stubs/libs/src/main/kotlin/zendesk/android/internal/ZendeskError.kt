// Stands in for zendesk.android.internal.ZendeskError of the Zendesk SDK v2 (zendesk-android, not served):
// only the cases the app's zendesk code names.
package zendesk.android.internal

sealed class ZendeskError(message: String) : Throwable(message) {
    object InvalidChannelKey : ZendeskError("Invalid channel key")

    class FailedToInitialize(cause: Throwable? = null) : ZendeskError("Zendesk failed to initialize") {
        init { cause?.let { initCause(it) } }
    }

    object AccountNotFound : ZendeskError("Zendesk account not found")
}
