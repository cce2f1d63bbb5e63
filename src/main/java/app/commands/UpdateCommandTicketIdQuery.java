/*
 * Shared Room statement that changes ticket_id on every commands_table row from one value to
 * another; the first parameter is the new id and the second the old, so binding 7 then 3 moves all
 * rows with ticket_id 3 to 7.
 */
package app.commands;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateCommandTicketIdQuery extends SharedSQLiteStatement {
    public UpdateCommandTicketIdQuery(RoomDatabase database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        return "UPDATE commands_table SET ticket_id = ? WHERE ticket_id = ?";
    }
}
