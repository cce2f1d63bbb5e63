package ru.briverio.core.utils

import Of.G_2
import Of.f_2
import androidx.fragment.app.j_2

class SaveFileCallback(private val host: j_2) :
    (f_2, Result<G_2>) -> Unit {
    override fun invoke(fileKey: f_2, result: Result<G_2>) {
        // A failure is only logged and stops here, so getOrThrow below never throws; a success
        // with null g does nothing.
        result.exceptionOrNull()?.also { Zo.a_2.a.e(it) } ?: result.getOrThrow()
            .run {
                if (c()) {
                    g?.also { fileContent ->
                        saveStreamAndOpenPdf(host, fileContent.a())
                    }
                } else {
                    Zo.a_2.a.d(c)
                }
            }
    }
}
