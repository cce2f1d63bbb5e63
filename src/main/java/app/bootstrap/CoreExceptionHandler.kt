/*
 * Logs any exception that reaches the coroutine context it is installed in. It prints the stack
 * trace, writes an error log line with the exception message, then prints the stack trace again.
 */
package app.bootstrap

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoreExceptionHandler(
    key: CoroutineContext.Key<*>
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()

        Log.e("f", "coreScope global error: ${exception.message}")

        exception.printStackTrace()
    }
}
