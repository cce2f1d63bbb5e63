/*
 * Maps any ErrorReason to a ServerErrorText built from the stored server error and the call's
 * string provider, ignoring its input.
 */
package app.network.errors

import ru.briverio.core.entity.ErrorReason

class ServerErrorMapper(val serverError: ErrorReason.ServerError, val resultCall: ErrorReasonCallAdapterFactory.ResultCall<*,*>): (ErrorReason) -> ErrorReason.ServerErrorText {
	override fun invoke(error: ErrorReason): ErrorReason.ServerErrorText = ErrorReason.ServerErrorText(serverError, resultCall.stringResolver)
}
