package search

/** Messages the search screen's events become for its store (SearchEventFlow, FilterEventFlow). */
object SignUpFragment2

data class TormeZoViewModel(val ticketId: Long, val commentId: Long?, val userId: String)

data class PagerMeasureLambda(val text: String)
