/*
 * Shared Room statement that deletes the commands_table row or rows whose local_id equals the
 * single bound parameter.
 */
package app.commands;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCommandByLocalIdQuery extends SharedSQLiteStatement {
    public DeleteCommandByLocalIdQuery(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM commands_table WHERE local_id = ?";
    }
}
