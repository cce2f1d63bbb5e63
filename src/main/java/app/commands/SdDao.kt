/*
 * Reads and writes a local SQLite cache of applications, users, tickets, comments and attachments
 * through Room, acting as the concrete TicketSyncTemplate. The relation loaders first read a
 * parent table and collect its keys. They then call the fill* helpers, which batch-query the child
 * table with an IN list and append the rows into one list per key, following the chains
 * applications → users → tickets and tickets → comments → attachments. Reads that take several
 * queries run inside one transaction so every level sees the same data, and the Flow methods
 * re-run a query whenever Room reports that one of the named tables changed. The store and delete
 * methods each wrap either one insert-adapter call or one DELETE ... NOT IN statement in its own
 * transaction.
 */
package app.commands

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray

import com.zenviren.pyrusservicedesk.sdk.Converter
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity
import app.model.relations.CommentWithAttachments
import app.model.relations.TicketWithComments
import app.model.relations.UserWithTickets
import app.model.relations.ApplicationWithUsers
import app.comment.CommentInfo
import app.comment.AuthorEntity
import ticket.model.RatingSettings

/**
 * Holds one Room database and the helpers bound to it, and every query and write goes through
 * database. The DAO passes itself as this to the application insert adapter and to the Flow query
 * objects. The relation loaders depend on the fill* helpers running only after the parent keys are
 * collected. Every load* method first asserts that it is not being called from inside a suspending
 * Room transaction.
 */
class SdDao(val database: SdDatabase_Impl) : TicketSyncTemplate() {

    /**
     * loadTicketsCache and loadApplications both use this to turn the stored
     * rating_settings_rating_text_values string into a List<String>. It is only called when that
     * column is non-null, so a NULL column yields a null list without any converter call.
     */
    val converter = Converter()

    /**
     * Unlike the other adapters, this one receives the DAO itself as well as the database. In this
     * class only storeApplications calls it.
     */
    val applicationInsertAdapter =
        ApplicationEntityInsertAdapter(this, database)

    /**
     * This adapter and the ones below are built once per DAO on the same database and reused by
     * every store call. Each store method calls insert on exactly one of them inside its own
     * transaction.
     */
    val userInsertAdapter = UserInsertAdapter(database)

    val memberInsertAdapter = MemberInsertAdapter(database)

    val ticketInsertAdapter = TicketInsertAdapter(database)

    val commentInsertAdapter = CommentInsertAdapter(database)

    val attachmentInsertAdapter = AttachmentInsertAdapter(database)

