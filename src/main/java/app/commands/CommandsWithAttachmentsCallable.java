/*
 * Loads command rows through a caller-supplied Room query and pairs each row with its local
 * attachments, all inside one database transaction. call walks the cursor twice: the first pass
 * collects every distinct command_id as a key with an empty list, then owner.loadAttachments
 * receives that map, and the second pass builds a CommandEntity per row and wraps it with the list
 * stored under its command_id. The owning CommandDaoImpl supplies the database and converter, and
 * the query is released when this object is finalized.
 */
package app.commands;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.zenviren.pyrusservicedesk.sdk.Converter;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.model.relations.CommandWithAttachments;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CommandsWithAttachmentsCallable implements Callable<List<CommandWithAttachments>> {

    public final CommandDaoImpl owner;
    public final RoomSQLiteQuery query;

    public CommandsWithAttachmentsCallable(CommandDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @NonNull
    @Override
    public List<CommandWithAttachments> call() {
        // The transaction covers both this query and whatever owner.loadAttachments runs, so both
        // reads happen inside it; it is marked successful only after every row is mapped,
        // otherwise the outer finally ends it unmarked.
        RoomDatabase database = owner.get__db();
        database.beginTransaction();
        try {
            Cursor rawQuery = DBUtil.query(database, this.query, true);
            try {
                // Column indexes are resolved once by name before any row is read; a column
                // missing from the query result throws here instead of later reading a wrong
                // column.
                int isErrorColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "is_error");
                int localIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "local_id");
                int commandIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "command_id");
                int commandTypeColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "command_type");
                int userIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "user_id");
                int appIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "app_id");
                int creationTimeColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "creation_time");
                int requestNewTicketColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "request_new_ticket");
                int commentColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "comment");
                int ticketIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "ticket_id");
                int ratingColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "rating");
                int commentIdColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "comment_id");
                int tokenColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "token");
                int tokenTypeColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "token_type");
                int ratingCommentColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "rating_comment");
                int extraFieldsColumn = CursorUtil.getColumnIndexOrThrow(rawQuery, "extra_fields");
                // Keyed by command_id, so duplicates collapse: three rows sharing one command_id
                // yield one key, and all three results later receive the same list object.
                final ArrayMap<String, ArrayList<LocalAttachmentEntity>> attachmentsByCommandId = new ArrayMap<>();
                while (rawQuery.moveToNext()) {
                    String commandIdKey = rawQuery.getString(commandIdColumn);
                    if (!attachmentsByCommandId.containsKey(commandIdKey)) {
                        attachmentsByCommandId.put(commandIdKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the second loop's first moveToNext
                // would return false and the result would be empty.
                rawQuery.moveToPosition(-1);
                // The map handed over holds one empty list per distinct command_id; the lists read
                // back in the second pass are whatever this call leaves under each key.
                owner.loadAttachments(attachmentsByCommandId);
                // Sized to the row count because exactly one CommandWithAttachments is added per
                // cursor row.
                List<CommandWithAttachments> result = new ArrayList<>(rawQuery.getCount());
                while (rawQuery.moveToNext()) {
                    String userId;
                    Long ticketId;
                    Integer rating;
                    Long commentId;
                    String token;
                    String tokenType;
                    String ratingComment;
                    // is_error is stored as an integer: 0 gives false, and any other value, e.g.
                    // 1, gives true.
                    boolean isError = rawQuery.getInt(isErrorColumn) != 0;
                    long localId = rawQuery.getLong(localIdColumn);
                    String commandId = rawQuery.getString(commandIdColumn);
                    int commandType = rawQuery.getInt(commandTypeColumn);
                    // Nullable columns are checked with isNull first, so SQL NULL becomes Java
                    // null instead of a primitive default such as 0 or 0L.
                    if (rawQuery.isNull(userIdColumn)) {
                        userId = null;
                    } else {
                        userId = rawQuery.getString(userIdColumn);
                    }
                    String appId = rawQuery.getString(appIdColumn);
                    long creationTime = rawQuery.getLong(creationTimeColumn);
                    // request_new_ticket keeps three states: NULL stays null, 0 becomes false, and
                    // any non-zero value such as 1 becomes true.
                    Integer requestNewTicketValue = rawQuery.isNull(requestNewTicketColumn) ? null : Integer.valueOf(rawQuery.getInt(requestNewTicketColumn));
                    Boolean requestNewTicket = requestNewTicketValue == null ? null : Boolean.valueOf(requestNewTicketValue.intValue() != 0);
                    String comment = rawQuery.isNull(commentColumn) ? null : rawQuery.getString(commentColumn);
                    if (rawQuery.isNull(ticketIdColumn)) {
                        ticketId = null;
                    } else {
                        ticketId = Long.valueOf(rawQuery.getLong(ticketIdColumn));
                    }
                    if (rawQuery.isNull(ratingColumn)) {
                        rating = null;
                    } else {
                        rating = Integer.valueOf(rawQuery.getInt(ratingColumn));
                    }
                    if (rawQuery.isNull(commentIdColumn)) {
                        commentId = null;
                    } else {
                        commentId = Long.valueOf(rawQuery.getLong(commentIdColumn));
                    }
                    if (rawQuery.isNull(tokenColumn)) {
                        token = null;
                    } else {
                        token = rawQuery.getString(tokenColumn);
                    }
                    if (rawQuery.isNull(tokenTypeColumn)) {
                        tokenType = null;
                    } else {
                        tokenType = rawQuery.getString(tokenTypeColumn);
                    }
                    if (rawQuery.isNull(ratingCommentColumn)) {
                        ratingComment = null;
                    } else {
                        ratingComment = rawQuery.getString(ratingCommentColumn);
                    }
                    String extraFields = rawQuery.isNull(extraFieldsColumn) ? null : rawQuery.getString(extraFieldsColumn);
                    owner.getConverter().getClass();
                    // The extra_fields text, possibly null, is turned into a map by
                    // Converter.stringToMap before the entity is built.
                    CommandEntity commandEntity = new CommandEntity(isError, localId, commandId, commandType, userId, appId, creationTime, requestNewTicket, comment, ticketId, rating, commentId, token, tokenType, ratingComment, Converter.stringToMap(extraFields));
                    // The list is looked up by this row's command_id, a key the first pass put
                    // into the map.
                    result.add(new CommandWithAttachments(commandEntity, attachmentsByCommandId.get(rawQuery.getString(commandIdColumn))));
                }
                // Reached only when the loop finishes without throwing, so a failure while mapping
                // any row leaves the transaction unmarked.
                database.setTransactionSuccessful();
                return result;
            } finally {
                // Closed in the inner finally, so the cursor is released before endTransaction
                // runs in the outer one.
                rawQuery.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Releases the Room query once this callable is finalized, so the same query object must
        // not be run after the callable is collected.
        query.release();
    }
}
