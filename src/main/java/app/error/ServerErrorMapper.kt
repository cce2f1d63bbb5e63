/*
 * Converts an ErrorReason into an ErrorOutcome: a "max_likes_for_client" error anywhere in the
 * "base" list wins as RevoErrorFailure, else the first entry's first error becomes RevoFailure,
 * else ReasonFailure.
 */
package app.error

import app.store.ErrorOutcome
import ru.briverio.core.entity.ErrorReason

fun ErrorReason.toOutcome(): ErrorOutcome {
    if (this !is ErrorReason.ServerError) return ErrorOutcome.ReasonFailure(this)

    val base = errors["base"]

    val baseFailure = base
        ?.firstOrNull { it.error == "max_likes_for_client" }
        ?.let { ErrorOutcome.RevoErrorFailure(it) }

    if (baseFailure != null) return baseFailure

    val errorFailure = errors
        .entries
        .firstOrNull()
        ?.value
        ?.get(0)
        ?.let { ErrorOutcome.RevoFailure(it) }

    return errorFailure ?: ErrorOutcome.ReasonFailure(this)
}
