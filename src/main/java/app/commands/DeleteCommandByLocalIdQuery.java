package app.commands;

import androidx.annotation.NonNull;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteCommandByLocalIdQuery extends SharedStatement {
    public DeleteCommandByLocalIdQuery(Database database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Deletes by local_id; the caller binds that value to the single placeholder.
        return "DELETE FROM commands_table WHERE local_id = ?";
    }
}
