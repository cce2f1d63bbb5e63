package app.commands;

import androidx.annotation.NonNull;

import persistence.Database;
import persistence.SharedStatement;

public final class DeleteCommandByIdQuery extends SharedStatement {
    public DeleteCommandByIdQuery(Database database) {
        super(database);
    }

    @NonNull
    @Override
    public final String createQuery() {
        // Matches on command_id. DeleteCommandByLocalIdQuery matches on local_id instead.
        return "DELETE FROM commands_table WHERE command_id = ?";
    }
}
