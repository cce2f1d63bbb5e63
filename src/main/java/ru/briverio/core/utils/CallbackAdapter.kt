package ru.briverio.core.utils

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Folds both outcomes into one lambda: onFailure gives Result.failure, onResponse gives Result.success.
 */
class CallbackAdapter(val callback: (Call, Result<Response>) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.invoke(call, Result.failure(e))
    }

    override fun onResponse(call: Call, response: Response) {
        callback.invoke(call, Result.success(response))
    }

}
