package repository.serviceCategories

import app.error.ConfirmationErrorMapper
import app.store.Outcome
import ru.briverio.core.entity.ErrorReason

/**
 * Shared function object selected by [kind]:
 * - 0: maps an [ErrorReason] to a pair of its [Outcome] and its code;
 * - any other value: accepts its argument and does nothing.
 */
class ErrorReasonMapper(
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (kind) {
            0 -> {
                // A null or non-ErrorReason argument throws here, because the cast target is
                // non-null.
                val reason = o as ErrorReason
                val outcome: Outcome = ConfirmationErrorMapper.map(reason)
                val code = reason.code()
                return outcome to code
            }
            else -> {
                // Only the cast runs: a wrong type throws, null passes, and the result is always
                // Unit.
                o as androidx.compose.ui.layout.Placeable.PlacementScope?
                return Unit
            }
        }
    }
}