    /**
     * Fills each list in map with the attachment rows whose comment_id equals that list's key, so
     * the keys are comment ids and the lists must already exist. Callers create one empty list per
     * key first. Rows are appended, never replaced, so running this twice over the same lists
     * would add each attachment twice. An empty map returns at once without touching the database,
     * and a key with no matching rows keeps an empty list.
     */
    fun fillAttachments(map: LongSparseArray<ArrayList<AttachmentEntity>>) {
        if (map.isEmpty()) {
            return
        }
        // The 999 cap matches SQLite's long-standing default limit on bound parameters. With
        // isRelationCollection set to true, the chunk maps built by the Room helper hold the
        // caller's own list objects, so each recursive call appends straight into them and nothing
        // has to be merged back afterwards.
        if (map.size() > 999) {
            // Too many keys for one query: fetch them in chunks
            recursiveFetchLongSparseArray(map, true) { fillAttachments(it) }
            return
        }
        val builder = StringBuilder()
        // The columns are listed explicitly, so the positional reads below (0 = id through 8 =
        // local_uri) follow this exact order. Inserting a column here shifts every index after it.
        builder.append("SELECT `id`,`comment_id`,`guid`,`type`,`name`,`size`,`is_text`,`is_video`,`local_uri`")
        builder.append(" FROM `attachment_table` WHERE `comment_id` IN (")
        // The placeholder count equals the key count: with three keys the SQL ends in IN (?,?,?).
        // The same count goes to acquire, so Room sizes the bind arguments to match.
        val empty = map.size()
        appendPlaceholders(builder, empty)
        builder.append(")")
        val acquire = RoomSQLiteQuery.acquire(builder.toString(), empty)
        // SQLite bind indexes start at 1, so keyAt(0) is bound to index 1 and keyAt(n-1) to index
        // n. The loop walks the sparse array by position, not by key value.
        var startIndex = 1
        for (it in 0 until map.size()) {
            val item = map.keyAt(it)
            acquire.bindLong(startIndex, item)
            startIndex++
        }
        val cursor = query(database, acquire, false)
        try {
            val columnName = "comment_id"
            // getColumnIndex returns -1 instead of throwing when the column is absent. In that
            // case the method returns early, every list stays empty, and the finally block still
            // closes the cursor.
            val columnIndex = getColumnIndex(cursor, columnName)
            if (columnIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                val key = cursor.getLong(columnIndex)
                // Rows are matched to lists through the comment_id index found above, while the
                // fields below are read by fixed position. Both refer to the same column, position
                // 1 of the SELECT.
                val tmpMap = map.get(key)
                if (tmpMap != null) {
                    val id = cursor.getLong(0)
                    val commentId = cursor.getLong(1)
                    val guid = cursor.getString(2)
                    val type = cursor.getInt(3)
                    val name = cursor.getString(4)
                    val size = cursor.getInt(5)
                    // is_text and is_video are stored as integers: 0 maps to false and any other
                    // value, such as 1 or 2, maps to true. guid and name are read with no null
                    // check, so those columns are treated as non-null.
                    val isText = cursor.getInt(6) != 0
                    val isVideo = cursor.getInt(7) != 0
                    // local_uri is the only column here read behind an isNull guard, which makes
                    // it the one nullable field of the AttachmentEntity built by this method.
                    val localUri = if (cursor.isNull(8)) null else cursor.getString(8)
                    tmpMap.add(
                        AttachmentEntity(
                            id,
                            commentId,
                            guid,
                            type,
                            name,
                            size,
                            isText,
                            isVideo,
                            localUri
                        )
                    )
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Fills each list in map, keyed by ticket id, with that ticket's comments, each paired with
     * its own attachment list. It makes two passes over one cursor: the first gathers every
     * comment_id so fillAttachments can load all attachments for the batch at once, and the second
     * builds CommentWithAttachments objects. For example, key {7} with comments 70 and 71 leads to
     * a single attachment query bound to 70 and 71. Empty maps, chunking above 999 keys and a
     * missing key column behave as in fillAttachments.
     */
    fun fillComments(map: LongSparseArray<ArrayList<CommentWithAttachments>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size() > 999) {
            // Too many keys for one query: fetch them in chunks
            recursiveFetchLongSparseArray(map, true) { fillComments(it) }
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `comment_id`,`ticket_id`,`body`,`unescaped_body`,`is_inbound`,`created_at`,`rating`,`author_name`,`author_id`,`author_avatar_id`,`author_avatar_color`")
        builder.append(" FROM `comments_table` WHERE `ticket_id` IN (")
        val empty = map.size()
        appendPlaceholders(builder, empty)
        builder.append(")")
        val acquire = RoomSQLiteQuery.acquire(builder.toString(), empty)
        var startIndex = 1
        for (it in 0 until map.size()) {
            val item = map.keyAt(it)
            acquire.bindLong(startIndex, item)
            startIndex++
        }
        val cursor = query(database, acquire, true)
        try {
            val columnName = "ticket_id"
            val columnIndex = getColumnIndex(cursor, columnName)
            if (columnIndex == -1) {
                return
            }
            // Keyed by comment_id, read from position 0 of this SELECT. The containsKey check
            // keeps exactly one list per comment id.
            val attachmentsMap = LongSparseArray<ArrayList<AttachmentEntity>>()
            while (cursor.moveToNext()) {
                val key = cursor.getLong(0)
                if (!attachmentsMap.containsKey(key)) {
                    attachmentsMap.put(key, ArrayList())
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
            // Without this the second loop would see no rows and every list would stay empty.
            cursor.moveToPosition(-1)
            // Attachments must be loaded before the second pass, because each comment built below
            // takes its finished list from attachmentsMap.
            fillAttachments(attachmentsMap)
            while (cursor.moveToNext()) {
                // Grouping uses ticket_id (column 1), not the comment_id that keys attachmentsMap.
                // A ticket with comments 70 and 71 therefore gets both appended to its list, in
                // cursor order.
                val key = cursor.getLong(columnIndex)
                val tmpMap = map.get(key)
                if (tmpMap != null) {
                    val commentId = cursor.getLong(0)
                    val ticketId = cursor.getLong(1)
                    val body = if (cursor.isNull(2)) null else cursor.getString(2)
                    val unescapedBody = if (cursor.isNull(3)) null else cursor.getString(3)
                    // is_inbound is always read and mapped 0 → false, nonzero → true. rating, in
                    // contrast, stays null when its column is NULL.
                    val isInbound = cursor.getInt(4) != 0
                    val createdAt = cursor.getLong(5)
                    val rating = if (cursor.isNull(6)) null else cursor.getInt(6)
                    // An AuthorEntity is built when at least one of the four author columns is
                    // non-null, and only an all-NULL author yields null. For example, a row with
                    // author_name NULL but author_id set gives AuthorEntity(null, thatId, ...).
                    val author = if (cursor.isNull(7) && cursor.isNull(8) && cursor.isNull(9) && cursor.isNull(10)) {
                        null
                    } else {
                        val authorName = if (cursor.isNull(7)) null else cursor.getString(7)
                        val authorId = if (cursor.isNull(8)) null else cursor.getString(8)
                        val authorAvatarId = if (cursor.isNull(9)) null else cursor.getInt(9)
                        val authorAvatarColor = if (cursor.isNull(10)) null else cursor.getString(10)
                        AuthorEntity(authorName, authorId, authorAvatarId, authorAvatarColor)
                    }
                    val item = CommentEntity(commentId, ticketId, body, unescapedBody, isInbound, createdAt, rating, author)
                    // The !! holds because the first pass put a list for every comment_id in this
                    // cursor, and the second pass walks the same rows. When no attachments
                    // matched, the list is simply empty.
                    val relationCollection = attachmentsMap.get(cursor.getLong(0))!!
                    tmpMap.add(CommentWithAttachments(item, relationCollection))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Follows the fillAttachments pattern but is keyed by user_id strings in an ArrayMap, and each
     * list receives every ticket whose user_id equals its key. TicketEntity rows carry no child
     * relation here, so one query per chunk of at most 999 keys is enough. fillUsers calls this
     * with one empty list per user.
     */
    fun fillTickets(map: ArrayMap<String, ArrayList<TicketEntity>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // Too many keys for one query: fetch them in chunks
            recursiveFetchArrayMap(map, true) { fillTickets(it) }
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `ticket_id`,`user_id`,`subject`,`unescaped_subject`,`author`,`is_read`,`is_active`,`created_at`,`show_rating`,`show_rating_text`,`last_comment_comment_id`,`last_comment_created_at`,`last_comment_body`,`last_comment_last_attachment_name`,`last_comment_author_name`,`last_comment_author_id`,`last_comment_author_avatar_id`,`last_comment_author_avatar_color`")
        builder.append(" FROM `tickets_table` WHERE `user_id` IN (")
        val empty = map.size
        appendPlaceholders(builder, empty)
        builder.append(")")
        val acquire = RoomSQLiteQuery.acquire(builder.toString(), empty)
        var startIndex = 1
        // Keys are bound as strings in the map's iteration order. The order does not matter for an
        // IN list; what matters is that each of the map.size placeholders gets exactly one value.
        for (it in map.keys) {
            acquire.bindString(startIndex, it)
            startIndex++
        }
        val cursor = query(database, acquire, false)
        try {
            val columnName = "user_id"
            val columnIndex = getColumnIndex(cursor, columnName)
            if (columnIndex == -1) {
                return
            }
            while (cursor.moveToNext()) {
                // The key comes from the user_id column index, which for this SELECT is position
                // 1, the same column read into userId below.
                val key = cursor.getString(columnIndex)
                val tmpMap = map.get(key)
                if (tmpMap != null) {
                    val id = cursor.getLong(0)
                    val userId = cursor.getString(1)
                    val subject = cursor.getString(2)
                    val unescapedSubject = cursor.getString(3)
                    val author = if (cursor.isNull(4)) null else cursor.getString(4)
                    // is_read, is_active and show_rating are three-state: NULL stays null, 0
                    // becomes false and any other integer becomes true, so a stored 2 reads as
                    // true.
                    val isRead = if (cursor.isNull(5)) null else cursor.getInt(5)
                    val isReadBool = if (isRead == null) null else isRead != 0
                    val isActive = if (cursor.isNull(6)) null else cursor.getInt(6)
                    val isActiveBool = if (isActive == null) null else isActive != 0
                    val createdAt = if (cursor.isNull(7)) null else cursor.getLong(7)
                    val showRating = if (cursor.isNull(8)) null else cursor.getInt(8)
                    val showRatingBool = if (showRating == null) null else showRating != 0
                    val ratingText = if (cursor.isNull(9)) null else cursor.getString(9)
                    // lastComment is null only when all eight last_comment_ columns are NULL. If
                    // any single one is set, for example only last_comment_body, a CommentInfo is
                    // built and its id and created_at are read with getLong directly.
                    val lastComment = if (cursor.isNull(10) && cursor.isNull(11) && cursor.isNull(12) && cursor.isNull(13) && cursor.isNull(14) && cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17)) {
                        null
                    } else {
                        val lastCommentId = cursor.getLong(10)
                        val lastCommentCreatedAt = cursor.getLong(11)
                        val text = if (cursor.isNull(12)) null else cursor.getString(12)
                        val lastAttachmentName = if (cursor.isNull(13)) null else cursor.getString(13)
                        // The nested author follows the same all-NULL rule over columns 14 to 17,
                        // so a last comment can exist with a null author.
                        val author = if (cursor.isNull(14) && cursor.isNull(15) && cursor.isNull(16) && cursor.isNull(17)) {
                            null
                        } else {
                            val authorName = if (cursor.isNull(14)) null else cursor.getString(14)
                            val authorId = if (cursor.isNull(15)) null else cursor.getString(15)
                            val authorAvatarId = if (cursor.isNull(16)) null else cursor.getInt(16)
                            val authorAvatarColor = if (cursor.isNull(17)) null else cursor.getString(17)
                            AuthorEntity(authorName, authorId, authorAvatarId, authorAvatarColor)
                        }
                        CommentInfo(lastCommentId, lastCommentCreatedAt, author, text, lastAttachmentName)
                    }
                    // The positional arguments follow TicketEntity's parameter order, not the
                    // SELECT order: lastComment sits between isRead and isActive, and ratingText
                    // comes last.
                    val item = TicketEntity(id, userId, subject, unescapedSubject, author, isReadBool, lastComment, isActiveBool, createdAt, showRatingBool, ratingText)
                    tmpMap.add(item)
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Fills each list, keyed by app_id, with that application's users, each carrying its ticket
     * list. Like fillComments it reads the cursor twice: first to collect user_id keys for
     * fillTickets, then, after rewinding, to build UserWithTickets objects. loadApplications calls
     * this with one empty list per application id.
     */
    fun fillUsers(map: ArrayMap<String, ArrayList<UserWithTickets>>) {
        if (map.isEmpty()) {
            return
        }
        if (map.size > 999) {
            // Too many keys for one query: fetch them in chunks
            recursiveFetchArrayMap(map, true) { fillUsers(it) }
            return
        }
        val builder = StringBuilder()
        builder.append("SELECT `user_id`,`app_id`,`user_name`")
        builder.append(" FROM `users_table` WHERE `app_id` IN (")
        val empty = map.size
        appendPlaceholders(builder, empty)
        builder.append(")")
        val acquire = RoomSQLiteQuery.acquire(builder.toString(), empty)
        var startIndex = 1
        for (it in map.keys) {
            acquire.bindString(startIndex, it)
            startIndex++
        }
        val cursor = query(database, acquire, true)
        try {
            val columnName = "app_id"
            val columnIndex = getColumnIndex(cursor, columnName)
            if (columnIndex == -1) {
                return
            }
            // Keyed by user_id (position 0). Because of the containsKey check, two user rows with
            // the same user_id would share one ticket list.
            val ticketsMap = ArrayMap<String, ArrayList<TicketEntity>>()
            while (cursor.moveToNext()) {
                val key = cursor.getString(0)
                if (!ticketsMap.containsKey(key)) {
                    ticketsMap.put(key, ArrayList())
                }
            }
            cursor.moveToPosition(-1)
            // Runs one tickets query for every user in this batch (or one per 999-key chunk), so
            // the second pass can attach finished ticket lists.
            fillTickets(ticketsMap)
            while (cursor.moveToNext()) {
                val key = cursor.getString(columnIndex)
                val tmpMap = map.get(key)
                if (tmpMap != null) {
                    // user_id, app_id and user_name are all read without null checks, so these
                    // columns are taken as non-null.
                    val userId = cursor.getString(0)
                    val appId = cursor.getString(1)
                    val userName = cursor.getString(2)
                    val userEntity = UserEntity(userId, appId, userName)
                    // Every user_id seen in the second pass was added as a key in the first, so
                    // the !! cannot fail for these rows. Users without tickets receive an empty
                    // list.
                    val userTickets = ticketsMap.get(cursor.getString(0))!!
                    tmpMap.add(UserWithTickets(userEntity, userTickets))
                }
            }
        } finally {
            cursor.close()
        }
    }

    /**
     * Returns every applications_table row as a bare ApplicationEntity with no users attached.
     * Columns are found by name through getColumnIndexOrThrow, which throws when a column is
     * missing rather than returning -1. Only one query runs, so no explicit transaction is opened,
     * and an empty table gives an empty list.
     */
    override fun loadTicketsCache(): ArrayList<ApplicationEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM applications_table", 0)
        database.assertNotSuspendingTransaction()
        val _cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfAppId = getColumnIndexOrThrow(_cursor, "app_id")
            val _cursorIndexOfOrgName = getColumnIndexOrThrow(_cursor, "org_name")
            val _cursorIndexOfOrgLogoUrl = getColumnIndexOrThrow(_cursor, "org_logo_url")
            val _cursorIndexOfOrgDescription = getColumnIndexOrThrow(_cursor, "org_description")
            val _cursorIndexOfWelcomeMessage = getColumnIndexOrThrow(_cursor, "welcome_message")
            val _cursorIndexOfRatingSettingsSize = getColumnIndexOrThrow(_cursor, "rating_settings_size")
            val _cursorIndexOfRatingSettingsType = getColumnIndexOrThrow(_cursor, "rating_settings_type")
            val _cursorIndexOfRatingSettingsRatingTextValues =
                getColumnIndexOrThrow(_cursor, "rating_settings_rating_text_values")
            // Pre-sized to the cursor's row count so the list never has to grow while rows are
            // added.
            val _result = ArrayList<ApplicationEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: ApplicationEntity
                val _tmpAppId: String
                // app_id is the only application column read without a null check. The org fields
                // and welcome_message may each be null.
                _tmpAppId = _cursor.getString(_cursorIndexOfAppId)
                val _tmpOrgName: String?
                if (_cursor.isNull(_cursorIndexOfOrgName)) {
                    _tmpOrgName = null
                } else {
                    _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName)
                }
                val _tmpOrgLogoUrl: String?
                if (_cursor.isNull(_cursorIndexOfOrgLogoUrl)) {
                    _tmpOrgLogoUrl = null
                } else {
                    _tmpOrgLogoUrl = _cursor.getString(_cursorIndexOfOrgLogoUrl)
                }
                val _tmpOrgDescription: String?
                if (_cursor.isNull(_cursorIndexOfOrgDescription)) {
                    _tmpOrgDescription = null
                } else {
                    _tmpOrgDescription = _cursor.getString(_cursorIndexOfOrgDescription)
                }
                val _tmpWelcomeMessage: String?
                if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
                    _tmpWelcomeMessage = null
                } else {
                    _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage)
                }
                val _tmpRatingSettings: RatingSettings?
                if (!(_cursor.isNull(_cursorIndexOfRatingSettingsSize) && _cursor.isNull(_cursorIndexOfRatingSettingsType) && _cursor.isNull(_cursorIndexOfRatingSettingsRatingTextValues))) {
                    val _tmpSize: Int?
                    if (_cursor.isNull(_cursorIndexOfRatingSettingsSize)) {
                        _tmpSize = null
                    } else {
                        _tmpSize = _cursor.getInt(_cursorIndexOfRatingSettingsSize)
                    }
                    val _tmpType: Int?
                    if (_cursor.isNull(_cursorIndexOfRatingSettingsType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _cursor.getInt(_cursorIndexOfRatingSettingsType)
                    }
                    val _tmpRatingTextValues: List<String>?
                    val _tmp: String?
                    if (_cursor.isNull(_cursorIndexOfRatingSettingsRatingTextValues)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRatingSettingsRatingTextValues)
                    }
                    if (_tmp == null) {
                        _tmpRatingTextValues = null
                    } else {
                        // The text values are stored as one string and turned back into a list by
                        // converter. A NULL column skips the converter and gives a null list.
                        _tmpRatingTextValues = converter.stringToList(_tmp)
                    }
                    _tmpRatingSettings = RatingSettings(_tmpSize, _tmpType, _tmpRatingTextValues)
                } else {
                    _tmpRatingSettings = null
                }
                _item = ApplicationEntity(
                    _tmpAppId,
                    _tmpOrgName,
                    _tmpOrgLogoUrl,
                    _tmpOrgDescription,
                    _tmpRatingSettings,
                    _tmpWelcomeMessage
                )
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            // Closing the cursor and then releasing returns the pooled RoomSQLiteQuery for reuse.
            // This finally block also runs when a getColumnIndexOrThrow call throws.
            _statement.release()
        }
    }

    /**
     * Returns a Flow whose callable is an ApplicationListQuery built with this DAO and a query
     * over all applications. Room re-runs it, inside a transaction, whenever tickets_table,
     * users_table or applications_table is invalidated. Writes that touch only comments_table or
     * attachment_table do not cause a new emission.
     */
    override fun ticketsFlow() = CoroutinesRoom.createFlow(
        database,
        true,
        arrayOf(
            "tickets_table",
            "users_table",
            "applications_table",
        ),
        ApplicationListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM applications_table", 0))
    )

    /**
     * Loads all applications with their users and each user's tickets: three tables read in three
     * queries. The first pass builds one empty list per app_id, and fillUsers fills them, calling
     * fillTickets in turn. The second pass wraps each application around its list. An empty
     * applications_table gives an empty result, and fillUsers then returns at once.
     */
    public override fun loadApplications(): ArrayList<ApplicationWithUsers> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM applications_table", 0)
        database.assertNotSuspendingTransaction()
        // The transaction keeps the applications, users and tickets queries consistent with one
        // another. Without it, a write landing between them could pair an application with users
        // from a different state of the cache.
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, true)
            try {
                val _cursorIndexOfAppId = getColumnIndexOrThrow(_cursor, "app_id")
                val _cursorIndexOfOrgName = getColumnIndexOrThrow(_cursor, "org_name")
                val _cursorIndexOfOrgLogoUrl = getColumnIndexOrThrow(_cursor, "org_logo_url")
                val _cursorIndexOfOrgDescription = getColumnIndexOrThrow(_cursor, "org_description")
                val _cursorIndexOfWelcomeMessage = getColumnIndexOrThrow(_cursor, "welcome_message")
                val _cursorIndexOfRatingSettingsSize = getColumnIndexOrThrow(_cursor, "rating_settings_size")
                val _cursorIndexOfRatingSettingsType = getColumnIndexOrThrow(_cursor, "rating_settings_type")
                val _cursorIndexOfRatingSettingsRatingTextValues =
                    getColumnIndexOrThrow(_cursor, "rating_settings_rating_text_values")
                val _collectionUserList = ArrayMap<String, ArrayList<UserWithTickets>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String
                    _tmpKey = _cursor.getString(_cursorIndexOfAppId)
                    if (!_collectionUserList.containsKey(_tmpKey)) {
                        _collectionUserList.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds so the second loop starts again at the first application; the first loop
                // left the cursor past the last row.
                _cursor.moveToPosition(-1)
                fillUsers(_collectionUserList)
                val _result = ArrayList<ApplicationWithUsers>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: ApplicationWithUsers
                    val _tmpApplication: ApplicationEntity
                    val _tmpAppId: String
                    _tmpAppId = _cursor.getString(_cursorIndexOfAppId)
                    val _tmpOrgName: String?
                    if (_cursor.isNull(_cursorIndexOfOrgName)) {
                        _tmpOrgName = null
                    } else {
                        _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName)
                    }
                    val _tmpOrgLogoUrl: String?
                    if (_cursor.isNull(_cursorIndexOfOrgLogoUrl)) {
                        _tmpOrgLogoUrl = null
                    } else {
                        _tmpOrgLogoUrl = _cursor.getString(_cursorIndexOfOrgLogoUrl)
                    }
                    val _tmpOrgDescription: String?
                    if (_cursor.isNull(_cursorIndexOfOrgDescription)) {
                        _tmpOrgDescription = null
                    } else {
                        _tmpOrgDescription = _cursor.getString(_cursorIndexOfOrgDescription)
                    }
                    val _tmpWelcomeMessage: String?
                    if (_cursor.isNull(_cursorIndexOfWelcomeMessage)) {
                        _tmpWelcomeMessage = null
                    } else {
                        _tmpWelcomeMessage = _cursor.getString(_cursorIndexOfWelcomeMessage)
                    }
                    val _tmpRatingSettings: RatingSettings?
                    if (!(_cursor.isNull(_cursorIndexOfRatingSettingsSize) && (_cursor.isNull(
                            _cursorIndexOfRatingSettingsType
                        ) && _cursor.isNull(_cursorIndexOfRatingSettingsRatingTextValues)))
                    ) {
                        val _tmpSize: Int?
                        if (_cursor.isNull(_cursorIndexOfRatingSettingsSize)) {
                            _tmpSize = null
                        } else {
                            _tmpSize = _cursor.getInt(_cursorIndexOfRatingSettingsSize)
                        }
                        val _tmpType: Int?
                        if (_cursor.isNull(_cursorIndexOfRatingSettingsType)) {
                            _tmpType = null
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfRatingSettingsType)
                        }
                        val _tmpRatingTextValues: List<String>?
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfRatingSettingsRatingTextValues)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfRatingSettingsRatingTextValues)
                        }
                        if (_tmp == null) {
                            _tmpRatingTextValues = null
                        } else {
                            _tmpRatingTextValues = converter.stringToList(_tmp)
                        }
                        _tmpRatingSettings = RatingSettings(_tmpSize, _tmpType, _tmpRatingTextValues)
                    } else {
                        _tmpRatingSettings = null
                    }
                    _tmpApplication = ApplicationEntity(
                        _tmpAppId,
                        _tmpOrgName,
                        _tmpOrgLogoUrl,
                        _tmpOrgDescription,
                        _tmpRatingSettings,
                        _tmpWelcomeMessage
                    )
                    val _tmpUserList: ArrayList<UserWithTickets>?
                    _tmpUserList = _collectionUserList.get(_cursor.getString(_cursorIndexOfAppId))
                    // The !! holds because the first pass added a key for every app_id in this
                    // cursor. An application without users gets an empty list.
                    _item = ApplicationWithUsers(_tmpApplication, _tmpUserList!!)
                    _result.add(_item)
                }
                // This is reached only when every step succeeded. The inner finally then closes
                // the cursor and releases the statement before the outer finally ends the
                // transaction.
                database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Looks up comments_table by comment_id using the argument, loads that comment's attachments,
     * and returns the pair as one CommentWithAttachments. It returns null when no row matches.
     * Attachment keys are gathered from every row the cursor yields, but only the first row
     * becomes the result.
     */
    public override fun loadTicketCommentsByTicketId(commentId: Long): CommentWithAttachments? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM comments_table WHERE comment_id = ?", 1)
        // The argument is bound before the transaction begins, and the statement is released in
        // the inner finally.
        _statement.bindLong(1, commentId)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, true)
            try {
                val _cursorIndexOfCommentId = getColumnIndexOrThrow(_cursor, "comment_id")
                val _cursorIndexOfTicketId = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfBody = getColumnIndexOrThrow(_cursor, "body")
                val _cursorIndexOfUnescapedBody = getColumnIndexOrThrow(_cursor, "unescaped_body")
                val _cursorIndexOfIsInbound = getColumnIndexOrThrow(_cursor, "is_inbound")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfRating = getColumnIndexOrThrow(_cursor, "rating")
                val _cursorIndexOfAuthorName = getColumnIndexOrThrow(_cursor, "author_name")
                val _cursorIndexOfAuthorId = getColumnIndexOrThrow(_cursor, "author_id")
                val _cursorIndexOfAuthorAvatarId = getColumnIndexOrThrow(_cursor, "author_avatar_id")
                val _cursorIndexOfAuthorAvatarColor = getColumnIndexOrThrow(_cursor, "author_avatar_color")
                val _collectionAttachmentList =
                    LongSparseArray<ArrayList<AttachmentEntity>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: Long
                    _tmpKey = _cursor.getLong(_cursorIndexOfCommentId)
                    if (!_collectionAttachmentList.containsKey(_tmpKey)) {
                        _collectionAttachmentList.put(_tmpKey, ArrayList())
                    }
                }
                _cursor.moveToPosition(-1)
                fillAttachments(_collectionAttachmentList)
                val _result: CommentWithAttachments?
                if (_cursor.moveToFirst()) {
                    val _tmpComment: CommentEntity
                    val _tmpCommentId: Long
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId)
                    val _tmpTicketId: Long
                    _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId)
                    val _tmpBody: String?
                    if (_cursor.isNull(_cursorIndexOfBody)) {
                        _tmpBody = null
                    } else {
                        _tmpBody = _cursor.getString(_cursorIndexOfBody)
                    }
                    val _tmpUnescapedBody: String?
                    if (_cursor.isNull(_cursorIndexOfUnescapedBody)) {
                        _tmpUnescapedBody = null
                    } else {
                        _tmpUnescapedBody = _cursor.getString(_cursorIndexOfUnescapedBody)
                    }
                    val _tmpIsInbound: Boolean
                    val _tmp: Int
                    _tmp = _cursor.getInt(_cursorIndexOfIsInbound)
                    _tmpIsInbound = _tmp != 0
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    val _tmpRating: Int?
                    if (_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = null
                    } else {
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating)
                    }
                    val _tmpAuthor: AuthorEntity?
                    if (!(_cursor.isNull(_cursorIndexOfAuthorName) && (_cursor.isNull(
                            _cursorIndexOfAuthorId
                        ) && (_cursor.isNull(_cursorIndexOfAuthorAvatarId) && _cursor.isNull(
                            _cursorIndexOfAuthorAvatarColor
                        ))))
                    ) {
                        val _tmpName: String?
                        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfAuthorName)
                        }
                        val _tmpId: String?
                        if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                            _tmpId = null
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfAuthorId)
                        }
                        val _tmpAvatarId: Int?
                        if (_cursor.isNull(_cursorIndexOfAuthorAvatarId)) {
                            _tmpAvatarId = null
                        } else {
                            _tmpAvatarId = _cursor.getInt(_cursorIndexOfAuthorAvatarId)
                        }
                        val _tmpAvatarColor: String?
                        if (_cursor.isNull(_cursorIndexOfAuthorAvatarColor)) {
                            _tmpAvatarColor = null
                        } else {
                            _tmpAvatarColor = _cursor.getString(_cursorIndexOfAuthorAvatarColor)
                        }
                        _tmpAuthor = AuthorEntity(_tmpName, _tmpId, _tmpAvatarId, _tmpAvatarColor)
                    } else {
                        _tmpAuthor = null
                    }
                    _tmpComment = CommentEntity(
                        _tmpCommentId,
                        _tmpTicketId,
                        _tmpBody,
                        _tmpUnescapedBody,
                        _tmpIsInbound,
                        _tmpCreatedAt,
                        _tmpRating,
                        _tmpAuthor
                    )
                    val _tmpAttachmentList: ArrayList<AttachmentEntity>
                    // This key exists because the first pass covered this same first row.
                    _tmpAttachmentList = _collectionAttachmentList.get(_cursor.getLong(_cursorIndexOfCommentId))!!
                    _result = CommentWithAttachments(_tmpComment, _tmpAttachmentList)
                } else {
                    _result = null
                }
                database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }


    /**
     * Loads one tickets_table row by ticket_id together with its comments and each comment's
     * attachments, and returns null when no ticket matches. The ticket id from the first pass goes
     * to fillComments, which runs the comments query and then, from inside it, the attachments
     * query, all within this method's transaction.
     */
    public override fun loadCommentByTicketId(ticketId: Long): TicketWithComments? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tickets_table WHERE ticket_id = ?", 1)
        _statement.bindLong(1, ticketId)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, true)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfSubject = getColumnIndexOrThrow(_cursor, "subject")
                val _cursorIndexOfUnescapedSubject = getColumnIndexOrThrow(_cursor, "unescaped_subject")
                val _cursorIndexOfAuthor = getColumnIndexOrThrow(_cursor, "author")
                val _cursorIndexOfIsRead = getColumnIndexOrThrow(_cursor, "is_read")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_cursor, "is_active")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfShowRating = getColumnIndexOrThrow(_cursor, "show_rating")
                val _cursorIndexOfShowRatingText = getColumnIndexOrThrow(_cursor, "show_rating_text")
                val _cursorIndexOfCommentCommentId = getColumnIndexOrThrow(_cursor, "last_comment_comment_id")
                val _cursorIndexOfCommentCreatedAt =
                    getColumnIndexOrThrow(_cursor, "last_comment_created_at")
                val _cursorIndexOfCommentBody = getColumnIndexOrThrow(_cursor, "last_comment_body")
                val _cursorIndexOfCommentLastAttachmentName =
                    getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name")
                val _cursorIndexOfCommentAuthorName = getColumnIndexOrThrow(_cursor, "last_comment_author_name")
                val _cursorIndexOfCommentAuthorId = getColumnIndexOrThrow(_cursor, "last_comment_author_id")
                val _cursorIndexOfCommentAuthorAvatarId =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id")
                val _cursorIndexOfCommentAuthorAvatarColor =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color")
                val _collectionCommentList =
                    LongSparseArray<ArrayList<CommentWithAttachments>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: Long
                    _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    if (!_collectionCommentList.containsKey(_tmpKey)) {
                        _collectionCommentList.put(_tmpKey, ArrayList())
                    }
                }
                _cursor.moveToPosition(-1)
                // For one ticket with comments 70 and 71, this runs the comments query bound to
                // the ticket id and then one attachments query bound to 70 and 71. That is three
                // queries in total.
                fillComments(_collectionCommentList)
                val _result: TicketWithComments?
                if (_cursor.moveToFirst()) {
                    val _tmpTicket: TicketEntity
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    val _tmpSubject: String
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
                    val _tmpUnescapedSubject: String
                    _tmpUnescapedSubject = _cursor.getString(_cursorIndexOfUnescapedSubject)
                    val _tmpAuthor: String?
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor)
                    }
                    val _tmpIsRead: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsRead)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead)
                    }
                    // This uses the same three-state mapping as fillTickets, so a NULL is_read is
                    // passed on as null rather than false.
                    _tmpIsRead = if (_tmp == null) {
                        null
                    } else {
                        _tmp != 0
                    }
                    val _tmpIsActive: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfIsActive)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive)
                    }
                    _tmpIsActive = if (_tmp_1 == null) {
                        null
                    } else {
                        _tmp_1 != 0
                    }
                    val _tmpCreatedAt: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    val _tmpShowRating: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfShowRating)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRating)
                    }
                    _tmpShowRating = if (_tmp_2 == null) {
                        null
                    } else {
                        _tmp_2 != 0
                    }
                    val _tmpShowRatingText: String?
                    if (_cursor.isNull(_cursorIndexOfShowRatingText)) {
                        _tmpShowRatingText = null
                    } else {
                        _tmpShowRatingText = _cursor.getString(_cursorIndexOfShowRatingText)
                    }
                    // As in fillTickets, one non-NULL last_comment_ column is enough to build a
                    // CommentInfo, while all eight NULL gives null.
                    val _tmpLastComment: CommentInfo?
                    if (!(_cursor.isNull(_cursorIndexOfCommentCommentId) && (_cursor.isNull(
                            _cursorIndexOfCommentCreatedAt
                        ) && (_cursor.isNull(_cursorIndexOfCommentBody) && (_cursor.isNull(
                            _cursorIndexOfCommentLastAttachmentName
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                            _cursorIndexOfCommentAuthorId
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                            _cursorIndexOfCommentAuthorAvatarColor
                        ))))))))
                    ) {
                        val _tmpCommentId: Long
                        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentCommentId)
                        val _tmpCreatedAt_1: Long
                        _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCommentCreatedAt)
                        val _tmpBody: String?
                        if (_cursor.isNull(_cursorIndexOfCommentBody)) {
                            _tmpBody = null
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfCommentBody)
                        }
                        val _tmpLastAttachmentName: String?
                        if (_cursor.isNull(_cursorIndexOfCommentLastAttachmentName)) {
                            _tmpLastAttachmentName = null
                        } else {
                            _tmpLastAttachmentName =
                                _cursor.getString(_cursorIndexOfCommentLastAttachmentName)
                        }
                        val _tmpAuthor_1: AuthorEntity?
                        if (!(_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                                _cursorIndexOfCommentAuthorId
                            ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                                _cursorIndexOfCommentAuthorAvatarColor
                            ))))
                        ) {
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfCommentAuthorName)
                            }
                            val _tmpId: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfCommentAuthorId)
                            }
                            val _tmpAvatarId: Int?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId)) {
                                _tmpAvatarId = null
                            } else {
                                _tmpAvatarId = _cursor.getInt(_cursorIndexOfCommentAuthorAvatarId)
                            }
                            val _tmpAvatarColor: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarColor)) {
                                _tmpAvatarColor = null
                            } else {
                                _tmpAvatarColor =
                                    _cursor.getString(_cursorIndexOfCommentAuthorAvatarColor)
                            }
                            _tmpAuthor_1 =
                                AuthorEntity(_tmpName, _tmpId, _tmpAvatarId, _tmpAvatarColor)
                        } else {
                            _tmpAuthor_1 = null
                        }
                        _tmpLastComment = CommentInfo(
                            _tmpCommentId, _tmpCreatedAt_1, _tmpAuthor_1, _tmpBody,
                            _tmpLastAttachmentName
                        )
                    } else {
                        _tmpLastComment = null
                    }
                    // The arguments follow TicketEntity's parameter order, where lastComment comes
                    // between isRead and isActive, not the column order.
                    _tmpTicket = TicketEntity(
                        _tmpId, _tmpUserId, _tmpSubject, _tmpUnescapedSubject, _tmpAuthor,
                        _tmpIsRead, _tmpLastComment, _tmpIsActive, _tmpCreatedAt, _tmpShowRating,
                        _tmpShowRatingText
                    )
                    val _tmpCommentList: ArrayList<CommentWithAttachments>
                    // The single ticket id was put in the map during the first pass, so a ticket
                    // without comments gets an empty list here.
                    _tmpCommentList = _collectionCommentList.get(_cursor.getLong(_cursorIndexOfId))!!
                    _result = TicketWithComments(_tmpTicket, _tmpCommentList)
                } else {
                    _result = null
                }
                database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Flow for one ticket with its comments. The statement is built once per call with ticketId
     * bound, and Room re-runs TicketWithCommentsQuery, in a transaction, whenever
     * attachment_table, comments_table or tickets_table changes. Each call creates its own
     * statement and flow, so flows for different ticket ids never share bindings.
     */
    override fun ticketAttachmentsFlow(ticketId: Long) = CoroutinesRoom.createFlow(
        database,
        true,
        arrayOf(
            "attachment_table",
            "comments_table",
            "tickets_table",
        ),
        TicketWithCommentsQuery(
            this,
            RoomSQLiteQuery.acquire("SELECT * FROM tickets_table WHERE ticket_id = ?", 1)
                .apply {
                    bindLong(1, ticketId)
                })
    )

    /**
     * Returns every tickets_table row as a TicketEntity without comments, using the same
     * per-column mapping as loadCommentByTicketId. It opens a transaction even though only one
     * query runs.
     */
    override fun loadUsers() : ArrayList<TicketEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tickets_table", 0)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, false)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfSubject = getColumnIndexOrThrow(_cursor, "subject")
                val _cursorIndexOfUnescapedSubject = getColumnIndexOrThrow(_cursor, "unescaped_subject")
                val _cursorIndexOfAuthor = getColumnIndexOrThrow(_cursor, "author")
                val _cursorIndexOfIsRead = getColumnIndexOrThrow(_cursor, "is_read")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_cursor, "is_active")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfShowRating = getColumnIndexOrThrow(_cursor, "show_rating")
                val _cursorIndexOfShowRatingText = getColumnIndexOrThrow(_cursor, "show_rating_text")
                val _cursorIndexOfCommentCommentId = getColumnIndexOrThrow(_cursor, "last_comment_comment_id")
                val _cursorIndexOfCommentCreatedAt =
                    getColumnIndexOrThrow(_cursor, "last_comment_created_at")
                val _cursorIndexOfCommentBody = getColumnIndexOrThrow(_cursor, "last_comment_body")
                val _cursorIndexOfCommentLastAttachmentName =
                    getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name")
                val _cursorIndexOfCommentAuthorName = getColumnIndexOrThrow(_cursor, "last_comment_author_name")
                val _cursorIndexOfCommentAuthorId = getColumnIndexOrThrow(_cursor, "last_comment_author_id")
                val _cursorIndexOfCommentAuthorAvatarId =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id")
                val _cursorIndexOfCommentAuthorAvatarColor =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color")
                // Pre-sized to the row count. An empty tickets_table yields an empty list after
                // the transaction is still marked successful.
                val _result = ArrayList<TicketEntity>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: TicketEntity
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    val _tmpSubject: String
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
                    val _tmpUnescapedSubject: String
                    _tmpUnescapedSubject = _cursor.getString(_cursorIndexOfUnescapedSubject)
                    val _tmpAuthor: String?
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor)
                    }
                    val _tmpIsRead: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsRead)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead)
                    }
                    _tmpIsRead = if (_tmp == null) {
                        null
                    } else {
                        _tmp != 0
                    }
                    val _tmpIsActive: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfIsActive)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive)
                    }
                    _tmpIsActive = if (_tmp_1 == null) {
                        null
                    } else {
                        _tmp_1 != 0
                    }
                    val _tmpCreatedAt: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    val _tmpShowRating: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfShowRating)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRating)
                    }
                    _tmpShowRating = if (_tmp_2 == null) {
                        null
                    } else {
                        _tmp_2 != 0
                    }
                    val _tmpShowRatingText: String?
                    if (_cursor.isNull(_cursorIndexOfShowRatingText)) {
                        _tmpShowRatingText = null
                    } else {
                        _tmpShowRatingText = _cursor.getString(_cursorIndexOfShowRatingText)
                    }
                    // A CommentInfo is built as soon as any one of the eight last_comment_ columns
                    // is non-NULL.
                    val _tmpLastComment: CommentInfo?
                    if (!(_cursor.isNull(_cursorIndexOfCommentCommentId) && (_cursor.isNull(
                            _cursorIndexOfCommentCreatedAt
                        ) && (_cursor.isNull(_cursorIndexOfCommentBody) && (_cursor.isNull(
                            _cursorIndexOfCommentLastAttachmentName
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                            _cursorIndexOfCommentAuthorId
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                            _cursorIndexOfCommentAuthorAvatarColor
                        ))))))))
                    ) {
                        val _tmpCommentId: Long
                        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentCommentId)
                        val _tmpCreatedAt_1: Long
                        _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCommentCreatedAt)
                        val _tmpBody: String?
                        if (_cursor.isNull(_cursorIndexOfCommentBody)) {
                            _tmpBody = null
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfCommentBody)
                        }
                        val _tmpLastAttachmentName: String?
                        if (_cursor.isNull(_cursorIndexOfCommentLastAttachmentName)) {
                            _tmpLastAttachmentName = null
                        } else {
                            _tmpLastAttachmentName =
                                _cursor.getString(_cursorIndexOfCommentLastAttachmentName)
                        }
                        val _tmpAuthor_1: AuthorEntity?
                        if (!(_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                                _cursorIndexOfCommentAuthorId
                            ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                                _cursorIndexOfCommentAuthorAvatarColor
                            ))))
                        ) {
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfCommentAuthorName)
                            }
                            val _tmpId: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfCommentAuthorId)
                            }
                            val _tmpAvatarId: Int?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId)) {
                                _tmpAvatarId = null
                            } else {
                                _tmpAvatarId = _cursor.getInt(_cursorIndexOfCommentAuthorAvatarId)
                            }
                            val _tmpAvatarColor: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarColor)) {
                                _tmpAvatarColor = null
                            } else {
                                _tmpAvatarColor =
                                    _cursor.getString(_cursorIndexOfCommentAuthorAvatarColor)
                            }
                            _tmpAuthor_1 =
                                AuthorEntity(_tmpName, _tmpId, _tmpAvatarId, _tmpAvatarColor)
                        } else {
                            _tmpAuthor_1 = null
                        }
                        _tmpLastComment = CommentInfo(
                            _tmpCommentId,
                            _tmpCreatedAt_1,
                            _tmpAuthor_1,
                            _tmpBody,
                            _tmpLastAttachmentName
                        )
                    } else {
                        _tmpLastComment = null
                    }
                    _item = TicketEntity(
                        _tmpId,
                        _tmpUserId,
                        _tmpSubject,
                        _tmpUnescapedSubject,
                        _tmpAuthor,
                        _tmpIsRead,
                        _tmpLastComment,
                        _tmpIsActive,
                        _tmpCreatedAt,
                        _tmpShowRating,
                        _tmpShowRatingText
                    )
                    _result.add(_item)
                }
                database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Flow over all tickets through TicketListQuery. Only tickets_table is watched, so changes
     * confined to comments, users or applications do not make it emit.
     */
    override fun usersFlow() = CoroutinesRoom.createFlow(
        database,
        true,
        arrayOf("tickets_table"),
        TicketListQuery(this, RoomSQLiteQuery.acquire("SELECT * FROM tickets_table", 0))
    )

    /**
     * Returns every ticket with its comments and their attachments. All ticket ids are gathered
     * first, so fillComments issues one comments query per 999 tickets and fillAttachments one
     * attachments query per 999 comments, instead of one query per ticket. For example, 3 tickets
     * with 10 comments in total cost three queries: tickets, comments bound to 3 ids, and
     * attachments bound to 10 ids.
     */
    public override fun loadMembers(): ArrayList<TicketWithComments> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM tickets_table", 0)
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            val _cursor = query(database, _statement, true)
            try {
                val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfUserId = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfSubject = getColumnIndexOrThrow(_cursor, "subject")
                val _cursorIndexOfUnescapedSubject = getColumnIndexOrThrow(_cursor, "unescaped_subject")
                val _cursorIndexOfAuthor = getColumnIndexOrThrow(_cursor, "author")
                val _cursorIndexOfIsRead = getColumnIndexOrThrow(_cursor, "is_read")
                val _cursorIndexOfIsActive = getColumnIndexOrThrow(_cursor, "is_active")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfShowRating = getColumnIndexOrThrow(_cursor, "show_rating")
                val _cursorIndexOfShowRatingText = getColumnIndexOrThrow(_cursor, "show_rating_text")
                val _cursorIndexOfCommentCommentId = getColumnIndexOrThrow(_cursor, "last_comment_comment_id")
                val _cursorIndexOfCommentCreatedAt =
                    getColumnIndexOrThrow(_cursor, "last_comment_created_at")
                val _cursorIndexOfCommentBody = getColumnIndexOrThrow(_cursor, "last_comment_body")
                val _cursorIndexOfCommentLastAttachmentName =
                    getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name")
                val _cursorIndexOfCommentAuthorName = getColumnIndexOrThrow(_cursor, "last_comment_author_name")
                val _cursorIndexOfCommentAuthorId = getColumnIndexOrThrow(_cursor, "last_comment_author_id")
                val _cursorIndexOfCommentAuthorAvatarId =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id")
                val _cursorIndexOfCommentAuthorAvatarColor =
                    getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color")
                val _collectionCommentList =
                    LongSparseArray<ArrayList<CommentWithAttachments>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: Long
                    _tmpKey = _cursor.getLong(_cursorIndexOfId)
                    if (!_collectionCommentList.containsKey(_tmpKey)) {
                        _collectionCommentList.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds after key collection. Without it, the second loop would build no tickets
                // and the result would be empty.
                _cursor.moveToPosition(-1)
                fillComments(_collectionCommentList)
                val _result = ArrayList<TicketWithComments>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: TicketWithComments
                    val _tmpTicket: TicketEntity
                    val _tmpId: Long
                    _tmpId = _cursor.getLong(_cursorIndexOfId)
                    val _tmpUserId: String
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    val _tmpSubject: String
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject)
                    val _tmpUnescapedSubject: String
                    _tmpUnescapedSubject = _cursor.getString(_cursorIndexOfUnescapedSubject)
                    val _tmpAuthor: String?
                    if (_cursor.isNull(_cursorIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor)
                    }
                    val _tmpIsRead: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfIsRead)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfIsRead)
                    }
                    _tmpIsRead = if (_tmp == null) {
                        null
                    } else {
                        _tmp != 0
                    }
                    val _tmpIsActive: Boolean?
                    val _tmp_1: Int?
                    if (_cursor.isNull(_cursorIndexOfIsActive)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive)
                    }
                    _tmpIsActive = if (_tmp_1 == null) {
                        null
                    } else {
                        _tmp_1 != 0
                    }
                    val _tmpCreatedAt: Long?
                    if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    }
                    val _tmpShowRating: Boolean?
                    val _tmp_2: Int?
                    if (_cursor.isNull(_cursorIndexOfShowRating)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _cursor.getInt(_cursorIndexOfShowRating)
                    }
                    _tmpShowRating = if (_tmp_2 == null) {
                        null
                    } else {
                        _tmp_2 != 0
                    }
                    val _tmpShowRatingText: String?
                    if (_cursor.isNull(_cursorIndexOfShowRatingText)) {
                        _tmpShowRatingText = null
                    } else {
                        _tmpShowRatingText = _cursor.getString(_cursorIndexOfShowRatingText)
                    }
                    val _tmpLastComment: CommentInfo?
                    if (!(_cursor.isNull(_cursorIndexOfCommentCommentId) && (_cursor.isNull(
                            _cursorIndexOfCommentCreatedAt
                        ) && (_cursor.isNull(_cursorIndexOfCommentBody) && (_cursor.isNull(
                            _cursorIndexOfCommentLastAttachmentName
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                            _cursorIndexOfCommentAuthorId
                        ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                            _cursorIndexOfCommentAuthorAvatarColor
                        ))))))))
                    ) {
                        val _tmpCommentId: Long
                        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentCommentId)
                        val _tmpCreatedAt_1: Long
                        _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCommentCreatedAt)
                        val _tmpBody: String?
                        if (_cursor.isNull(_cursorIndexOfCommentBody)) {
                            _tmpBody = null
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfCommentBody)
                        }
                        val _tmpLastAttachmentName: String?
                        if (_cursor.isNull(_cursorIndexOfCommentLastAttachmentName)) {
                            _tmpLastAttachmentName = null
                        } else {
                            _tmpLastAttachmentName =
                                _cursor.getString(_cursorIndexOfCommentLastAttachmentName)
                        }
                        val _tmpAuthor_1: AuthorEntity?
                        if (!(_cursor.isNull(_cursorIndexOfCommentAuthorName) && (_cursor.isNull(
                                _cursorIndexOfCommentAuthorId
                            ) && (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId) && _cursor.isNull(
                                _cursorIndexOfCommentAuthorAvatarColor
                            ))))
                        ) {
                            val _tmpName: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorName)) {
                                _tmpName = null
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfCommentAuthorName)
                            }
                            val _tmpId: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getString(_cursorIndexOfCommentAuthorId)
                            }
                            val _tmpAvatarId: Int?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarId)) {
                                _tmpAvatarId = null
                            } else {
                                _tmpAvatarId = _cursor.getInt(_cursorIndexOfCommentAuthorAvatarId)
                            }
                            val _tmpAvatarColor: String?
                            if (_cursor.isNull(_cursorIndexOfCommentAuthorAvatarColor)) {
                                _tmpAvatarColor = null
                            } else {
                                _tmpAvatarColor =
                                    _cursor.getString(_cursorIndexOfCommentAuthorAvatarColor)
                            }
                            _tmpAuthor_1 =
                                AuthorEntity(_tmpName, _tmpId, _tmpAvatarId, _tmpAvatarColor)
                        } else {
                            _tmpAuthor_1 = null
                        }
                        _tmpLastComment = CommentInfo(
                            _tmpCommentId, _tmpCreatedAt_1, _tmpAuthor_1, _tmpBody,
                            _tmpLastAttachmentName
                        )
                    } else {
                        _tmpLastComment = null
                    }
                    _tmpTicket = TicketEntity(
                        _tmpId, _tmpUserId, _tmpSubject, _tmpUnescapedSubject, _tmpAuthor,
                        _tmpIsRead, _tmpLastComment, _tmpIsActive, _tmpCreatedAt, _tmpShowRating,
                        _tmpShowRatingText
                    )
                    val _tmpCommentList: ArrayList<CommentWithAttachments>
                    // The first pass added a key for every ticket_id here, so the !! holds and
                    // tickets without comments get an empty list.
                    _tmpCommentList = _collectionCommentList.get(_cursor.getLong(_cursorIndexOfId))!!
                    _item = TicketWithComments(_tmpTicket, _tmpCommentList)
                    _result.add(_item)
                }
                database.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Returns every users_table row as a UserEntity with no tickets attached. It runs a single
     * query without a transaction, and all three columns are read without null checks.
     */
    override fun loadAttachments(): ArrayList<UserEntity> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM users_table", 0)
        database.assertNotSuspendingTransaction()
        val _cursor = query(database, _statement, false)
        try {
            val _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "user_id")
            val _cursorIndexOfAppId = getColumnIndexOrThrow(_cursor, "app_id")
            val _cursorIndexOfUserName = getColumnIndexOrThrow(_cursor, "user_name")
            val _result = ArrayList<UserEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: UserEntity
                val _tmpId: String
                _tmpId = _cursor.getString(_cursorIndexOfId)
                val _tmpAppId: String
                _tmpAppId = _cursor.getString(_cursorIndexOfAppId)
                val _tmpUserName: String
                _tmpUserName = _cursor.getString(_cursorIndexOfUserName)
                _item = UserEntity(_tmpId, _tmpAppId, _tmpUserName)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Wraps super.syncTickets in one transaction. Android SQLite transactions nest, so any
     * beginTransaction made by this DAO's methods while this one is open joins it, and nothing
     * commits until this outer endTransaction. An inner transaction that ends without being marked
     * successful makes the whole sync roll back.
     */
    override fun syncTickets(
        ticketWithComments: List<TicketWithComments>,
        applications: List<ApplicationEntity>,
        users: ArrayList<*>,
        members: ArrayList<*>
    ) {
        // The whole sync runs in one transaction
        database.beginTransaction()
        try {
            super.syncTickets(ticketWithComments, applications, users, members)
            // Mark the transaction as successful to commit the changes
            database.setTransactionSuccessful()
        } finally {
            // Always end the transaction, commits if successful, rolls back otherwise
            database.endTransaction()
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every application is written or, if
     * insert throws, none is.
     */
    override fun storeApplications(data: List<ApplicationEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            applicationInsertAdapter.insert(data)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }


    /**
     * Same single-transaction pattern, applied to attachment rows through attachmentInsertAdapter.
     */
    override fun storeAttachments(map: ArrayList<AttachmentEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            attachmentInsertAdapter.insert(map)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Comments are inserted as bare CommentEntity rows. Attachments are stored separately through
     * storeAttachments.
     */
    override fun storeComments(map: ArrayList<CommentEntity>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            commentInsertAdapter.insert(map)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Takes an untyped ArrayList<*> and passes it unchanged to memberInsertAdapter, so that
     * adapter decides which element type it accepts.
     */
    override fun storeMembers(map: ArrayList<*>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            memberInsertAdapter.insert(map)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * The one store method that takes a single entity rather than a list, still wrapped in its own
     * transaction.
     */
    override fun storeTicket(ticket: TicketEntity) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            ticketInsertAdapter.insert(ticket)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Like storeMembers, it forwards an untyped list unchanged, here to userInsertAdapter.
     */
    override fun storeUsers(map: ArrayList<*>) {
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            userInsertAdapter.insert(map)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes every tickets_table row whose ticket_id is not in map, so the list names the ids to
     * keep and nothing is inserted. With map = [5, 9] the SQL is DELETE ... NOT IN (?,?) bound to
     * 5 and 9, so ticket 7 is removed. comments_table is not touched here.
     */
    override fun storeTicketIds(map: ArrayList<Long>) {
        database.assertNotSuspendingTransaction()
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("DELETE FROM tickets_table WHERE ticket_id NOT IN (")
        val _inputSize = map.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        // The statement is compiled and its arguments bound before the transaction starts; only
        // executeUpdateDelete runs inside it.
        val _stmt = database.compileStatement(_stmtBuilder.toString())
        var _argIndex = 1
        for (_item in map) {
            _stmt.bindLong(_argIndex,  _item)
            _argIndex++
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes applications whose app_id is not in aliveApplications, binding each id as a string
     * to one placeholder. For example, alive [A] removes every other application row. Only
     * applications_table is changed.
     */
    override fun deleteStaleApplications(aliveApplications: ArrayList<String>) {
        database.assertNotSuspendingTransaction()
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("DELETE FROM applications_table WHERE app_id NOT IN (")
        val _inputSize = aliveApplications.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = database.compileStatement(_stmtBuilder.toString())
        var _argIndex = 1
        for (_item in aliveApplications) {
            _stmt.bindString(_argIndex,  _item)
            _argIndex++
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Deletes comments whose ticket_id is not in aliveTicketIds and leaves tickets_table itself
     * alone; storeTicketIds removes ticket rows. For example, alive [5] keeps the comments of
     * ticket 5 and deletes those of ticket 7.
     */
    override fun deleteStaleTicketIds(aliveTicketIds: ArrayList<Long>) {
        database.assertNotSuspendingTransaction()
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("DELETE FROM comments_table WHERE ticket_id NOT IN (")
        val _inputSize = aliveTicketIds.size
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _stmt = database.compileStatement(_stmtBuilder.toString())
        var _argIndex = 1
        for (_item in aliveTicketIds) {
            _stmt.bindLong(_argIndex,  _item)
            _argIndex++
        }
        database.beginTransaction()
        try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

}
