package ru.briverio.core.utils

import androidx.fragment.app.Fragment
import okhttp3.Call
import okhttp3.Response
import timber.log.Timber

class SaveFileCallback(private val host: Fragment) :
    (Call, Result<Response>) -> Unit {
    override fun invoke(fileKey: Call, result: Result<Response>) {
        // A failure is only logged and stops here, so getOrThrow below never throws; a success
        // with null g only closes the response.
        result.exceptionOrNull()?.also { Timber.e(it) } ?: result.getOrThrow()
            .run {
                if (isSuccessful) {
                    body?.also { fileContent ->
                        host.saveStreamAndOpenPdf(fileContent.byteStream())
                    } ?: close()
                } else {
                    Timber.d(message)
                    close()
                }
            }
    }
}
