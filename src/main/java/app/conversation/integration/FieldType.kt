package app.conversation.integration

/**
 * Represents possible field types.
 */
internal enum class FieldType(internal val value: String) {
    /**
     * A free form text input field with a minimum and maximum length.
     */
    TEXT("text"),

    /**
     * A text input field for an email address.
     */
    EMAIL("email"),

    /**
     * A select box input field with a list of `options`.
     */
    SELECT("select");

    companion object {
        /**
         * Matches value exactly and case-sensitively. For example, "Text" gives null.
         */
        fun from(value: String): FieldType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
