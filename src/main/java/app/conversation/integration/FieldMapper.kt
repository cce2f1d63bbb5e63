/*
 * Converts a field DTO into a text, email or select Field, choosing the kind from d and filling
 * absent values with defaults.
 */
package app.conversation.integration

import zendesk.conversationkit.android.internal.rest.model.MessageFieldDto
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.FieldOption

/**
 * Map [MessageFieldDto] object to [Field] object
 */
internal fun MessageFieldDto.toField(): Field? {
    // A null f becomes an empty string.
    val required = f ?: ""
    // FieldType.from matches d exactly, so unknown or differently cased values such as "date" or
    // "Text" reach else and yield null.
    return when (FieldType.from(d)) {
        FieldType.TEXT -> {
            // Absent h and i default to 1 and 128; a missing g becomes an empty string.
            Field.Text(
                    a,
                    b,
                    c,
                    required,
                    h ?: 1,
                    i ?: 128,
                    g ?: "",
            )
        }
        FieldType.EMAIL -> {
            Field.Email(
                    a,
                    b,
                    c,
                    required,
                    j ?: "",
            )
        }
        FieldType.SELECT -> {
            // Entries of k and l become FieldOption from their a and b. Null lists give empty
            // option lists, and m defaults to 1.
            Field.Select(
                    a,
                    b,
                    c,
                    required,
                    (k ?: emptyList()).map { FieldOption(it.a, it.b) },
                    m ?: 1,
                    (l ?: emptyList()).map { FieldOption(it.a, it.b) }
            )
        }
        else -> null
    }
}
