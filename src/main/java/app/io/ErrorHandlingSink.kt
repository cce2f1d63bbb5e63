/*
 * Wraps an okio sink so that the first IOException from write, flush or close goes to onException
 * instead of being thrown. After that, the sink does no more real work: later writes discard their
 * bytes, and flush and close do nothing.
 */
package app.io

import okio.Buffer
import okio.ForwardingSink
import okio.Sink
import java.io.IOException

class ErrorHandlingSink(
    delegate: Sink,
    val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {

    var failed = false

    override fun close() =
        if (failed) Unit
        else try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }

    override fun flush() =
        if (failed) Unit
        else try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }

    /**
     * Skipping consumes byteCount bytes from source, so callers see them as written.
     */
    override fun write(source: Buffer, byteCount: Long) =
        if (failed) source.skip(byteCount)
        else try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
}
