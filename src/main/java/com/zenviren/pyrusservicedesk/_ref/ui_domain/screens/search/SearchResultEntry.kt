package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.search

import app.common3.DisplayText

/** One row of the search results: the ticket, the comment hit, and the text shown around the term. */
data class SearchResultEntry(
    val id: Long,
    val commentId: Long?,
    val subject: String,
    val createdText: String,
    val fullText: DisplayText?,
    val term: String,
    val userId: String
)
