package app.conversation.integration

internal data class App(
    val id: String,
    val status: String,
    val isMultiConvoEnabled: Boolean,
    val name: String,
) {
    // Combines the fields in the order id, status, name, isMultiConvoEnabled
    override fun hashCode(): Int {
        // Every field used by equals is included, so equal instances still produce equal hashes.
        var result = id.hashCode()
        result = result * 31 + status.hashCode()
        result = result * 31 + name.hashCode()
        return result * 31 + if (isMultiConvoEnabled) 1 else 0
    }

    /**
     * Prints the label App.
     */
    override fun toString(): String =
        "App(id=$id, status=$status, name=$name, isMultiConvoEnabled=$isMultiConvoEnabled)"
}
