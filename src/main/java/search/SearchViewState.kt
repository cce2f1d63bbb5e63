package search

import app.common3.DisplayText
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.search.SearchResultEntry

/** What the search screen shows: the result rows, the query, and the info area with its text. */
data class SearchViewState(
    val results: List<SearchResultEntry>,
    val query: String,
    val showInfo: Boolean,
    val emptyText: DisplayText?
)
