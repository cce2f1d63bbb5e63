package core.result

/**
 * Result kind of a product; read with an UNSUPPORTED fallback.
 */
enum class ProductKindResult {
    UNSUPPORTED,
}
