/*
 * Forwards the new-conversation click to the view model's lambda as it stands at click time.
 */
package conversationslist

internal class NewConversationClickAction(private val viewModel: ConversationsListScreenViewModel) : Function0<Unit> {
	public override fun invoke() {
		viewModel.onNewConversationClicked.invoke()
	}
}
