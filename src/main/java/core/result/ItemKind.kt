package core.result

/**
 * Kind of an item; read with an UNSUPPORTED fallback.
 */
enum class ItemKind {
    UNSUPPORTED,
}
