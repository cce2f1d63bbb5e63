package app.commands;

import androidx.annotation.NonNull;

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity;

import persistence.Database;
import persistence.InsertionAdapter;
import sqlite.SqliteStatement;

public final class UserInsertAdapter extends InsertionAdapter {
    public UserInsertAdapter(Database database) {
        super(database, 0);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // INSERT OR REPLACE makes a repeated insert of a conflicting user replace the stored row.
        return "INSERT OR REPLACE INTO `users_table` (`user_id`,`app_id`,`user_name`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement stmt, @NonNull Object o) {
        UserEntity value = (UserEntity) o;
        // All three values are bound without null checks.
        stmt.bindString(1, value.userId);
        stmt.bindString(2, value.appId);
        stmt.bindString(3, value.userName);
    }
}
