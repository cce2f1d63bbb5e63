/*
 * Wraps the byte array in a ByteBuffer that shares the array's storage instead of copying it. The
 * fetch context is not used.
 */
package app.fetch.mapping

import request.FetchContext
import java.nio.ByteBuffer

class ByteArrayToBufferMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(value: ByteArray, holder: FetchContext): ByteBuffer {
        return ByteBuffer.wrap(value)
    }
}
