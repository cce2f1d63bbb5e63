/*
 * Builds a SearchViewState each time the upstream StateFlow emits a SearchResultsState. Each hit
 * becomes a SearchResultEntry whose preview is cut to begin a few words before the first word that
 * contains the term. The collector also decides whether the info views show and which empty-state
 * message, if any, applies, and then emits the combined state.
 */
package search

import app.common3.DisplayText
import app.common3.toSimpleText
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.search.SearchResultEntry
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.commentPreviewText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class SearchResultsFlow(private val upstream: StateFlow<SearchResultsState>) : Flow<SearchViewState> {
    override suspend fun collect(collector: FlowCollector<SearchViewState>) {
        upstream.collect(SearchResultsCollector(collector))
    }

    class SearchResultsCollector(private val downstream: FlowCollector<SearchViewState>) : FlowCollector<SearchResultsState> {
        override suspend fun emit(raw: SearchResultsState) {
            val query = raw.query
            val term = raw.term

            val results = raw.hits.map {
                val lastComment = it.lastComment
                var text = lastComment?.body?.replaceNewLineToSpace(" ")
                val fullText: DisplayText? = if (lastComment != null && text != null) {
                    val words = text.split(" ")
                    val termIndex = words.indexOfFirst { word -> word.contains(term) }
                    // A term in the first word gives startIndex -1, and a missing term gives
                    // termIndex -1. In both cases the whole text is kept.
                    val startIndex = termIndex - 1
                    if (termIndex != -1 && startIndex >= 0) {
                        val beforeList = mutableListOf<String>()

                        var s = startIndex
                        val offset = 20
                        var length = 0
                        // index of the earliest word kept before the term, -1 if none
                        var firstIncluded = -1

                        // Walks backwards from the word before the term while the summed word
                        // lengths, not counting spaces, stay within 40. For example, words of 15,
                        // 20 and 10 letters, nearest first, keep 15 and 20 (total 35) and stop at
                        // 45.
                        while (s > -1) {
                            val nextWord = words[s]
                            length += nextWord.length
                            if (length <= 20 + offset) {
                                beforeList.add(nextWord)
                                firstIncluded = s
                            } else {
                                // If even the nearest word is too long, only its last 20
                                // characters are kept, behind an ellipsis.
                                if (beforeList.isEmpty()) {
                                    beforeList.add("…${nextWord.takeLast(offset)}")
                                }
                                break
                            }
                            s--
                        }
                        val afterList = words.subList(termIndex, words.size)
                        text = (beforeList.reversed() + afterList).joinToString(" ")

                        // An ellipsis is added only when earlier words were dropped. If the walk
                        // reached word 0, firstIncluded is 0 and no prefix is added.
                        if (firstIncluded > 0) {
                            text = "…$text"
                        }
                    }
                    text.toSimpleText()
                } else it.lastComment?.let(::commentPreviewText)
                SearchResultEntry(it.id, it.commentId, it.subject, it.createdText.replaceNewLineToSpace(" "), fullText, term, it.userId)

            }

            val showInfo = query.isBlank() || results.isEmpty()
            // For example, a non-blank query and term with no hits give the first message, and
            // with hits give none. A blank query or a blank term gives the second message.
            val d: DisplayText? = if (!query.isBlank() && !term.isBlank()) {
                if (results.isEmpty()) {
                    DisplayText.Res(2132018417)
                } else null
            } else {
                DisplayText.Res(2132018423)
            }

            downstream.emit(SearchViewState(results, query, showInfo, d))
        }
    }
}
