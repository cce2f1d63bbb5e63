/*
 * Wraps a file as an OkHttp request body, reading its length once at construction and streaming
 * its bytes only when that length is positive.
 */
package app.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import java.io.File

internal class FileRequestBody(
    private val file: File,
    private val mediaType: MediaType,
) : RequestBody() {

    private val contentLength: Long = file.length()
    private val emptyBody: ByteArray = byteArrayOf(0)

    /**
     * Must agree with writeTo, where a zero length sends one zero byte.
     */
    override fun contentLength(): Long =
        if (contentLength > 0) contentLength else emptyBody.size.toLong()

    override fun contentType(): MediaType = mediaType

    override fun writeTo(sink: BufferedSink) {
        if (contentLength > 0) {
            file.source().use { sink.writeAll(it) }
        } else {
            sink.write(emptyBody)
        }
    }
}
