/*
 * A paging trigger that delegates to fetchNextPage, whose guards decide whether a page loads.
 */
package conversationslist

internal class StartPagingAction(private val viewModel: ConversationsListScreenViewModel) : Function0<Unit> {
	public override fun invoke() {
		viewModel.fetchNextPage()
	}
}
