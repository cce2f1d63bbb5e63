package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.AttachmentEntity;

/**
 * INSERT OR REPLACE overwrites an attachment row whose key clashes. Binding positions follow the
 * column list order in the INSERT string.
 */
public final class AttachmentInsertAdapter extends F4.k_2 {
  public AttachmentInsertAdapter(F4.q_2 database) {
    super(database, 0);
  }

  @Override
  @NonNull
  public String b() {
    return "INSERT OR REPLACE INTO `attachment_table` (`id`,`comment_id`,`guid`,`type`,`name`,`size`,`is_text`,`is_video`,`local_uri`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void d(@NonNull L4.f_2 stmt, @NonNull Object item) {
    final AttachmentEntity entity = (AttachmentEntity) item;
    stmt.P0(1, entity.id);
    stmt.P0(2, entity.commentId);
    stmt.A0(3, entity.guid);
    stmt.P0(4, entity.type);
    stmt.A0(5, entity.name);
    stmt.P0(6, entity.bytesSize);
    // is_text and is_video are stored as 1 or 0.
    final int tmp = entity.isText ? 1 : 0;
    stmt.P0(7, tmp);
    final int tmp_1 = entity.isVideo ? 1 : 0;
    stmt.P0(8, tmp_1);
    if (entity.localUri == null) {
      stmt.g1(9);
    } else {
      stmt.A0(9, entity.localUri);
    }
  }
}
