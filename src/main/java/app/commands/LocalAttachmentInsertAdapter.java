package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.LocalAttachmentEntity;

import persistence.Database;
import persistence.InsertionAdapter;
import sqlite.SqliteStatement;

public final class LocalAttachmentInsertAdapter extends InsertionAdapter {
    public LocalAttachmentInsertAdapter(Database database) {
        super(database, 0);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE overwrites a row with a conflicting key instead of failing.
        // Placeholders 1 to 6 follow this column order.
        return "INSERT OR REPLACE INTO `local_attachment_table` (`id`,`command_id`,`name`,`guid`,`bytes_size`,`uri`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement stmt, @NonNull Object o) {
        LocalAttachmentEntity value = (LocalAttachmentEntity) o;
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.commandId);
        stmt.bindString(3, value.name);
        // Only guid is checked for null; the other values are bound as given.
        if (value.guid == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.guid);
        }
        stmt.bindLong(5, value.bytesSize);
        stmt.bindString(6, value.uri);
    }
}
