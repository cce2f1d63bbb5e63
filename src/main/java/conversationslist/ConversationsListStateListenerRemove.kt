package conversationslist

internal class ConversationsListStateListenerRemove
(
    private val viewModel: ConversationsListScreenViewModel
)
{
     operator fun invoke() {
        // Counterpart of ConversationsListStateListenerAdd; removes the sensorListener property
        // from lorlaVex.
        viewModel.lorlaVex.removeEventListener(viewModel.sensorListener)
    }
}
