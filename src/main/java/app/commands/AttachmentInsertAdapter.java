package app.commands;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity;

/**
 * INSERT OR REPLACE overwrites an attachment row whose key clashes. Binding positions follow the
 * column list order in the INSERT string.
 */
public final class AttachmentInsertAdapter extends F4.k_2 {
  public AttachmentInsertAdapter(RoomDatabase database) {
    super(database, 0);
  }

  @Override
  @NonNull
  public String b() {
    return "INSERT OR REPLACE INTO `attachment_table` (`id`,`comment_id`,`guid`,`type`,`name`,`size`,`is_text`,`is_video`,`local_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(@NonNull SupportSQLiteStatement stmt, @NonNull Object item) {
    final AttachmentEntity entity = (AttachmentEntity) item;
    stmt.bindLong(1, entity.id);
    stmt.bindLong(2, entity.commentId);
    stmt.bindString(3, entity.guid);
    stmt.bindLong(4, entity.type);
    stmt.bindString(5, entity.name);
    stmt.bindLong(6, entity.bytesSize);
    // is_text and is_video are stored as 1 or 0.
    final int tmp = entity.isText ? 1 : 0;
    stmt.bindLong(7, tmp);
    final int tmp_1 = entity.isVideo ? 1 : 0;
    stmt.bindLong(8, tmp_1);
    if (entity.localUri == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, entity.localUri);
    }
  }
}
