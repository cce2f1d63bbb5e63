/*
 * Reads support-desk commands, tickets and comments from a local SQLite database through the Room
 * library, turning each result row into an entity object. The two lookups return the first
 * matching row, or null when nothing matches. The three searches match a substring in one text
 * column, sort oldest first and stop at 50 rows. Command and comment searches make two passes over
 * one cursor: the first gathers the distinct keys, a loader method fills an empty list per key
 * from a second query, and the second pass builds each entity and pairs it with its list. Those
 * two searches, and the two inherited methods overridden here, hold one database transaction
 * around all their reads.
 */
package app.commands;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.RelationUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.Converter;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.SdDatabase_Impl;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommandEntity;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity;
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity;

import java.util.ArrayList;
import java.util.Map;

import app.comment.AuthorEntity;
import app.comment.CommentInfo;
import app.model.relations.CommandWithAttachments;
import app.model.relations.CommentWithAttachments;

/**
 * Final implementation of CommandQueryDao whose methods block the calling thread while they query
 * the database and map cursor rows into entities.
 */
public final class ServiceDeskDao extends CommandQueryDao {

    /**
     * Every query, cursor and transaction in this class goes through this database. The attachment
     * fetchers used for large key sets are given this DAO, not the database itself.
     */
    public final SdDatabase_Impl database;
    /**
     * Turns the stored extra_fields text of a command into a map. It is called even when that
     * column is NULL, so its own null handling decides what the entity receives.
     */
    public final Converter converter = new Converter();

    /**
     * The database must not be null. Nothing else is set up, so the DAO can be used as soon as it
     * is constructed.
     */
    public ServiceDeskDao(@NonNull SdDatabase_Impl database) {
        this.database = database;
    }

