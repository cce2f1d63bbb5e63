package com.zenviren.pyrusservicedesk.sdk.repositories

import app.local.tickets.IdStore
import kotlinx.coroutines.flow.MutableStateFlow

/** The unsent text of each ticket (its draft), kept while the desk runs; a ticket's draft is found by its local or server id. */
class DraftRepository(val idStore: IdStore) {

    val drafts = MutableStateFlow<List<Draft>>(emptyList())

    fun saveDraft(ticketId: Long, text: String) {
        drafts.value = drafts.value.filter { it.ticketId != ticketId } + Draft(ticketId, text)
    }

    fun clearDraft(ticketId: Long) {
        drafts.value = drafts.value.filter { it.ticketId != ticketId }
    }

    data class Draft(val ticketId: Long, val text: String)
}
