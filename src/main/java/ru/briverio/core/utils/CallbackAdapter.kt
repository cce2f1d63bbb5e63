package ru.briverio.core.utils

import Of.G_2
import Of.f_2
import Of.g_2
import java.io.IOException

/**
 * Folds both outcomes into one lambda: a gives Result.failure, b gives Result.success.
 */
class CallbackAdapter(val callback: (f_2, Result<G_2>) -> Unit) : g_2 {
    override fun a(call: f_2, e: IOException) {
        callback.invoke(call, Result.failure(e))
    }

    override fun b(call: f_2, response: G_2) {
        callback.invoke(call, Result.success(response))
    }

}
