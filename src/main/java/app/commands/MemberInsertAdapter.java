/*
 * Room insertion adapter that writes a MemberEntity into members_table, replacing any row that
 * conflicts on its key or a unique constraint.
 */
package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.MemberEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MemberInsertAdapter extends EntityInsertionAdapter {
    public MemberInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `members_table` (`id`,`user_id`,`author_id`,`name`,`has_access`,`phone`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 6 follow the column list in createQuery; name and phone may be NULL, while
     * has_access is stored as 1 for true and 0 for false.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object o) {
        MemberEntity value = (MemberEntity) o;
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUserId());
        stmt.bindString(3, value.getAuthorId());
        if (value.getName() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getName());
        }
        stmt.bindLong(5, (long) (value.getHasAccess() ? 1 : 0));
        if (value.getPhone() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getPhone());
        }
    }
}
