/*
 * Shared Room statement that deletes every commands_table row whose command_id equals the single
 * bound parameter.
 */
package app.commands;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteCommandByIdQuery extends SharedSQLiteStatement {
    public DeleteCommandByIdQuery(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "DELETE FROM commands_table WHERE command_id = ?";
    }
}
