/*
 * Handles one Action in a suspend call, returning a Result whose type the caller chooses.
 */
package app.conversation2

import app.lorlavex.Result

interface ActionHandler {
    suspend fun <T> handle(action: Action): Result<T>
}
