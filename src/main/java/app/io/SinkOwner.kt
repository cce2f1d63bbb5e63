package app.io

/**
 * Owner of a sink whose error flag SinkErrorCallback sets.
 */
interface SinkOwner {
    var hasErrors: Boolean
}
