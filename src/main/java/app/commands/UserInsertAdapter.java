/*
 * Room insertion adapter that writes a UserEntity into users_table, replacing any conflicting row.
 */
package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserInsertAdapter extends EntityInsertionAdapter {
    public UserInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `users_table` (`user_id`,`app_id`,`user_name`) VALUES (?,?,?)";
    }

    /**
     * The three fields fill positions 1 to 3 in createQuery's column order; none is checked for
     * null before binding.
     */
    @Override
    public final void bind(@NonNull SupportSQLiteStatement stmt, @NonNull Object o) {
        UserEntity value = (UserEntity) o;
        stmt.bindString(1, value.getUserId());
        stmt.bindString(2, value.getAppId());
        stmt.bindString(3, value.getUserName());
    }
}
