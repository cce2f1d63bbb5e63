/*
 * Room insertion adapter that writes a LocalAttachmentEntity into local_attachment_table,
 * replacing any existing row whose key or unique constraint conflicts.
 */
package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalAttachmentInsertAdapter extends EntityInsertionAdapter {
    public LocalAttachmentInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `local_attachment_table` (`id`,`command_id`,`name`,`guid`,`bytes_size`,`uri`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Parameter positions 1 to 6 follow the column order in createQuery; only guid is checked for
     * null and bound as NULL, every other field is bound directly.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object o) {
        LocalAttachmentEntity value = (LocalAttachmentEntity) o;
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getCommandId());
        stmt.bindString(3, value.getName());
        if (value.getGuid() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getGuid());
        }
        stmt.bindLong(5, value.getBytesSize());
        stmt.bindString(6, value.getUri());
    }
}
