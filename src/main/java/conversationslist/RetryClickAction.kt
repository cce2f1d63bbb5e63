/*
 * Forwards retry clicks to the view model's onRetryClicked as it stands at click time.
 */
package conversationslist

internal class RetryClickAction(private val viewModel: ConversationsListScreenViewModel) : Function0<Unit> {
	public override fun invoke() {
		viewModel.onRetryClicked.invoke()
	}
}
