package app.commands

import com.google.gson.Gson
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity

/**
 * Binds one CommandEntity to the INSERT below on behalf of its owning CommandDaoImpl.
 */
class CommandInsertionAdapter(
    val owner: CommandDaoImpl,
    db: SdDatabase_Impl,
) : F4.k_2(db, 0) {

    /**
     * Because of OR REPLACE, a row that clashes on a key of commands_table is replaced rather than
     * rejected.
     */
    override fun b(): String =
        "INSERT OR REPLACE INTO `commands_table` (`is_error`,`local_id`,`command_id`,`command_type`,`user_id`,`app_id`,`creation_time`,`request_new_ticket`,`comment`,`ticket_id`,`rating`,`comment_id`,`token`,`token_type`,`rating_comment`,`extra_fields`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Placeholder positions 1 to 16 follow the column order in the INSERT text, so changing one
     * side means changing the other.
     */
    override fun d(statement: L4.f_2, value: Any) {
        val entity = value as CommandEntity
        // is_error is stored as 1 or 0.
        statement.P0(1, if (entity.a) 1 else 0)
        statement.P0(2, entity.b)
        statement.A0(3, entity.c)
        statement.P0(4, entity.d.toLong())
        val userId = entity.e
        // Each nullable field gets a separate call on its placeholder when it is null. The same
        // pattern repeats up to position 16.
        if (userId == null) {
            statement.g1(5)
        } else {
            statement.A0(5, userId)
        }
        statement.A0(6, entity.f)
        statement.P0(7, entity.g)
        // request_new_ticket keeps three states: null stays null, true becomes 1 and false becomes
        // 0.
        val _tmp: Int? = entity.h?.let { if (it) 1 else 0 }
        if (_tmp == null) {
            statement.g1(8)
        } else {
            statement.P0(8, _tmp.toLong())
        }
        val comment = entity.i
        if (comment == null) {
            statement.g1(9)
        } else {
            statement.A0(9, comment)
        }
        val ticketId = entity.j
        if (ticketId == null) {
            statement.g1(10)
        } else {
            statement.P0(10, ticketId)
        }
        val rating = entity.k
        if (rating == null) {
            statement.g1(11)
        } else {
            statement.P0(11, rating.toLong())
        }
        val commentId = entity.l
        if (commentId == null) {
            statement.g1(12)
        } else {
            statement.P0(12, commentId)
        }
        val token = entity.m
        if (token == null) {
            statement.g1(13)
        } else {
            statement.A0(13, token)
        }
        val tokenType = entity.n
        if (tokenType == null) {
            statement.g1(14)
        } else {
            statement.A0(14, tokenType)
        }
        val ratingComment = entity.o
        if (ratingComment == null) {
            statement.g1(15)
        } else {
            statement.A0(15, ratingComment)
        }
        // extra fields are stored as a JSON string
        val extraFields = entity.p
        // The null check comes before Gson, so a null map is stored as NULL rather than the text
        // "null".
        val _tmp_1: String? = if (extraFields != null) Gson().toJson(extraFields) else null
        if (_tmp_1 == null) {
            statement.g1(16)
        } else {
            statement.A0(16, _tmp_1)
        }
    }
}
