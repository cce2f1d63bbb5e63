/*
 * Binds a CommentEntity to an eleven-column INSERT OR REPLACE into comments_table, flattening its
 * AuthorEntity content into the four author_ columns.
 */
package app.commands;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import app.comment.AuthorEntity;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity;

public final class CommentInsertAdapter extends EntityInsertionAdapter {
  public CommentInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Bind positions 1 to 11 follow this column list. Reordering one side without the other shifts
    // values into the wrong columns.
    return "INSERT OR REPLACE INTO `comments_table` (`comment_id`,`ticket_id`,`body`,`unescaped_body`,`is_inbound`,`created_at`,`rating`,`author_name`,`author_id`,`author_avatar_id`,`author_avatar_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object item) {
    // Items arrive as Object, so anything other than a CommentEntity fails here with
    // ClassCastException.
    final CommentEntity entity = (CommentEntity) item;
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getTicketId());
    if (entity.getText() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, entity.getText());
    }
    if (entity.getAuthor() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, entity.getAuthor());
    }
    // Stored as 1 for true and 0 for false.
    final int tmp = entity.isRead() ? 1 : 0;
    stmt.bindLong(5, tmp);
    stmt.bindLong(6, entity.getCreatedAt());
    // A null rating is stored as SQL NULL rather than as 0.
    if (entity.getRating() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindLong(7, entity.getRating());
    }
    // When the content object is null, all four author columns become NULL. Otherwise each field
    // is checked separately, so an author with only a name writes that name followed by three
    // NULLs.
    final AuthorEntity _tmpContent = entity.getContent();
    if (_tmpContent != null) {
      if (_tmpContent.getName() == null) {
        stmt.bindNull(8);
      } else {
        stmt.bindString(8, _tmpContent.getName());
      }
      if (_tmpContent.getId() == null) {
        stmt.bindNull(9);
      } else {
        stmt.bindString(9, _tmpContent.getId());
      }
      if (_tmpContent.getAvatarId() == null) {
        stmt.bindNull(10);
      } else {
        stmt.bindLong(10, _tmpContent.getAvatarId());
      }
      if (_tmpContent.getAvatarColorString() == null) {
        stmt.bindNull(11);
      } else {
        stmt.bindString(11, _tmpContent.getAvatarColorString());
      }
    } else {
      stmt.bindNull(8);
      stmt.bindNull(9);
      stmt.bindNull(10);
      stmt.bindNull(11);
    }
  }
}
