/*
 * Exception type carrying only a message string, with no extra state.
 */
package errors

class MessageException(message: String) : Exception(message)
