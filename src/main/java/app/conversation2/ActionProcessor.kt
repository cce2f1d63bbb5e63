/*
 * Processes one Action in a suspend call and returns an untyped result that may be null.
 */
package app.conversation2

interface ActionProcessor {
    suspend fun process(action: Action): Any?
}
