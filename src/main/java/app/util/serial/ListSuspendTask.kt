package app.util.serial

import java.io.Serializable

/**
 * Runs a suspending task over positional arguments and returns a Serializable result.
 */
interface ListSuspendTask {
    suspend fun execute(params: List<Any>): Serializable
}
