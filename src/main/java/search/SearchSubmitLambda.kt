/*
 * Packs a ticket id, an optional comment id and a user id into SearchEvent.Submit and dispatches
 * it through the given SearchFragment.
 */
package search

class SearchSubmitLambda(private val fragment: SearchFragment) : (Long, Long?, String) -> Unit {
    override fun invoke(ticketId: Long, commentId: Long?, userId: String) {
        val event = SearchEvent.Submit(ticketId, commentId, userId)
        fragment.dispatch(event)
    }
}
