package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.MemberEntity;

import persistence.Database;
import persistence.InsertionAdapter;
import sqlite.SqliteStatement;

public final class MemberInsertAdapter extends InsertionAdapter {
    public MemberInsertAdapter(Database database) {
        super(database, 0);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE replaces an existing member row with a conflicting key.
        return "INSERT OR REPLACE INTO `members_table` (`id`,`user_id`,`author_id`,`name`,`has_access`,`phone`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement stmt, @NonNull Object o) {
        MemberEntity value = (MemberEntity) o;
        stmt.bindString(1, value.id);
        stmt.bindString(2, value.userId);
        stmt.bindString(3, value.authorId);
        // name and phone are the only columns bound as NULL when absent.
        if (value.name == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.name);
        }
        // hasAccess is stored as the integer 1 or 0.
        stmt.bindLong(5, (long) (value.hasAccess ? 1 : 0));
        if (value.phone == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.phone);
        }
    }
}
