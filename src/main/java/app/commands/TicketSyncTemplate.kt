/*
 * Holds the local service-desk cache behind abstract loads, flows and writes that a subclass
 * supplies, and builds typed access and server sync on top of them. sync fetches every account
 * user's tickets, comments and applications from ServiceDeskApi, turns the JSON into entities, and
 * then hands everything to syncTickets on the IO dispatcher. syncTickets fixes the order of the
 * writes and rebuilds each ticket's last comment from stored comments. syncCommand posts a single
 * comment or a new ticket. api and accountStore must be set before sync or syncCommand is called.
 */
package app.commands

import app.comment.AuthorEntity
import app.comment.CommentInfo
import app.model.relations.CommentWithAttachments
import app.model.relations.TicketWithComments
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import account.getUsers
import app.common3.Result
import app.local.tickets.AccountStore
import com.zenviren.pyrusservicedesk.sdk.data.AttachmentDto
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.TicketsDto
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity
import com.zenviren.pyrusservicedesk.sdk.web.ServiceDeskApi
import com.zenviren.pyrusservicedesk.sdk.web.request_body.AddCommentRequestBody
import com.zenviren.pyrusservicedesk.sdk.web.request_body.GetFeedBody
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import sync.SyncRequest
import kotlinx.coroutines.flow.map
import app.model.relations.ApplicationWithUsers
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity

abstract class TicketSyncTemplate {
    open fun syncTickets(
        ticketWithComments: List<TicketWithComments>,
        applications: List<ApplicationEntity>,
        users: ArrayList<*>,
        members: ArrayList<*>,
    ) {
        // The id lists are built before any write, so both stale-deletion calls receive the
        // complete server set.
        val organizationIds = applications.mapTo(ArrayList()) { it.appId }
        val serverTicketIds = ticketWithComments.mapTo(ArrayList()) { it.ticket.ticketId }
        val commentsAtTickets = ticketWithComments.flatMap { it.comments }
        val comments = commentsAtTickets.mapTo(ArrayList()) { it.comment }
        val attachments = commentsAtTickets.flatMapTo(ArrayList()) { it.attachments }
        // Keyed by comment id, so if two comments share an id only the last one is kept.
        val storedCommentsWithAttachments = commentsAtTickets.associateBy { it.comment.id }
        // Applications are cleared and stored first, then users and members, and ticket ids are
        // stored before deleteStaleTicketIds runs.
        deleteStaleApplications(populatePayloadParameters = organizationIds)
        storeApplications(it = applications)
        storeUsers(commands = users)
        storeMembers(items = members)
        storeTicketIds(it = serverTicketIds)
        deleteStaleTicketIds(ticketUpdateInfos = serverTicketIds)
        // Each ticket's last comment is rebuilt from the stored comment and its newest attachment
        ticketWithComments.forEach { serverTicket ->
            val storedLastComment = serverTicket.ticket.lastComment?.let { ticketLastComment ->
                storedCommentsWithAttachments[ticketLastComment.commentId]
                    ?: loadTicketCommentsByTicketId(it = ticketLastComment.commentId)
            }

            // A ticket with no last comment, or one found neither in the batch nor in the store,
            // is stored exactly as received.
            if (storedLastComment == null) {
                storeTicket(ticket = serverTicket.ticket)
            } else {
                with(receiver = storedLastComment.comment) {
                    // The author is taken from the comment's content field. lastAttachmentName
                    // comes from the attachment with the highest id: with ids 3 and 7 it is the
                    // name of 7, and with none it is null.
                    val commentInfo =
                        CommentInfo(
                            commentId = id,
                            creationDate = createdAt,
                            author = content,
                            body = text,
                            lastAttachmentName = storedLastComment.attachments.maxByOrNull { it.id }?.name,
                        )

                    // Every field is copied from the server ticket except lastComment, which is
                    // replaced by the rebuilt CommentInfo.
                    storeTicket(
                        ticket = TicketEntity(
                            ticketId = serverTicket.ticket.ticketId,
                            userId = serverTicket.ticket.userId,
                            subject = serverTicket.ticket.subject,
                            unescapedSubject = serverTicket.ticket.unescapedSubject,
                            author = serverTicket.ticket.author,
                            isRead = serverTicket.ticket.isRead,
                            lastComment = commentInfo,
                            isActive = serverTicket.ticket.isActive,
                            createdAt = serverTicket.ticket.createdAt,
                            showRating = serverTicket.ticket.showRating,
                            showRatingText = serverTicket.ticket.showRatingText,
                        ),
                    )
                }
            }
        }
        // Comments and attachments are written only after all tickets have been stored.
        storeComments(it = comments)
        storeAttachments(it = attachments)
    }

