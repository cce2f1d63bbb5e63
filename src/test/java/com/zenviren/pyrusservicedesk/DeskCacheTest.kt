package com.zenviren.pyrusservicedesk

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.comment.CommentInfo
import app.model.relations.CommentWithAttachments
import app.model.relations.TicketWithComments
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The desk's cache (the search screen's source): a synced ticket's last comment is rebuilt from its stored comment. */
@RunWith(RobolectricTestRunner::class)
class DeskCacheTest {

    @Test
    fun syncRebuildsTheLastCommentAndSearchFindsItsText() {
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), SdDatabase::class.java)
            .allowMainThreadQueries().build()
        // The fourth field is stored as the comment's unescaped body, the text search reads.
        val comment = CommentEntity(70, 7, "the toner is empty", "the toner is empty", true, 2000L, null, null)
        val attachments = listOf(
            AttachmentEntity(1, 70, "g1", 0, "old.png", 10, false, false, null),
            AttachmentEntity(2, 70, "g2", 0, "new.png", 10, false, false, null),
        )
        // The server's ticket names its last comment by id only.
        val ticket = TicketEntity(7, "u1", "Printer", "Printer", null, false,
            CommentInfo(70, 0L, null, null, null), true, 1000L, false, null)
        db.getCommentDao().syncTickets(
            listOf(TicketWithComments(ticket, listOf(CommentWithAttachments(comment, attachments)))),
            listOf(ApplicationEntity("app", "Org", null, null, null, null)),
            arrayListOf(UserEntity("u1", "app", "Ann")),
            arrayListOf<Any>(),
        )

        val stored = runBlocking { db.getCommentDao().observeTickets().first() }.single()
        assertEquals("the toner is empty", stored.lastComment?.body)
        assertEquals("new.png", stored.lastComment?.lastAttachmentName)
        assertEquals(listOf(7L), db.getTicketDao().findTicketsWithComments("toner").map { it.ticket.ticketId })
        db.close()
    }
}
