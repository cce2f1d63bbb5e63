/*
 * Classifies the failure held in the captured Result, not the argument. Unknown-host, connection
 * and interrupted I/O errors become NoConnection, and others become Generic with their message. A
 * non-Failure result throws ClassCastException.
 */
package app.local.tickets

import app.common3.Result
import app.common3.ErrorTypes
import app.forwarding.ConnectionException
import java.io.InterruptedIOException
import java.net.UnknownHostException

class ErrorMapper(private val error: Result) : Function1<Throwable, Any?> {

    override fun invoke(throwable: Throwable): ErrorTypes {
        val error = (error as Result.Failure).error
        return if (error is UnknownHostException || error is ConnectionException || error is InterruptedIOException) ErrorTypes.NoConnection
        else ErrorTypes.Generic(error.message ?: "Cannot get stacktrace")
    }
}
