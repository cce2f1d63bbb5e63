package ru.briverio.core.utils

import Of.G_2
import Of.f_2
import androidx.fragment.app.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class SaveFileWithCallback(
    private val onResult: () -> Unit,
    private val host: j_2
) : (f_2, Result<G_2>) -> Unit {
    override fun invoke(fileKey: f_2, result: Result<G_2>) {
        // onResult runs once for either outcome, before logging or saving, and runBlocking holds
        // the calling thread until it has finished on Main.
        result.exceptionOrNull()
            ?.also {
                runBlocking(Dispatchers.Main) {
                    onResult()
                }
                Zo.a_2.a.e(it)
            } ?: result.getOrThrow()
            .also {
                runBlocking(Dispatchers.Main) {
                    onResult()
                }
            }
            .also { result ->
                if (result.c()) {
                    // A successful result with null g is dropped without any log entry.
                    result.g?.also { fileContent ->
                        saveStreamAndOpenPdf(host, fileContent.a())
                    }
                } else {
                    Zo.a_2.a.d(result.c)
                }
            }
    }
}