    abstract fun ticketsFlow(): Flow<*>

    /** The cached tickets of every application's users, again on each change (LiveUpdates). */
    fun observeTickets(): Flow<List<TicketEntity>> = ticketsFlow().map { applications ->
        (applications as List<*>).flatMap { (it as ApplicationWithUsers).users.flatMap { user -> user.tickets } }
    }

    /**
     * The loads return raw lists; the typed getters below cast them.
     */
    abstract fun loadApplications(): ArrayList<*>

    abstract fun loadUsers(): ArrayList<*>

    abstract fun loadMembers(): ArrayList<*>

    abstract fun loadAttachments(): ArrayList<*>

    abstract fun loadCommentByTicketId(it: Long): TicketWithComments?

    abstract fun loadTicketCommentsByTicketId(it: Long): CommentWithAttachments?

    abstract fun ticketAttachmentsFlow(ticketId: Long): Flow<*>

    abstract fun usersFlow(): Flow<*>

    abstract fun storeApplications(it: List<ApplicationEntity>)

    abstract fun storeUsers(commands: ArrayList<*>)

    abstract fun storeMembers(items: ArrayList<*>)

    abstract fun storeTicketIds(it: ArrayList<Long>)

    abstract fun storeTicket(ticket: TicketEntity)

    abstract fun storeComments(it: ArrayList<CommentEntity>)

    abstract fun storeAttachments(it: ArrayList<AttachmentEntity>)

    abstract fun loadTicketsCache(): ArrayList<*>

    abstract fun deleteStaleApplications(populatePayloadParameters: ArrayList<String>)

    abstract fun deleteStaleTicketIds(ticketUpdateInfos: ArrayList<Long>)

    /** The desk's server and the account whose users sync loads; the session that opens the cache sets them. */
    internal lateinit var api: ServiceDeskApi
    /**
     * Reading either lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountStore: AccountStore

    /**
     * Reads loadTicketsCache. Because the generic cast is unchecked, a wrong element type fails
     * only when an element is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun getApplications(): List<ApplicationEntity> = loadTicketsCache() as List<ApplicationEntity>

    /**
     * Reads from loadMembers, with the same unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTickets(): List<TicketWithComments> = loadMembers() as List<TicketWithComments>

    /**
     * Reads from loadUsers, with the same unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    fun getTicketEntities(): List<TicketEntity> = loadUsers() as List<TicketEntity>

    /**
     * Flattens the comments of every ticket that getTickets returns.
     */
    fun getComments(): List<CommentWithAttachments> = getTickets().flatMap { it.comments }

    /** One stored ticket with its comments, again on each change; null while it is not stored. */
    @Suppress("UNCHECKED_CAST")
    fun getTicketFlow(ticketId: Long): Flow<TicketWithComments?> = ticketAttachmentsFlow(ticketId) as Flow<TicketWithComments?>

