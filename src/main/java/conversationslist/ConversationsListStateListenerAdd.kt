/*
 * Registers the view model's sensorListener as an event listener on lorlaVex.
 */
package conversationslist

internal class ConversationsListStateListenerAdd
(
    private val viewModel: ConversationsListScreenViewModel
)
{
     operator fun invoke() {
        viewModel.lorlaVex.addEventListener(viewModel.sensorListener)
    }
}
