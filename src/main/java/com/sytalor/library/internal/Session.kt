/*
 * Wraps a native session: the constructor runs native init with the merchant number and context.
 * Each public method calls one native function and turns its Int status into a normal return or an
 * exception through handleResult. A native method that is not linked surfaces as
 * NativeLinkException.
 */
package com.sytalor.library.internal

import android.content.Context
import android.util.Log
import com.sytalor.library.Listener
import rootcheck.NativeLinkException
import rootcheck.SessionException

class Session @Throws(SessionException::class) constructor(merchantNumber: Int, applicationContext: Context, private val internalOptions: ProfilerOptionsInternal) {

    var self: ULong = 0u

    // Public methods
    @Throws(SessionException::class)
    fun begin() {
        handleResult { doBegin(internalOptions) }
    }

    @Throws(SessionException::class)
    fun cancel() {
        handleResult { doCancel() }
    }

    @Throws(SessionException::class)
    fun destroy() {
        handleResult { doDestroy() }
        // Reached only when doDestroy returned 0, since any other code throws first and leaves
        // self unchanged.
        self = 0u
    }

    @Throws(SessionException::class)
    fun finish() {
        handleResult { doFinish() }
    }

    @Throws(SessionException::class)
    fun setListener(listener: Listener) {
        handleResult { doSetListener(listener) }
    }

    @Throws(SessionException::class)
    fun unsetListener() {
        handleResult { doUnsetListener() }
    }

    // Wrapper for native calls and error handling
    private inline fun handleResult(action: () -> Int) {
        // Maps status codes: 0 returns, and 1 throws SessionException with no cause. Codes 2 and 3
        // wrap IllegalArgumentException and IllegalStateException. Any other value, for example 7,
        // logs "Unknown error code: 7" and throws a causeless SessionException.
        try {
            val result = action()
            when (result) {
                0 -> return
                1 -> {
                    val message = "Internal error occurred, test"
                    Log.e("Session", message)
                    throw SessionException(null)
                }
                2 -> {
                    val message = "Invalid argument provided"
                    Log.e("Session", message)
                    throw SessionException(IllegalArgumentException())
                }
                3 -> {
                    val message = "Invalid call in current state"
                    Log.e("Session", message)
                    throw SessionException(IllegalStateException())
                }
                else -> {
                    val message = "Unknown error code: $result"
                    Log.e("Session", message)
                    throw SessionException()
                }
            }
        } catch (e: SessionException) {
            // Rethrows the exceptions built above as they are, so the generic Exception clause
            // below does not wrap them again.
            throw e
        } catch (e: UnsatisfiedLinkError) {
            // UnsatisfiedLinkError is an Error, not an Exception, so it needs its own clause.
            throw NativeLinkException(e)
        } catch (e: Exception) {
            Log.e("Session", "Unexpected error: ${e.message}")
            throw SessionException(e)
        }
    }

    // Native methods
    private external fun doInit(merchantNumber: Int, context: Context): Int
    private external fun doBegin(internalProfilerOptions: ProfilerOptionsInternal): Int
    private external fun doCancel(): Int
    private external fun doDestroy(): Int
    private external fun doFinish(): Int
    private external fun doSetListener(listener: Listener): Int
    private external fun doUnsetListener(): Int

    /**
     * Runs after the property initialisers. A nonzero code from doInit makes the constructor
     * throw, so no Session is returned.
     */
    init {
        handleResult { doInit(merchantNumber, applicationContext) }
    }
}
