/*
 * Binds an AttachmentEntity to a nine-column INSERT OR REPLACE into attachment_table. A row whose
 * key already exists is replaced rather than rejected.
 */
package app.commands;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity;

public final class AttachmentInsertAdapter extends EntityInsertionAdapter {
  public AttachmentInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  @NonNull
  public String createQuery() {
    // Placeholders are numbered 1 to 9 in this column order, and bind must use the same positions.
    return "INSERT OR REPLACE INTO `attachment_table` (`id`,`comment_id`,`guid`,`type`,`name`,`size`,`is_text`,`is_video`,`local_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object item) {
    // The base adapter passes items as Object, so anything other than an AttachmentEntity fails
    // here with ClassCastException.
    final AttachmentEntity entity = (AttachmentEntity) item;
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getCommentId());
    stmt.bindString(3, entity.getGuid());
    stmt.bindLong(4, entity.getType());
    stmt.bindString(5, entity.getName());
    stmt.bindLong(6, entity.getBytesSize());
    // SQLite has no boolean type, so both flags are stored as 1 or 0.
    final int tmp = entity.isText() ? 1 : 0;
    stmt.bindLong(7, tmp);
    final int tmp_1 = entity.isVideo() ? 1 : 0;
    stmt.bindLong(8, tmp_1);
    // local_uri is the only column this method may bind as SQL NULL.
    if (entity.getLocalUri() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.getLocalUri());
    }
  }
}
