/*
 * Response handler that first runs onResult on the main thread for every outcome. After that, a
 * failure is logged, and a successful response with a body passes the body stream to the host
 * fragment for saving and opening. An unsuccessful response or a missing body has its message
 * logged or is simply closed.
 */
package ru.briverio.core.utils

import androidx.fragment.app.Fragment
import okhttp3.Call
import okhttp3.Response
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SaveFileWithCallback(
    private val onResult: () -> Unit,
    private val host: Fragment
) : (Call, Result<Response>) -> Unit {
    override fun invoke(fileKey: Call, result: Result<Response>) {
        result.exceptionOrNull()
            ?.also {
                // runBlocking waits until onResult has finished on the main thread, so it runs
                // before the error is logged here and before the stream is saved below.
                runBlocking(Dispatchers.Main) {
                    onResult()
                }
                Timber.e(it)
            } ?: result.getOrThrow()
            .also {
                runBlocking(Dispatchers.Main) {
                    onResult()
                }
            }
            .also { result ->
                if (result.isSuccessful) {
                    result.body?.also { fileContent ->
                        host.saveStreamAndOpenPdf(fileContent.byteStream())
                    } ?: result.close()
                } else {
                    Timber.d(result.message)
                    result.close()
                }
            }
    }
}
