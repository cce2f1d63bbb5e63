/*
 * Forwards writes to a delegate sink but reports each IOException to onException instead of
 * throwing it.
 */
package app.diskcache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit,
) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            // After the first failure, incoming bytes are consumed and dropped, so callers see
            // writes succeed, while flush and close still reach the delegate.
            source.skip(byteCount)

            return
        }

        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasErrors = true
            onException.invoke(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException.invoke(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException.invoke(e)
        }
    }
}
