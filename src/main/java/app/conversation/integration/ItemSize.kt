/*
 * Carousel item sizes; toMessage picks LARGE only for the exact string "large" and COMPACT
 * otherwise.
 */
package app.conversation.integration

enum class ItemSize {
    COMPACT,
    LARGE
}
