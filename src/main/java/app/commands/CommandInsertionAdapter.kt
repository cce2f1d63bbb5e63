/*
 * Maps a CommandEntity onto the sixteen positional parameters of an INSERT OR REPLACE into
 * commands_table. CommandDaoImpl uses it to insert commands. Positions follow the column list in
 * createQuery. Nullable fields bind SQL NULL, booleans bind as 0 or 1, and the extra-fields map is
 * written as JSON text.
 */
package app.commands

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.google.gson.Gson
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity

class CommandInsertionAdapter(
    val owner: CommandDaoImpl,
    db: SdDatabase_Impl,
) : EntityInsertionAdapter<Any>(db) {

    /**
     * With OR REPLACE, an insert that conflicts on a unique key deletes the old row and writes the
     * new one instead of failing.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `commands_table` (`is_error`,`local_id`,`command_id`,`command_type`,`user_id`,`app_id`,`creation_time`,`request_new_ticket`,`comment`,`ticket_id`,`rating`,`comment_id`,`token`,`token_type`,`rating_comment`,`extra_fields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, value: Any) {
        val entity = value as CommandEntity
        // Stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(1, if (entity.isError) 1 else 0)
        statement.bindLong(2, entity.localId)
        statement.bindString(3, entity.commandId)
        // The Int command type is widened to long, because SQLite integers bind only as long.
        statement.bindLong(4, entity.commandType.toLong())
        val userId = entity.userId
        if (userId == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, userId)
        }
        statement.bindString(6, entity.appId)
        statement.bindLong(7, entity.creationTime)
        // Three states are kept: null binds NULL, true binds 1 and false binds 0. CommandDaoImpl's
        // reader maps them back the same way.
        val _tmp: Int? = entity.requestNewTicket?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp.toLong())
        }
        val comment = entity.comment
        if (comment == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, comment)
        }
        val ticketId = entity.ticketId
        if (ticketId == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, ticketId)
        }
        val rating = entity.rating
        if (rating == null) {
            statement.bindNull(11)
        } else {
            statement.bindLong(11, rating.toLong())
        }
        val commentId = entity.commentId
        if (commentId == null) {
            statement.bindNull(12)
        } else {
            statement.bindLong(12, commentId)
        }
        val token = entity.token
        if (token == null) {
            statement.bindNull(13)
        } else {
            statement.bindString(13, token)
        }
        val tokenType = entity.tokenType
        if (tokenType == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, tokenType)
        }
        val ratingComment = entity.ratingComment
        if (ratingComment == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, ratingComment)
        }
        // extra fields are stored as a JSON string
        val extraFields = entity.extraFields
        // A null map binds NULL; otherwise a new Gson serializes the map for each bound entity.
        val _tmp_1: String? = if (extraFields != null) Gson().toJson(extraFields) else null
        if (_tmp_1 == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmp_1)
        }
    }
}