    /**
     * Uses the same source flow as observeTickets, but without flattening it.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeTicketSets(): Flow<List<ApplicationWithUsers>> = ticketsFlow() as Flow<List<ApplicationWithUsers>>

    /**
     * Loads the tickets and applications of the account's users from the desk's server and stores them in place of
     * the ones stored before. A user the server refuses fails the sync.
     */
    suspend fun sync(request: SyncRequest, force: Boolean): Result<TicketsDto> = try {
        // Results from all users are gathered before anything is written. Applications are keyed
        // by app_id, so one returned for several users is kept once, with the last copy winning
        // and the first-seen order kept.
        val tickets = ArrayList<TicketWithComments>()
        val applications = LinkedHashMap<String, ApplicationEntity>()
        val users = accountStore.getAccount().getUsers()
        for (user in users) {
            // The same request body is reused for each ticket's getTicket call below.
            val body = GetFeedBody(user.appId, user.userId, null, null, ServiceDeskApi.VERSION, false, null)
            val json = JSONObject(api.getTickets(body).string())
            val ticketsJson = json.getJSONArray("tickets")
            for (i in 0 until ticketsJson.length()) {
                val t = ticketsJson.getJSONObject(i)
                val subject = t.getString("subject")
                // The subject fills both subject and unescapedSubject. lastComment is null, so
                // syncTickets stores these tickets without rebuilding a last comment. Only
                // isActive is set, to true.
                val entity = TicketEntity(t.getLong("ticket_id"), t.getString("user_id"), subject, subject, null, null, null, true, null, null, null)
                // The ticket's comments, which the ticket screen shows from the store.
                val commentsJson = JSONObject(api.getTicket(entity.ticketId, body).string()).getJSONArray("comments")
                // Each ticket costs one more request, so a user with 5 tickets makes 6 calls.
                tickets.add(TicketWithComments(entity, (0 until commentsJson.length()).map { j ->
                    val c = commentsJson.getJSONObject(j)
                    // An author with no object gives a null name.
                    val author = c.optJSONObject("author")?.optString("name")
                    val text = c.getString("body")
                    // The fourth field is the unescaped body, which the desk's search reads.
                    CommentWithAttachments(
                        CommentEntity(c.getLong("comment_id"), entity.ticketId, text, text, true,
                            c.optLong("created_at"), null, AuthorEntity(author, null, null, null)),
                        emptyList(),
                    )
                }))
            }
            val applicationsJson = json.getJSONArray("applications")
            for (i in 0 until applicationsJson.length()) {
                val a = applicationsJson.getJSONObject(i)
                // A later application with the same app_id overwrites an earlier one.
                applications[a.getString("app_id")] = ApplicationEntity(a.getString("app_id"), a.optString("org_name"), null, null, null, null)
            }
        }
        // The database writes run on the IO dispatcher. Any failure earlier in the loop leaves the
        // store untouched, because nothing is written until every user has been fetched.
        withContext(Dispatchers.IO) {
            // Users are rebuilt from the account rather than the server, and members are passed as
            // an empty list.
            syncTickets(tickets, applications.values.toList(), users.mapTo(ArrayList()) { UserEntity(it.userId, it.appId, it.name) }, ArrayList<Any>())
        }
        // The success value wraps TicketsDto(null), not the parsed tickets.
        Result.Success(TicketsDto(null))
    } catch (e: IOException) {
        Result.Failure(e)
    } catch (e: HttpException) {
        Result.Failure(e)
    } catch (e: JSONException) {
        Result.Failure(e)
    }

    /** Sends a user's command to the desk's server: a comment on a ticket, or the first one of a new ticket. */
    suspend fun syncCommand(command: SyncRequest.Command): Result<Long> = try {
        // A command other than CreateComment throws ClassCastException, which none of the catches
        // below handle.
        val comment = command as SyncRequest.Command.CreateComment
        // A null userId matches the first account user. An id that matches no user throws
        // NoSuchElementException, which also propagates.
        val user = accountStore.getAccount().getUsers().first { it.userId == (comment.userId ?: it.userId) }
        val attachments = comment.attachments?.map { AttachmentDto(guid = it.guid.orEmpty(), name = it.name, bytesSize = it.bytesSize) }
        val body = AddCommentRequestBody(
            user.appId, user.userId, null, null, ServiceDeskApi.VERSION,
            comment = comment.comment, attachments = attachments, userName = user.name, extraFields = null,
        )
        val ticketId = comment.ticketId
        // A null or non-positive ticketId creates a ticket and returns its ticket_id, so 0 creates
        // one. Otherwise the comment is added and comment_id is returned, so 42 adds to ticket 42.
        val answer = if (ticketId == null || ticketId <= 0L) {
            JSONObject(api.createTicket(body).string()).getLong("ticket_id")
        } else {
            JSONObject(api.addComment(ticketId, body).string()).getLong("comment_id")
        }
        Result.Success(answer)
    } catch (e: IOException) {
        Result.Failure(e)
    } catch (e: HttpException) {
        Result.Failure(e)
    } catch (e: JSONException) {
        Result.Failure(e)
    }
}