    /**
     * Selects on the ticket_id column, not on local_id or command_id. It maps only the first
     * matching row and returns null when none match. With several commands on one ticket, which
     * row comes first is up to SQLite, since the query has no ORDER BY.
     */
    @Override
    public final CommandEntity getCommandById(long ticketId) {
        final String _sql = "SELECT * FROM commands_table WHERE ticket_id = ?";
        // Takes a pooled statement with one argument slot. The finally block below releases it so
        // it can go back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as a long to the single placeholder, at index 1.
        _statement.bindLong(_argIndex, ticketId);
        // Room check that this blocking read is not issued from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        // No transaction is opened because only this one query runs. The false flag asks for the
        // cursor as-is, since it is read only once.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column indexes are looked up by name once, before any row is read. A renamed or
            // dropped column throws here instead of silently misreading data.
            final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
            final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfRequestNewTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "request_new_ticket");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
            final int _cursorIndexOfRatingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_comment");
            final int _cursorIndexOfExtraFields = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_fields");
            final CommandEntity _result;
            // Only the first row is mapped. An empty result goes to the null branch instead.
            if (_cursor.moveToFirst()) {
                final boolean _tmpIsError;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsError);
                // is_error is stored as an integer and becomes a primitive boolean: any non-zero
                // value, not only 1, is true.
                _tmpIsError = _tmp != 0;
                final long _tmpLocalId;
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpCommandId;
                _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                final int _tmpCommandType;
                _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                final String _tmpUserId;
                // Nullable text columns are checked with isNull first, so SQL NULL reaches the
                // entity as Java null. command_id and app_id are read without this check.
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpAppId;
                _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                final long _tmpCreationTime;
                _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                final Boolean _tmpRequestNewTicket;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfRequestNewTicket)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfRequestNewTicket);
                }
                // request_new_ticket keeps three states. NULL stays null, 0 becomes false, and any
                // other value, such as 1 or 2, becomes true.
                _tmpRequestNewTicket = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final Long _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                    _tmpTicketId = null;
                } else {
                    _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                }
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                final Long _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpTokenType;
                if (_cursor.isNull(_cursorIndexOfTokenType)) {
                    _tmpTokenType = null;
                } else {
                    _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
                }
                final String _tmpRatingComment;
                if (_cursor.isNull(_cursorIndexOfRatingComment)) {
                    _tmpRatingComment = null;
                } else {
                    _tmpRatingComment = _cursor.getString(_cursorIndexOfRatingComment);
                }
                // extra_fields is first read as raw text, or null, and only the converter's output
                // reaches the entity.
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExtraFields)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExtraFields);
                }
                final Map<String, String> _tmpExtraFields;
                _tmpExtraFields = converter.stringToMap(_tmp_2);
                // Arguments must follow the CommandEntity constructor order exactly. Several
                // neighbours share a type, such as the String ids and tokens, so swapping two of
                // them would still compile.
                _result = new CommandEntity(_tmpIsError, _tmpLocalId, _tmpCommandId, _tmpCommandType, _tmpUserId, _tmpAppId, _tmpCreationTime, _tmpRequestNewTicket, _tmpComment, _tmpTicketId, _tmpRating, _tmpCommentId, _tmpToken, _tmpTokenType, _tmpRatingComment, _tmpExtraFields);
            } else {
                // When no command has this ticket_id, the caller gets null rather than an
                // exception.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed, and the statement released, on every exit, including
            // exceptions from the column lookups or the converter.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns at most one ticket whose ticket_id matches the bound id through LIKE. The bound
     * digits hold no % or _ wildcard, so only the same number matches. An unknown id gives null.
     */
    @Override
    public final TicketEntity getTicketById(long id) {
        final String _sql = "SELECT * FROM tickets_table WHERE ticket_id LIKE ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound as a long to the only placeholder. LIMIT 1 stays literal in the SQL.
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfUnescapedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "unescaped_subject");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfShowRating = CursorUtil.getColumnIndexOrThrow(_cursor, "show_rating");
            final int _cursorIndexOfShowRatingText = CursorUtil.getColumnIndexOrThrow(_cursor, "show_rating_text");
            final int _cursorIndexOfLastCommentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_comment_id");
            final int _cursorIndexOfLastCommentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_created_at");
            final int _cursorIndexOfLastCommentBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_body");
            final int _cursorIndexOfLastCommentLastAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name");
            final int _cursorIndexOfLastCommentAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_name");
            final int _cursorIndexOfLastCommentAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_id");
            final int _cursorIndexOfLastCommentAuthorAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id");
            final int _cursorIndexOfLastCommentAuthorAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color");
            final TicketEntity _result;
            // moveToFirst returns false on an empty result, and that is how the null return is
            // chosen.
            if (_cursor.moveToFirst()) {
                final long _tmpTicketId;
                _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                final String _tmpUserId;
                // user_id, subject and unescaped_subject are read without a null check, unlike
                // author just below.
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final String _tmpUnescapedSubject;
                _tmpUnescapedSubject = _cursor.getString(_cursorIndexOfUnescapedSubject);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final Boolean _tmpIsRead;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                }
                // is_read, like is_active and show_rating below, keeps NULL as null and maps any
                // non-zero integer to true.
                _tmpIsRead = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpIsActive;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpShowRating;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShowRating)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfShowRating);
                }
                _tmpShowRating = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpShowRatingText;
                if (_cursor.isNull(_cursorIndexOfShowRatingText)) {
                    _tmpShowRatingText = null;
                } else {
                    _tmpShowRatingText = _cursor.getString(_cursorIndexOfShowRatingText);
                }
                // The embedded last comment is absent only when all of its columns are null
                final CommentInfo _tmpLastComment;
                // For example, a row where only last_comment_author_name is set still builds a
                // CommentInfo here. The nested author check then builds an AuthorEntity holding
                // just that name.
                if (!(_cursor.isNull(_cursorIndexOfLastCommentCommentId) && _cursor.isNull(_cursorIndexOfLastCommentCreatedAt) && _cursor.isNull(_cursorIndexOfLastCommentBody) && _cursor.isNull(_cursorIndexOfLastCommentLastAttachmentName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor))) {
                    final long _tmpCommentId;
                    // The comment id and creation time are read as primitives, with no null
                    // branch, unlike the rest of the group.
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfLastCommentCommentId);
                    final long _tmpCreatedAt_1;
                    _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfLastCommentCreatedAt);
                    final String _tmpBody;
                    if (_cursor.isNull(_cursorIndexOfLastCommentBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(_cursorIndexOfLastCommentBody);
                    }
                    final String _tmpLastAttachmentName;
                    if (_cursor.isNull(_cursorIndexOfLastCommentLastAttachmentName)) {
                        _tmpLastAttachmentName = null;
                    } else {
                        _tmpLastAttachmentName = _cursor.getString(_cursorIndexOfLastCommentLastAttachmentName);
                    }
                    final AuthorEntity _tmpAuthor_1;
                    // The author group is tested on its own four columns. A last comment whose
                    // author columns are all NULL gets a null author rather than an empty one.
                    if (!(_cursor.isNull(_cursorIndexOfLastCommentAuthorName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor))) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfLastCommentAuthorName);
                        }
                        final String _tmpUserId_1;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorId)) {
                            _tmpUserId_1 = null;
                        } else {
                            _tmpUserId_1 = _cursor.getString(_cursorIndexOfLastCommentAuthorId);
                        }
                        final Integer _tmpAvatarId;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId)) {
                            _tmpAvatarId = null;
                        } else {
                            _tmpAvatarId = _cursor.getInt(_cursorIndexOfLastCommentAuthorAvatarId);
                        }
                        final String _tmpAvatarColor;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor)) {
                            _tmpAvatarColor = null;
                        } else {
                            _tmpAvatarColor = _cursor.getString(_cursorIndexOfLastCommentAuthorAvatarColor);
                        }
                        _tmpAuthor_1 = new AuthorEntity(_tmpName,_tmpUserId_1,_tmpAvatarId,_tmpAvatarColor);
                    } else {
                        _tmpAuthor_1 = null;
                    }
                    // The CommentInfo arguments run id, time, author, body, attachment name, which
                    // differs from the order in which the columns were read above.
                    _tmpLastComment = new CommentInfo(_tmpCommentId,_tmpCreatedAt_1,_tmpAuthor_1,_tmpBody,_tmpLastAttachmentName);
                } else {
                    _tmpLastComment = null;
                }
                // In the TicketEntity argument list, the last comment sits between is_read and
                // is_active.
                _result = new TicketEntity(_tmpTicketId,_tmpUserId,_tmpSubject,_tmpUnescapedSubject,_tmpAuthor,_tmpIsRead,_tmpLastComment,_tmpIsActive,_tmpCreatedAt,_tmpShowRating,_tmpShowRatingText);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released only after the cursor is closed, on both the normal and
            // the exceptional path.
            _statement.release();
        }
    }

    /**
     * Searches the comment text of commands whose command_type is 0 and returns up to 50 matches,
     * oldest first. Each match is paired with its rows from local_attachment_table, looked up by
     * command_id.
     */
    @Override
    public final ArrayList<CommandWithAttachments> findCommandsByQuery(String query) {
        // The query is wrapped in % on both sides, so it matches anywhere in the text, and any %
        // or _ inside it also acts as a wildcard. An empty query matches every type-0 command
        // whose comment is not NULL. SQLite's LIKE ignores case only for ASCII letters.
        final String _sql = "SELECT * FROM commands_table WHERE command_type=0 AND comment LIKE '%' || ? || '%' ORDER BY creation_time ASC LIMIT ?";
        final int _totalArgCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
        int _argIndex = 1;
        // The search text goes to argument 1. The row cap of 50 is bound to argument 2 rather than
        // written into the SQL.
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindLong(_argIndex, 50);
        database.assertNotSuspendingTransaction();
        // Opening the transaction before the first query means the command rows and the attachment
        // rows read later by loadCommandAttachments are consistent with each other.
        database.beginTransaction();
        final Cursor _cursor;
        try {
            // The true flag lets the library copy the rows into memory when needed, because this
            // cursor is walked twice.
            _cursor = DBUtil.query(database, _statement, true);
        } catch (Throwable e) {
            database.endTransaction();
            throw e;
        }
        try {
            final int _cursorIndexOfIsError = CursorUtil.getColumnIndexOrThrow(_cursor, "is_error");
            final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "local_id");
            final int _cursorIndexOfCommandId = CursorUtil.getColumnIndexOrThrow(_cursor, "command_id");
            final int _cursorIndexOfCommandType = CursorUtil.getColumnIndexOrThrow(_cursor, "command_type");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfCreationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_time");
            final int _cursorIndexOfRequestNewTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "request_new_ticket");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
            final int _cursorIndexOfTokenType = CursorUtil.getColumnIndexOrThrow(_cursor, "token_type");
            final int _cursorIndexOfRatingComment = CursorUtil.getColumnIndexOrThrow(_cursor, "rating_comment");
            final int _cursorIndexOfExtraFields = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_fields");
            // Maps each distinct command_id to an empty list that loadCommandAttachments fills.
            // Rows with the same command_id share one list.
            final ArrayMap<String, ArrayList<LocalAttachmentEntity>> _collectionAttachments = new ArrayMap<String, ArrayList<LocalAttachmentEntity>>();
            // The first pass only collects keys. For example, rows with command ids a, b, a leave
            // the map as {a: [], b: []}.
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_cursorIndexOfCommandId);
                if (!_collectionAttachments.containsKey(_tmpKey)) {
                    _collectionAttachments.put(_tmpKey, new ArrayList<LocalAttachmentEntity>());
                }
            }
            // Rewinds to before the first row, so the second loop starts again at row 0.
            _cursor.moveToPosition(-1);
            // Must run between the two passes: after every key is in the map, and before any list
            // is read.
            loadCommandAttachments(_collectionAttachments);
            // getCount gives the capacity, and the result holds exactly one entry per matched row,
            // at most 50.
            final ArrayList<CommandWithAttachments> _result = new ArrayList<CommandWithAttachments>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CommandWithAttachments _item;
                final CommandEntity _tmpCommand;
                final boolean _tmpIsError;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsError);
                _tmpIsError = _tmp != 0;
                final long _tmpLocalId;
                _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
                final String _tmpCommandId;
                _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                final int _tmpCommandType;
                _tmpCommandType = _cursor.getInt(_cursorIndexOfCommandType);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpAppId;
                _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
                final long _tmpCreationTime;
                _tmpCreationTime = _cursor.getLong(_cursorIndexOfCreationTime);
                final Boolean _tmpRequestNewTicket;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfRequestNewTicket)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfRequestNewTicket);
                }
                _tmpRequestNewTicket = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final Long _tmpTicketId;
                if (_cursor.isNull(_cursorIndexOfTicketId)) {
                    _tmpTicketId = null;
                } else {
                    _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                }
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                final Long _tmpCommentId;
                if (_cursor.isNull(_cursorIndexOfCommentId)) {
                    _tmpCommentId = null;
                } else {
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                }
                final String _tmpTokenType;
                if (_cursor.isNull(_cursorIndexOfTokenType)) {
                    _tmpTokenType = null;
                } else {
                    _tmpTokenType = _cursor.getString(_cursorIndexOfTokenType);
                }
                final String _tmpRatingComment;
                if (_cursor.isNull(_cursorIndexOfRatingComment)) {
                    _tmpRatingComment = null;
                } else {
                    _tmpRatingComment = _cursor.getString(_cursorIndexOfRatingComment);
                }
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfExtraFields)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfExtraFields);
                }
                final Map<String, String> _tmpExtraFields;
                // Same conversion as in getCommandById: the raw extra_fields text, or null, goes
                // through the converter.
                _tmpExtraFields = converter.stringToMap(_tmp_2);
                _tmpCommand = new CommandEntity(_tmpIsError, _tmpLocalId, _tmpCommandId, _tmpCommandType, _tmpUserId, _tmpAppId, _tmpCreationTime, _tmpRequestNewTicket, _tmpComment, _tmpTicketId, _tmpRating, _tmpCommentId, _tmpToken, _tmpTokenType, _tmpRatingComment, _tmpExtraFields);
                final ArrayList<LocalAttachmentEntity> _tmpAttachmentsCollection;
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfCommandId);
                // The first pass put this key in the map, so the lookup returns a list, which is
                // empty when the command has no attachments. Commands with the same command_id
                // receive the same list object.
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_1);
                _item = new CommandWithAttachments(_tmpCommand,_tmpAttachmentsCollection);
                _result.add(_item);
            }
            // The transaction is marked successful only after every row has been built. An
            // exception before this point ends it unmarked.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // The nested try makes sure endTransaction still runs if closing the cursor or
            // releasing the statement throws.
            try {
                _cursor.close();
                _statement.release();
            } finally {
                database.endTransaction();
            }
        }
    }

    /**
     * Searches ticket subjects in their unescaped form and returns up to 50 matches, oldest first.
     * No transaction is opened because, unlike the command and comment searches, only one query
     * runs.
     */
    @Override
    public final ArrayList<TicketEntity> findTicketsByQuery(String query) {
        // Ascending ORDER BY puts tickets with a NULL created_at first, because SQLite sorts NULL
        // before other values. A NULL unescaped_subject never matches the LIKE.
        final String _sql = "SELECT * FROM tickets_table WHERE unescaped_subject LIKE '%' || ? || '%' ORDER BY created_at ASC LIMIT ?";
        final int _totalArgCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindLong(_argIndex, 50);
        database.assertNotSuspendingTransaction();
        // The false flag is enough here because the cursor is read in a single pass.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            final int _cursorIndexOfUnescapedSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "unescaped_subject");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "is_read");
            final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_active");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfShowRating = CursorUtil.getColumnIndexOrThrow(_cursor, "show_rating");
            final int _cursorIndexOfShowRatingText = CursorUtil.getColumnIndexOrThrow(_cursor, "show_rating_text");
            final int _cursorIndexOfLastCommentCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_comment_id");
            final int _cursorIndexOfLastCommentCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_created_at");
            final int _cursorIndexOfLastCommentBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_body");
            final int _cursorIndexOfLastCommentLastAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name");
            final int _cursorIndexOfLastCommentAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_name");
            final int _cursorIndexOfLastCommentAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_id");
            final int _cursorIndexOfLastCommentAuthorAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id");
            final int _cursorIndexOfLastCommentAuthorAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color");
            // The capacity comes from the row count, and every row adds one ticket.
            final ArrayList<TicketEntity> _result = new ArrayList<TicketEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TicketEntity _item;
                final long _tmpTicketId;
                _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final String _tmpUnescapedSubject;
                _tmpUnescapedSubject = _cursor.getString(_cursorIndexOfUnescapedSubject);
                final String _tmpAuthor;
                if (_cursor.isNull(_cursorIndexOfAuthor)) {
                    _tmpAuthor = null;
                } else {
                    _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                }
                final Boolean _tmpIsRead;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsRead)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                }
                _tmpIsRead = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpIsActive;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfIsActive)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
                }
                _tmpIsActive = _tmp_1 == null ? null : _tmp_1 != 0;
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _tmpCreatedAt = null;
                } else {
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final Boolean _tmpShowRating;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShowRating)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfShowRating);
                }
                _tmpShowRating = _tmp_2 == null ? null : _tmp_2 != 0;
                final String _tmpShowRatingText;
                if (_cursor.isNull(_cursorIndexOfShowRatingText)) {
                    _tmpShowRatingText = null;
                } else {
                    _tmpShowRatingText = _cursor.getString(_cursorIndexOfShowRatingText);
                }
                final CommentInfo _tmpLastComment;
                // Same grouping rule as in getTicketById: the last comment is null only when all
                // eight of its columns are NULL, and its author only when all four author columns
                // are NULL.
                if (!(_cursor.isNull(_cursorIndexOfLastCommentCommentId) && _cursor.isNull(_cursorIndexOfLastCommentCreatedAt) && _cursor.isNull(_cursorIndexOfLastCommentBody) && _cursor.isNull(_cursorIndexOfLastCommentLastAttachmentName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor))) {
                    final long _tmpCommentId;
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfLastCommentCommentId);
                    final long _tmpCreatedAt_1;
                    _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfLastCommentCreatedAt);
                    final String _tmpBody;
                    if (_cursor.isNull(_cursorIndexOfLastCommentBody)) {
                        _tmpBody = null;
                    } else {
                        _tmpBody = _cursor.getString(_cursorIndexOfLastCommentBody);
                    }
                    final String _tmpLastAttachmentName;
                    if (_cursor.isNull(_cursorIndexOfLastCommentLastAttachmentName)) {
                        _tmpLastAttachmentName = null;
                    } else {
                        _tmpLastAttachmentName = _cursor.getString(_cursorIndexOfLastCommentLastAttachmentName);
                    }
                    final AuthorEntity _tmpAuthor_1;
                    if (!(_cursor.isNull(_cursorIndexOfLastCommentAuthorName) && _cursor.isNull(_cursorIndexOfLastCommentAuthorId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId) && _cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor))) {
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfLastCommentAuthorName);
                        }
                        final String _tmpUserId_1;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorId)) {
                            _tmpUserId_1 = null;
                        } else {
                            _tmpUserId_1 = _cursor.getString(_cursorIndexOfLastCommentAuthorId);
                        }
                        final Integer _tmpAvatarId;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarId)) {
                            _tmpAvatarId = null;
                        } else {
                            _tmpAvatarId = _cursor.getInt(_cursorIndexOfLastCommentAuthorAvatarId);
                        }
                        final String _tmpAvatarColor;
                        if (_cursor.isNull(_cursorIndexOfLastCommentAuthorAvatarColor)) {
                            _tmpAvatarColor = null;
                        } else {
                            _tmpAvatarColor = _cursor.getString(_cursorIndexOfLastCommentAuthorAvatarColor);
                        }
                        _tmpAuthor_1 = new AuthorEntity(_tmpName,_tmpUserId_1,_tmpAvatarId,_tmpAvatarColor);
                    } else {
                        _tmpAuthor_1 = null;
                    }
                    _tmpLastComment = new CommentInfo(_tmpCommentId,_tmpCreatedAt_1,_tmpAuthor_1,_tmpBody,_tmpLastAttachmentName);
                } else {
                    _tmpLastComment = null;
                }
                // Each row yields a new TicketEntity. Nothing is shared between rows, unlike the
                // attachment lists in the other searches.
                _item = new TicketEntity(_tmpTicketId,_tmpUserId,_tmpSubject,_tmpUnescapedSubject,_tmpAuthor,_tmpIsRead,_tmpLastComment,_tmpIsActive,_tmpCreatedAt,_tmpShowRating,_tmpShowRatingText);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement goes back to the pool after the cursor is closed, even when mapping a
            // row throws.
            _statement.release();
        }
    }

    /**
     * Searches unescaped comment bodies and returns up to 50 matches, oldest first. Each match is
     * paired with the attachment_table rows whose comment_id equals the comment's id.
     */
    @Override
    public final ArrayList<CommentWithAttachments> findCommentsByQuery(String query) {
        // A comment whose unescaped_body is NULL never matches, because LIKE against NULL yields
        // NULL rather than true.
        final String _sql = "SELECT * FROM comments_table WHERE unescaped_body LIKE '%' || ? || '%' ORDER BY created_at ASC LIMIT ?";
        final int _totalArgCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _totalArgCount);
        int _argIndex = 1;
        _statement.bindString(_argIndex, query);
        _argIndex = 2;
        _statement.bindLong(_argIndex, 50);
        database.assertNotSuspendingTransaction();
        // Opened for the same reason as in findCommandsByQuery: the comment rows and the
        // attachment query must be read together.
        database.beginTransaction();
        final Cursor _cursor;
        try {
            _cursor = DBUtil.query(database, _statement, true);
        } catch (Throwable e) {
            database.endTransaction();
            throw e;
        }
        try {
            final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_id");
            final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket_id");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfUnescapedBody = CursorUtil.getColumnIndexOrThrow(_cursor, "unescaped_body");
            final int _cursorIndexOfIsInbound = CursorUtil.getColumnIndexOrThrow(_cursor, "is_inbound");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
            final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
            final int _cursorIndexOfAuthorAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_id");
            final int _cursorIndexOfAuthorAvatarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "author_avatar_color");
            // Keyed by the numeric comment_id. LongSparseArray keeps its keys sorted, and that
            // order sets how they are bound in loadCommentAttachments.
            final LongSparseArray<ArrayList<AttachmentEntity>> _collectionAttachments = new LongSparseArray<ArrayList<AttachmentEntity>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                // Repeated comment ids cannot add a second list, because containsKey is checked
                // before put.
                _tmpKey = _cursor.getLong(_cursorIndexOfCommentId);
                if (!_collectionAttachments.containsKey(_tmpKey)) {
                    _collectionAttachments.put(_tmpKey, new ArrayList<AttachmentEntity>());
                }
            }
            // Rewinds the cursor so the second pass sees every row again.
            _cursor.moveToPosition(-1);
            // Fills the lists in place before any CommentWithAttachments is built.
            loadCommentAttachments(_collectionAttachments);
            final ArrayList<CommentWithAttachments> _result = new ArrayList<CommentWithAttachments>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CommentWithAttachments _item;
                final CommentEntity _tmpComment;
                final long _tmpCommentId;
                _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
                final long _tmpTicketId;
                _tmpTicketId = _cursor.getLong(_cursorIndexOfTicketId);
                final String _tmpBody;
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _tmpBody = null;
                } else {
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                }
                final String _tmpUnescapedBody;
                if (_cursor.isNull(_cursorIndexOfUnescapedBody)) {
                    _tmpUnescapedBody = null;
                } else {
                    _tmpUnescapedBody = _cursor.getString(_cursorIndexOfUnescapedBody);
                }
                final boolean _tmpIsInbound;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsInbound);
                // is_inbound is a primitive boolean: any non-zero integer means true.
                _tmpIsInbound = _tmp != 0;
                final long _tmpCreatedAt;
                _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                final Integer _tmpRating;
                if (_cursor.isNull(_cursorIndexOfRating)) {
                    _tmpRating = null;
                } else {
                    _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                }
                final AuthorEntity _tmpAuthor;
                // If all four author columns are NULL, the author is null. If, say, only
                // author_avatar_color is set, the AuthorEntity has a null name, id and avatar id.
                if (!(_cursor.isNull(_cursorIndexOfAuthorName) && _cursor.isNull(_cursorIndexOfAuthorId) && _cursor.isNull(_cursorIndexOfAuthorAvatarId) && _cursor.isNull(_cursorIndexOfAuthorAvatarColor))) {
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfAuthorName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfAuthorName);
                    }
                    final String _tmpUserId;
                    if (_cursor.isNull(_cursorIndexOfAuthorId)) {
                        _tmpUserId = null;
                    } else {
                        _tmpUserId = _cursor.getString(_cursorIndexOfAuthorId);
                    }
                    final Integer _tmpAvatarId;
                    if (_cursor.isNull(_cursorIndexOfAuthorAvatarId)) {
                        _tmpAvatarId = null;
                    } else {
                        _tmpAvatarId = _cursor.getInt(_cursorIndexOfAuthorAvatarId);
                    }
                    final String _tmpAvatarColor;
                    if (_cursor.isNull(_cursorIndexOfAuthorAvatarColor)) {
                        _tmpAvatarColor = null;
                    } else {
                        _tmpAvatarColor = _cursor.getString(_cursorIndexOfAuthorAvatarColor);
                    }
                    _tmpAuthor = new AuthorEntity(_tmpName,_tmpUserId,_tmpAvatarId,_tmpAvatarColor);
                } else {
                    _tmpAuthor = null;
                }
                // The CommentEntity arguments follow the constructor order, with the author placed
                // last, after rating.
                _tmpComment = new CommentEntity(_tmpCommentId,_tmpTicketId,_tmpBody,_tmpUnescapedBody,_tmpIsInbound,_tmpCreatedAt,_tmpRating,_tmpAuthor);
                final ArrayList<AttachmentEntity> _tmpAttachmentsCollection;
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCommentId);
                // Uses the same comment_id as the first pass, so it returns the list that
                // loadCommentAttachments filled.
                _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey_1);
                _item = new CommentWithAttachments(_tmpComment,_tmpAttachmentsCollection);
                _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
        } finally {
            try {
                _cursor.close();
                _statement.release();
            } finally {
                // Runs last, after the cursor is closed and the statement released, whether or not
                // the transaction was marked successful.
                database.endTransaction();
            }
        }
    }

    /**
     * Runs the inherited search inside one transaction, so every query it issues through this
     * database on this thread is part of it. Transactions begun inside it nest in this one. On
     * Android, if any of them ends unmarked, the whole transaction is rolled back.
     */
    @Override
    public final ArrayList findTicketsWithComments(String query) {
        database.beginTransaction();
        try {
            // The inherited method's result is returned unchanged. Only the transaction is added
            // around it.
            final ArrayList _result = super.findTicketsWithComments(query);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same wrapping as findTicketsWithComments: one transaction around the inherited search. If
     * that search throws, the transaction is never marked successful.
     */
    @Override
    public final ArrayList findCommandsWithHeaders(String query) {
        database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only when the inherited call returns normally.
            final ArrayList _result = super.findCommandsWithHeaders(query);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Fills in place the list stored under each comment_id key with that comment's
     * attachment_table rows. Keys with no attachments keep their empty list, and nothing is
     * returned. No transaction is opened here, so whether this read shares one with the parent
     * query is up to the caller.
     */
    public final void loadCommentAttachments(@NonNull final LongSparseArray<ArrayList<AttachmentEntity>> _map) {
        // An empty map means there are no parent comments, so no query is run at all.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are handed to the batching helper
        if (_map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, new CommentAttachmentsFetcher(0, this));
            return;
        }
        // The order of this SELECT list fixes the numeric indexes used below, from id at 0 to
        // local_uri at 8.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`comment_id`,`guid`,`type`,`name`,`size`,`is_text`,`is_video`,`local_uri` FROM `attachment_table` WHERE `comment_id` IN (");
        final int _inputSize = _map.size();
        // appendPlaceholders writes one question mark per key, separated by commas. For three
        // keys, the SQL ends in IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key. The statement has no other parameters.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound from index 1 upward in keyAt order, which for LongSparseArray is
        // ascending. For example, keys 7 and 3 are bound as 3, then 7.
        for (int _i = 0; _i < _map.size(); _i++) {
            final long _item = _map.keyAt(_i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs inside the caller's transaction, if there is one. The false flag means the cursor
        // is read as-is, in a single pass.
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // If the result has no comment_id column, every list is left empty and the method
            // returns. The finally still closes the cursor.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "comment_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions replace lookups by name, so they must stay in step with the SELECT
            // list above.
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCommentId = 1;
            final int _cursorIndexOfGuid = 2;
            final int _cursorIndexOfType = 3;
            final int _cursorIndexOfName = 4;
            final int _cursorIndexOfBytesSize = 5;
            final int _cursorIndexOfIsText = 6;
            final int _cursorIndexOfIsVideo = 7;
            final int _cursorIndexOfLocalUri = 8;
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // Each row is matched back to its parent by comment_id. A null list means the key
                // is not in the map, and the row is skipped.
                final ArrayList<AttachmentEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final long _tmpCommentId;
                    _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
                    final String _tmpGuid;
                    _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                    final int _tmpType;
                    _tmpType = _cursor.getInt(_cursorIndexOfType);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final int _tmpSize;
                    _tmpSize = _cursor.getInt(_cursorIndexOfBytesSize);
                    final boolean _tmpIsText;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsText);
                    _tmpIsText = _tmp != 0;
                    final boolean _tmpIsVideo;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfIsVideo);
                    _tmpIsVideo = _tmp_1 != 0;
                    final String _tmpLocalUri;
                    // local_uri is the only column here that is checked for NULL. The others are
                    // read directly.
                    if (_cursor.isNull(_cursorIndexOfLocalUri)) {
                        _tmpLocalUri = null;
                    } else {
                        _tmpLocalUri = _cursor.getString(_cursorIndexOfLocalUri);
                    }
                    final AttachmentEntity _item_1 = new AttachmentEntity(_tmpId,_tmpCommentId,_tmpGuid,_tmpType,_tmpName,_tmpSize,_tmpIsText,_tmpIsVideo,_tmpLocalUri);
                    // Attachments are appended in the order SQLite returns them, since the query
                    // has no ORDER BY.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every exit, including the early return when comment_id is
            // missing.
            _cursor.close();
        }
    }

    /**
     * Fills each list in an ArrayMap keyed by command_id string with matching rows from
     * local_attachment_table. It follows the same plan as loadCommentAttachments: nothing when the
     * map is empty, batching above 999 keys, and otherwise one IN query. No transaction is opened
     * here.
     */
    public final void loadCommandAttachments(
            @NonNull final ArrayMap<String, ArrayList<LocalAttachmentEntity>> _map) {
        // No keys means no parent commands, so no query is run.
        if (_map.isEmpty()) {
            return;
        }
        // Large key sets are handed to the batching helper
        if (_map.size() > 999) {
            // The true flag marks the values as collections to fill. The fetcher wraps this DAO,
            // so each batch goes back through this class.
            RelationUtil.recursiveFetchArrayMap(_map, true, new CommandAttachmentsFetcher(0, this));
            return;
        }
        // The order of this SELECT list sets the indexes below: id 0, command_id 1, name 2, guid
        // 3, bytes_size 4, uri 5.
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `id`,`command_id`,`name`,`guid`,`bytes_size`,`uri` FROM `local_attachment_table` WHERE `command_id` IN (");
        final int _inputSize = _map.size();
        // One placeholder per key. For two keys, the SQL ends in IN (?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound as strings in the ArrayMap's keySet order, starting at argument 1. For
        // keys a and b, one is bound at 1 and the other at 2.
        for (String _item : _map.keySet()) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, _stmt, false);
        try {
            // A result without a command_id column leaves every list empty.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "command_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfCommandId = 1;
            final int _cursorIndexOfName = 2;
            final int _cursorIndexOfGuid = 3;
            final int _cursorIndexOfSize = 4;
            final int _cursorIndexOfUri = 5;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                // Looks up the list by the string command_id. Rows whose key is not in the map are
                // skipped.
                final ArrayList<LocalAttachmentEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final String _tmpCommandId;
                    _tmpCommandId = _cursor.getString(_cursorIndexOfCommandId);
                    final String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpGuid;
                    // guid may be NULL. name and uri are read without a null check.
                    if (_cursor.isNull(_cursorIndexOfGuid)) {
                        _tmpGuid = null;
                    } else {
                        _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
                    }
                    final int _tmpSize;
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                    final String _tmpUri;
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                    // Each new LocalAttachmentEntity is appended to its parent's list, in the
                    // order SQLite returns the rows.
                    final LocalAttachmentEntity _item_1 = new LocalAttachmentEntity(_tmpId,_tmpCommandId,_tmpName,_tmpGuid,_tmpSize,_tmpUri);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return when command_id is
            // missing.
            _cursor.close();
        }
    }
}
