package app.commands;

import androidx.annotation.NonNull;

import app.comment.AuthorEntity;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.CommentEntity;

/**
 * Writes one CommentEntity per call. INSERT OR REPLACE means a row whose key already exists is
 * replaced instead of being added twice.
 */
public final class CommentInsertAdapter extends F4.k_2 {
  public CommentInsertAdapter(F4.q_2 database) {
    super(database, 0);
  }

  @Override
  @NonNull
  public String b() {
    return "INSERT OR REPLACE INTO `comments_table` (`comment_id`,`ticket_id`,`body`,`unescaped_body`,`is_inbound`,`created_at`,`rating`,`author_name`,`author_id`,`author_avatar_id`,`author_avatar_color`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Binding positions must match the order of the column list in the INSERT string. Reordering
   * either one moves values into other columns.
   */
  @Override
  public void d(@NonNull L4.f_2 stmt, @NonNull Object item) {
    final CommentEntity entity = (CommentEntity) item;
    stmt.P0(1, entity.id);
    stmt.P0(2, entity.ticketId);
    if (entity.text == null) {
      stmt.g1(3);
    } else {
      stmt.A0(3, entity.text);
    }
    if (entity.author == null) {
      stmt.g1(4);
    } else {
      stmt.A0(4, entity.author);
    }
    // Booleans are stored as integers: 1 for true, 0 for false.
    final int tmp = entity.isRead ? 1 : 0;
    stmt.P0(5, tmp);
    stmt.P0(6, entity.createdAt);
    if (entity.rating == null) {
      stmt.g1(7);
    } else {
      stmt.P0(7, entity.rating);
    }
    final AuthorEntity _tmpContent = entity.content;
    if (_tmpContent != null) {
      if (_tmpContent.name == null) {
        stmt.g1(8);
      } else {
        stmt.A0(8, _tmpContent.name);
      }
      if (_tmpContent.id == null) {
        stmt.g1(9);
      } else {
        stmt.A0(9, _tmpContent.id);
      }
      if (_tmpContent.avatarId == null) {
        stmt.g1(10);
      } else {
        stmt.P0(10, _tmpContent.avatarId);
      }
      if (_tmpContent.avatarColorString == null) {
        stmt.g1(11);
      } else {
        stmt.A0(11, _tmpContent.avatarColorString);
      }
    } else {
      // With no author, all four author columns get the same call that null fields get. A missing
      // author and an author whose fields are all null are therefore stored the same way.
      stmt.g1(8);
      stmt.g1(9);
      stmt.g1(10);
      stmt.g1(11);
    }
  }
}
