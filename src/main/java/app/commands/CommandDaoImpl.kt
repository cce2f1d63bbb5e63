/*
 * Implements the command DAO by hand on a Room database. It reads rows of commands_table into
 * CommandEntity objects with their local attachments, and writes, deletes and updates rows through
 * statement holders built once in init. Both blocking read methods follow one pattern inside a
 * transaction. A first cursor pass adds each distinct command_id to an ArrayMap with an empty
 * list, and loadAttachments fills those lists with one IN query. After a rewind, a second pass
 * builds the entities and picks each one's list by command_id. observeAllCommands gives the same
 * statement to a Flow that Room re-runs when either related table changes.
 */
package app.commands

import androidx.room.RoomSQLiteQuery
import androidx.room.CoroutinesRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.recursiveFetchArrayMap
import androidx.collection.ArrayMap
import androidx.sqlite.db.SupportSQLiteStatement

import android.database.Cursor
import app.model.relations.CommandWithAttachments
import com.zenviren.pyrusservicedesk.sdk.Converter
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity
import kotlinx.coroutines.flow.Flow

class CommandDaoImpl(
    database: SdDatabase_Impl,
) : CommandWithAttachmentsDao() {
    /**
     * The single database that every statement, cursor and transaction in this class runs on.
     */
    val __db: SdDatabase_Impl

    /**
     * Receives this DAO as its owner and serves insertCommand with INSERT OR REPLACE.
     */
    val __insertionAdapterOfCommandEntity: CommandInsertionAdapter
    val converter: Converter = Converter()
    val __insertionAdapterOfLocalAttachmentEntity: LocalAttachmentInsertAdapter
    /**
     * Statement holder used only by deleteAttachmentsForCommand, which binds the command id string
     * as its one argument.
     */
    val __preparedStmtOfDeleteAttachmentsForCommand: DeleteCommandByIdQuery
    /**
     * Statement holder used only by deleteCommandById, which binds a local id.
     */
    val __preparedStmtOfDeleteCommandById: DeleteCommandByLocalIdQuery
    /**
     * Statement holder used only by updateCommandIdentifiers, which binds two longs.
     */
    val __preparedStmtOfUpdateCommandIdentifiers: UpdateCommandTicketIdQuery

    /**
     * Every holder is built against the same database passed in, so no method needs to create its
     * own statement before use.
     */
    init {
        this.__db = database
        this.__insertionAdapterOfCommandEntity = CommandInsertionAdapter(this, database)
        this.__insertionAdapterOfLocalAttachmentEntity = LocalAttachmentInsertAdapter(database)
        this.__preparedStmtOfDeleteAttachmentsForCommand = DeleteCommandByIdQuery(database)
        this.__preparedStmtOfDeleteCommandById = DeleteCommandByLocalIdQuery(database)
        this.__preparedStmtOfUpdateCommandIdentifiers = UpdateCommandTicketIdQuery(database)
    }

    /**
     * Returns the command whose local_id matches, paired with its attachments, or null when no row
     * matches. The whole read runs in one transaction, so the command row and the attachment query
     * see the same state.
     */
    public override fun getCommandWithAttachments(localId: Long): CommandWithAttachments? {
        // The argument count of 1 matches the single placeholder, which is bound to localId on the
        // next line.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM commands_table WHERE local_id = ?", 1)
        _statement.bindLong(1, localId)
        // This is Room's guard against calling this blocking method from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, true)
            try {
                // getColumnIndexOrThrow throws if a column is missing. A schema mismatch therefore
                // fails here instead of reading wrong positions later.
                val _cursorIndexOfIsError: Int = getColumnIndexOrThrow(_cursor, "is_error")
                val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "local_id")
                val _cursorIndexOfCommandId: Int = getColumnIndexOrThrow(_cursor, "command_id")
                val _cursorIndexOfCommandType: Int = getColumnIndexOrThrow(_cursor, "command_type")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfAppId: Int = getColumnIndexOrThrow(_cursor, "app_id")
                val _cursorIndexOfCreationTime: Int = getColumnIndexOrThrow(_cursor, "creation_time")
                val _cursorIndexOfRequestNewTicket: Int =
                    getColumnIndexOrThrow(_cursor, "request_new_ticket")
                val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                val _cursorIndexOfTicketId: Int = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
                val _cursorIndexOfCommentId: Int = getColumnIndexOrThrow(_cursor, "comment_id")
                val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
                val _cursorIndexOfTokenType: Int = getColumnIndexOrThrow(_cursor, "token_type")
                val _cursorIndexOfRatingComment: Int =
                    getColumnIndexOrThrow(_cursor, "rating_comment")
                val _cursorIndexOfExtraFields: Int = getColumnIndexOrThrow(_cursor, "extra_fields")
                // Keyed by command_id, so rows that share a command_id share one list.
                val _collectionAttachments: ArrayMap<String, ArrayList<LocalAttachmentEntity>> =
                    ArrayMap<String, ArrayList<LocalAttachmentEntity>>()
                // The first pass only collects keys. For example, rows with command_id "a", "b",
                // "a" leave two keys, each with an empty list.
                while (_cursor.moveToNext()) {
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfCommandId)
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds to before the first row so the entity pass starts from the beginning.
                // loadAttachments runs its own query and leaves this cursor alone.
                _cursor.moveToPosition(-1)
                // Fills the lists in place. A command with no attachments keeps an empty list, not
                // null.
                loadAttachments(_collectionAttachments)
                val _result: CommandWithAttachments?
                if (_cursor.moveToFirst()) {
                    val _tmpCommand: CommandEntity
                    // is_error is stored as an integer, and any nonzero value reads as true.
                    val _tmpIsError: Boolean = _cursor.getInt(_cursorIndexOfIsError) != 0
                    val _tmpLocalId: Long = _cursor.getLong(_cursorIndexOfLocalId)
                    val _tmpCommandId: String = _cursor.getString(_cursorIndexOfCommandId)
                    val _tmpCommandType: Int = _cursor.getInt(_cursorIndexOfCommandType)
                    val _tmpUserId: String?
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    }
                    val _tmpAppId: String = _cursor.getString(_cursorIndexOfAppId)
                    val _tmpCreationTime: Long = _cursor.getLong(_cursorIndexOfCreationTime)
                    // Three states are kept: NULL reads as null, 0 as false and any other integer
                    // as true. This mirrors how CommandInsertionAdapter binds the field.
                    val _tmpRequestNewTicket: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfRequestNewTicket)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfRequestNewTicket)
                    }
                    if (_tmp == null) {
                        _tmpRequestNewTicket = null
                    } else {
                        _tmpRequestNewTicket = _tmp != 0
                    }
                    var _tmpComment: String? = null
                    if (!_cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment)
                    }
                    var _tmpTicketId: Long? = null
                    if (!_cursor.isNull(_cursorIndexOfTicketId)) {
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId)
                    }
                    var _tmpRating: Int? = null
                    if (!_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating)
                    }
                    var _tmpCommentId: Long? = null
                    if (!_cursor.isNull(_cursorIndexOfCommentId)) {
                        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId)
                    }
                    var _tmpToken: String? = null
                    if (!_cursor.isNull(_cursorIndexOfToken)) {
                        _tmpToken = _cursor.getString(_cursorIndexOfToken)
                    }
                    var _tmpTokenType: String? = null
                    if (!_cursor.isNull(_cursorIndexOfTokenType)) {
                        _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
                    }
                    var _tmpRatingComment: String? = null
                    if (!_cursor.isNull(_cursorIndexOfRatingComment)) {
                        _tmpRatingComment = _cursor.getString(_cursorIndexOfRatingComment)
                    }
                    var _tmp_1: String? = null
                    if (!_cursor.isNull(_cursorIndexOfExtraFields)) {
                        _tmp_1 = _cursor.getString(_cursorIndexOfExtraFields)
                    }
                    // The raw column text, or null for a NULL column, is handed to
                    // Converter.stringToMap to build the map.
                    val _tmpExtraFields = Converter.stringToMap(_tmp_1)
                    _tmpCommand = CommandEntity(
                        _tmpIsError,
                        _tmpLocalId,
                        _tmpCommandId,
                        _tmpCommandType,
                        _tmpUserId,
                        _tmpAppId,
                        _tmpCreationTime,
                        _tmpRequestNewTicket,
                        _tmpComment,
                        _tmpTicketId,
                        _tmpRating,
                        _tmpCommentId,
                        _tmpToken,
                        _tmpTokenType,
                        _tmpRatingComment,
                        _tmpExtraFields
                    )
                    // The key is the same command_id the first pass added, so the map holds an
                    // entry for it.
                    val _tmpAttachmentsCollection: ArrayList<LocalAttachmentEntity>? =
                        _collectionAttachments.get(_cursor.getString(_cursorIndexOfCommandId))
                    _result = CommandWithAttachments(_tmpCommand, _tmpAttachmentsCollection)
                } else {
                    _result = null
                }
                // Reached only after the result is fully built. If an exception skips this line,
                // endTransaction in the outer finally ends the transaction without success.
                __db.setTransactionSuccessful()
                return _result
            } finally {
                // The cursor is closed and the statement returned to Room's pool on every exit
                // path, including exceptions.
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Applies the same two-pass pattern as getCommandWithAttachments to every row, returning one
     * entry per row in cursor order. An empty table gives an empty list, and loadAttachments
     * returns at once.
     */
    public override fun getAllCommands(): ArrayList<CommandWithAttachments> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM commands_table", 0)
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _cursor: Cursor = query(__db, _statement, true)
            try {
                val _cursorIndexOfIsError: Int = getColumnIndexOrThrow(_cursor, "is_error")
                val _cursorIndexOfLocalId: Int = getColumnIndexOrThrow(_cursor, "local_id")
                val _cursorIndexOfCommandId: Int = getColumnIndexOrThrow(_cursor, "command_id")
                val _cursorIndexOfCommandType: Int = getColumnIndexOrThrow(_cursor, "command_type")
                val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
                val _cursorIndexOfAppId: Int = getColumnIndexOrThrow(_cursor, "app_id")
                val _cursorIndexOfCreationTime: Int = getColumnIndexOrThrow(_cursor, "creation_time")
                val _cursorIndexOfRequestNewTicket: Int =
                    getColumnIndexOrThrow(_cursor, "request_new_ticket")
                val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
                val _cursorIndexOfTicketId: Int = getColumnIndexOrThrow(_cursor, "ticket_id")
                val _cursorIndexOfRating: Int = getColumnIndexOrThrow(_cursor, "rating")
                val _cursorIndexOfCommentId: Int = getColumnIndexOrThrow(_cursor, "comment_id")
                val _cursorIndexOfToken: Int = getColumnIndexOrThrow(_cursor, "token")
                val _cursorIndexOfTokenType: Int = getColumnIndexOrThrow(_cursor, "token_type")
                val _cursorIndexOfRatingComment: Int =
                    getColumnIndexOrThrow(_cursor, "rating_comment")
                val _cursorIndexOfExtraFields: Int = getColumnIndexOrThrow(_cursor, "extra_fields")
                val _collectionAttachments: ArrayMap<String, ArrayList<LocalAttachmentEntity>> =
                    ArrayMap<String, ArrayList<LocalAttachmentEntity>>()
                while (_cursor.moveToNext()) {
                    val _tmpKey: String = _cursor.getString(_cursorIndexOfCommandId)
                    if (!_collectionAttachments.containsKey(_tmpKey)) {
                        _collectionAttachments.put(_tmpKey, ArrayList())
                    }
                }
                // Without this rewind, the entity loop below would start past the last row and
                // return nothing.
                _cursor.moveToPosition(-1)
                loadAttachments(_collectionAttachments)
                // Pre-sized to the row count, since each row adds exactly one item.
                val _result: ArrayList<CommandWithAttachments> =
                    ArrayList<CommandWithAttachments>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: CommandWithAttachments
                    val _tmpCommand: CommandEntity
                    val _tmpIsError: Boolean = _cursor.getInt(_cursorIndexOfIsError) != 0
                    val _tmpLocalId: Long = _cursor.getLong(_cursorIndexOfLocalId)
                    val _tmpCommandId: String = _cursor.getString(_cursorIndexOfCommandId)
                    val _tmpCommandType: Int = _cursor.getInt(_cursorIndexOfCommandType)
                    val _tmpUserId: String?
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfUserId)
                    }
                    val _tmpAppId: String = _cursor.getString(_cursorIndexOfAppId)
                    val _tmpCreationTime: Long = _cursor.getLong(_cursorIndexOfCreationTime)
                    val _tmpRequestNewTicket: Boolean?
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfRequestNewTicket)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfRequestNewTicket)
                    }
                    if (_tmp == null) {
                        _tmpRequestNewTicket = null
                    } else {
                        _tmpRequestNewTicket = _tmp != 0
                    }
                    var _tmpComment: String? = null
                    if (!_cursor.isNull(_cursorIndexOfComment)) {
                        _tmpComment = _cursor.getString(_cursorIndexOfComment)
                    }
                    var _tmpTicketId: Long? = null
                    if (!_cursor.isNull(_cursorIndexOfTicketId)) {
                        _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId)
                    }
                    var _tmpRating: Int? = null
                    if (!_cursor.isNull(_cursorIndexOfRating)) {
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating)
                    }
                    var _tmpCommentId: Long? = null
                    if (!_cursor.isNull(_cursorIndexOfCommentId)) {
                        _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId)
                    }
                    var _tmpToken: String? = null
                    if (!_cursor.isNull(_cursorIndexOfToken)) {
                        _tmpToken = _cursor.getString(_cursorIndexOfToken)
                    }
                    var _tmpTokenType: String? = null
                    if (!_cursor.isNull(_cursorIndexOfTokenType)) {
                        _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType)
                    }
                    var _tmpRatingComment: String? = null
                    if (!_cursor.isNull(_cursorIndexOfRatingComment)) {
                        _tmpRatingComment = _cursor.getString(_cursorIndexOfRatingComment)
                    }
                    var _tmp_1: String? = null
                    if (!_cursor.isNull(_cursorIndexOfExtraFields)) {
                        _tmp_1 = _cursor.getString(_cursorIndexOfExtraFields)
                    }
                    val _tmpExtraFields = Converter.stringToMap(_tmp_1)
                    _tmpCommand = CommandEntity(
                        _tmpIsError,
                        _tmpLocalId,
                        _tmpCommandId,
                        _tmpCommandType,
                        _tmpUserId,
                        _tmpAppId,
                        _tmpCreationTime,
                        _tmpRequestNewTicket,
                        _tmpComment,
                        _tmpTicketId,
                        _tmpRating,
                        _tmpCommentId,
                        _tmpToken,
                        _tmpTokenType,
                        _tmpRatingComment,
                        _tmpExtraFields
                    )
                    // Commands that share a command_id receive the same list instance from the
                    // map.
                    val _tmpAttachmentsCollection: ArrayList<LocalAttachmentEntity>? =
                        _collectionAttachments.get(_cursor.getString(_cursorIndexOfCommandId))
                    _item = CommandWithAttachments(_tmpCommand, _tmpAttachmentsCollection)
                    _result.add(_item)
                }
                __db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
                _statement.release()
            }
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns a cold Flow that runs the query when collected and again whenever
     * local_attachment_table or commands_table is invalidated. The true flag asks Room to run each
     * query inside a transaction.
     */
    public override fun observeAllCommands(): Flow<List<CommandWithAttachments>> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM commands_table", 0)
        return CoroutinesRoom.createFlow(
            __db,
            true,
            arrayOf<String>("local_attachment_table", "commands_table"),
            CommandsWithAttachmentsCallable(this, _statement)
        )
    }

    /**
     * The insert runs in its own transaction. Through the adapter's INSERT OR REPLACE, a row that
     * conflicts on a unique key replaces the stored one instead of failing.
     */
    public override fun insertCommand(command: CommandEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCommandEntity.insert(command)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The list is written inside one transaction. If any insert throws, endTransaction runs
     * without success, so none of the rows are kept.
     */
    public override fun insertAttachments(attachments: List<LocalAttachmentEntity>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfLocalAttachmentEntity.insert(attachments)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Wraps the inherited insertCommand and insertAttachments calls in one outer transaction.
     * Their own transactions nest inside it, so the command and its attachments are committed
     * together, or not at all if either fails.
     */
    public override fun insertWithAttachments(commandWithAttachments: CommandWithAttachments) {
        __db.beginTransaction()
        try {
            super.insertWithAttachments(commandWithAttachments)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The holder is acquired and bound before the transaction opens. It is released in the outer
     * finally even when execution or the transaction throws.
     */
    public override fun deleteAttachmentsForCommand(commandId: String) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAttachmentsForCommand.acquire()
        _stmt.bindString(1, commandId)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAttachmentsForCommand.release(_stmt)
        }
    }

    /**
     * Same acquire, bind, execute and release sequence as the attachment delete, with the local id
     * bound as the only argument.
     */
    public override fun deleteCommandById(id: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteCommandById.acquire()
        _stmt.bindLong(1, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteCommandById.release(_stmt)
        }
    }

    /**
     * Arguments bind by position: commandId fills the first placeholder and localId the second.
     * Swapping them would write the value to the wrong column.
     */
    public override fun updateCommandIdentifiers(localId: Long, commandId: Long) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCommandIdentifiers.acquire()
        _stmt.bindLong(1, commandId)
        _stmt.bindLong(2, localId)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfUpdateCommandIdentifiers.release(_stmt)
        }
    }

    /**
     * Returns the smallest local_id, or null when the table is empty. SQL min over no rows yields
     * one row holding NULL, which the isNull check maps to null. This aggregate read runs without
     * a transaction and with copying off.
     */
    public override fun getMinCommandId(): Long? {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT min(local_id) FROM commands_table", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false)
        try {
            val _result: Long?
            if (_cursor.moveToFirst()) {
                var _tmp: Long? = null
                if (!_cursor.isNull(0)) {
                    _tmp = _cursor.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Same aggregate pattern over the id column of attachment_table. Null means that table has no
     * rows.
     */
    public override fun getMinAttachmentId(): Long? {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT min(id) FROM attachment_table", 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false)
        try {
            val _result: Long?
            if (_cursor.moveToFirst()) {
                var _tmp: Long? = null
                if (!_cursor.isNull(0)) {
                    _tmp = _cursor.getLong(0)
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Appends each attachment row whose command_id is a key of _map to that key's list. The map is
     * both input and output, so nothing is returned. Callers create the keys first.
     */
    fun loadAttachments(_map: ArrayMap<String, ArrayList<LocalAttachmentEntity>>) {
        val __mapKeySet: MutableSet<String> = _map.keys
        if (_map.isEmpty()) {
            return
        }
        // too many keys for one query: fetch in chunks
        if (_map.size > 999) {
            // recursiveFetchArrayMap splits the map into smaller maps and calls back through
            // CommandDaoCallback kind 0, which re-enters this method for each chunk. Each chunk is
            // below the limit, so it takes the single-query path below.
            recursiveFetchArrayMap(_map, true, CommandDaoCallback(0, this))
            return
        }
        // Builds one query with a placeholder per key. For example, 3 keys give IN (?,?,?) and an
        // argument count of 3.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`command_id`,`name`,`guid`,`bytes_size`,`uri` FROM `local_attachment_table` WHERE `command_id` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Binds keys in the key set's iteration order. Order has no effect on an IN match, only on
        // how many placeholders are filled.
        for (_item: String in __mapKeySet) {
            _statement.bindString(_argIndex, _item)
            _argIndex++
        }
        // Opens no transaction of its own. When called from the two read methods, it runs inside
        // theirs.
        val _cursor: Cursor = query(__db, _statement, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "command_id")
            // If the key column is absent, the lists stay empty instead of the method throwing.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed positions follow the column order of the SELECT above, so reordering
            // that list requires changing them too.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfCommandId: Int = 1
            val _cursorIndexOfName: Int = 2
            val _cursorIndexOfGuid: Int = 3
            val _cursorIndexOfBytesSize: Int = 4
            val _cursorIndexOfUri: Int = 5
            while (_cursor.moveToNext()) {
                val _tmpKey: String = _cursor.getString(_itemKeyIndex)
                // Rows whose command_id is not a key in the map are skipped.
                val _tmpRelation: ArrayList<LocalAttachmentEntity>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: LocalAttachmentEntity
                    val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
                    val _tmpCommandId: String = _cursor.getString(_cursorIndexOfCommandId)
                    val _tmpName: String = _cursor.getString(_cursorIndexOfName)
                    val _tmpGuid: String?
                    if (_cursor.isNull(_cursorIndexOfGuid)) {
                        _tmpGuid = null
                    } else {
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid)
                    }
                    val _tmpBytesSize: Int = _cursor.getInt(_cursorIndexOfBytesSize)
                    val _tmpUri: String = _cursor.getString(_cursorIndexOfUri)
                    _item_1 = LocalAttachmentEntity(
                        _tmpId,
                        _tmpCommandId,
                        _tmpName,
                        _tmpGuid,
                        _tmpBytesSize,
                        _tmpUri
                    )
                    // Appends to the list stored in the map, so the caller sees the attachment
                    // through its own map.
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
