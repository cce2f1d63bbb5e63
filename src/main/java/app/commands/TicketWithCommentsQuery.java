/*
 * Loads at most one ticket together with its comments, running a prepared Room query inside a
 * transaction. It collects every distinct ticket_id from the cursor into a map of empty comment
 * lists and hands that map to dao.fillComments. It then builds a TicketEntity from the first row
 * only and pairs it with the list stored under that ticket's id. With no rows, it returns null.
 * The row mapping matches TicketListQuery, and the query object goes back to Room's pool when this
 * callable is finalized.
 */
package app.commands;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.collection.LongSparseArray;

import android.database.Cursor;

import app.model.relations.CommentWithAttachments;
import app.model.relations.TicketWithComments;
import app.comment.AuthorEntity;
import app.comment.CommentInfo;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TicketWithCommentsQuery implements Callable<TicketWithComments> {
  /**
   * Prepared statement owned by this callable, run by call() and released in finalize.
   */
  public final RoomSQLiteQuery query;

  /**
   * Provides the database and the fillComments lookup for the comment relation.
   */
  public final SdDao dao;

  public TicketWithCommentsQuery(SdDao dao, RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final void finalize() {
    // Hands the statement back to Room, after which nothing may run it.
    query.release();
  }

  /**
   * Not marked NonNull, unlike the list queries, because an empty cursor yields null.
   */
  @Override
  public TicketWithComments call() {
    // Stays null unless the cursor has a first row.
    TicketWithComments _result = null;
    // begin transaction
    dao.getDatabase().beginTransaction();
    try {
      // The true flag lets DBUtil copy the result. The cursor is walked once for keys and then
      // repositioned to read the ticket.
      final Cursor _cursor = DBUtil.query(dao.getDatabase(), query, true);
      try {
        // A column missing from the query makes these lookups throw IllegalArgumentException
        // before any row is read.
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
        final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_comment_id");
        final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_created_at");
        final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_body");
        final int _cursorIndexOfLastAttachmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_last_attachment_name");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_name");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_id");
        final int _cursorIndexOfAvatarId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_id");
        final int _cursorIndexOfAvatarColorString = CursorUtil.getColumnIndexOrThrow(_cursor, "last_comment_author_avatar_color");
        // comments grouped by ticket id
        final LongSparseArray<ArrayList<CommentWithAttachments>> _collectionComments = new LongSparseArray<ArrayList<CommentWithAttachments>>();
        // The key pass covers every row, not just the first. Each distinct ticket_id gets an empty
        // list even though only the first row becomes the result.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfTicketId);
          if(!_collectionComments.containsKey(_tmpKey)) {
            _collectionComments.put(_tmpKey, new ArrayList<CommentWithAttachments>());
          }
        }
        _cursor.moveToPosition(-1);
        // fillComments receives the map only after every key is present. The second step reads the
        // lists back by ticket id and never adds keys.
        dao.fillComments(_collectionComments);
        // Only the first row is mapped; any later rows contribute keys to the map but no ticket.
        // An empty cursor takes the else branch and yields null.
        if (_cursor.moveToFirst()) {
          final TicketEntity _tmpTicketEntity;
          final long _tmpId;
          // ticket_id, user_id, subject and unescaped_subject are read with no null check, unlike
          // the columns that follow.
          _tmpId = _cursor.getLong(_cursorIndexOfTicketId);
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
          // For is_read, SQL NULL stays null, 0 gives false, and any other value gives true.
          // is_active and show_rating below follow the same mapping.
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
          // created_at stays a nullable Long, unlike the last comment's creation time, which is
          // read as a primitive.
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
          // The last comment is null only when all eight last_comment_ columns are null. A row
          // with just last_comment_body set still builds a CommentInfo, with a null author.
          if (!(_cursor.isNull(_cursorIndexOfCommentId) && _cursor.isNull(_cursorIndexOfCreatedAt_1) && _cursor.isNull(_cursorIndexOfBody) && _cursor.isNull(_cursorIndexOfLastAttachmentName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfAvatarColorString))) {
            final long _tmpCommentId;
            _tmpCommentId = _cursor.getLong(_cursorIndexOfCommentId);
            final long _tmpCreatedAt_1;
            _tmpCreatedAt_1 = _cursor.getLong(_cursorIndexOfCreatedAt_1);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpLastAttachmentName;
            if (_cursor.isNull(_cursorIndexOfLastAttachmentName)) {
              _tmpLastAttachmentName = null;
            } else {
              _tmpLastAttachmentName = _cursor.getString(_cursorIndexOfLastAttachmentName);
            }
            final AuthorEntity _tmpAuthor_1;
            // The author is null only when its four columns are all null. Otherwise each field
            // keeps its own null, so an id alone gives AuthorEntity(null, id, null, null).
            if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfAvatarId) && _cursor.isNull(_cursorIndexOfAvatarColorString))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfId);
              }
              final Integer _tmpAvatarId;
              if (_cursor.isNull(_cursorIndexOfAvatarId)) {
                _tmpAvatarId = null;
              } else {
                _tmpAvatarId = _cursor.getInt(_cursorIndexOfAvatarId);
              }
              final String _tmpAvatarColorString;
              if (_cursor.isNull(_cursorIndexOfAvatarColorString)) {
                _tmpAvatarColorString = null;
              } else {
                _tmpAvatarColorString = _cursor.getString(_cursorIndexOfAvatarColorString);
              }
              _tmpAuthor_1 = new AuthorEntity(_tmpName,_tmpId_1,_tmpAvatarId,_tmpAvatarColorString);
            } else {
              _tmpAuthor_1 = null;
            }
            _tmpLastComment = new CommentInfo(_tmpCommentId,_tmpCreatedAt_1,_tmpAuthor_1,_tmpBody,_tmpLastAttachmentName);
          } else {
            _tmpLastComment = null;
          }
          _tmpTicketEntity = new TicketEntity(_tmpId,_tmpUserId,_tmpSubject,_tmpUnescapedSubject,_tmpAuthor,_tmpIsRead,_tmpLastComment,_tmpIsActive,_tmpCreatedAt,_tmpShowRating,_tmpShowRatingText);
          // Looks up the list with the row's ticket_id, which is the same key the first pass
          // stored for this row.
          final ArrayList<CommentWithAttachments> _tmpCommentsCollection = _collectionComments.get(_cursor.getLong(_cursorIndexOfTicketId));
          _result = new TicketWithComments(_tmpTicketEntity,_tmpCommentsCollection);
        } else {
          _result = null;
        }
        // mark transaction successful
        dao.getDatabase().setTransactionSuccessful();
        return _result;
      } finally {
        // Closed before the transaction ends, on both the normal path and the exception path.
        _cursor.close();
      }
    } finally {
      // end transaction
      dao.getDatabase().endTransaction();
    }
  }
}
