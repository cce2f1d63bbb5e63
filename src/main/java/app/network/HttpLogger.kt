/*
 * Receives OkHttp logging lines and writes each one to Logger under the "HTTP" tag.
 */
package app.network

import logging.Logger
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HttpLogger : HttpLoggingInterceptor.Logger {
    // Pretty-prints JSON bodies; anything else is logged as is.
    override fun log(message: String) {
        // A line containing '{' is parsed as a JSON object, otherwise one with '[' as an array,
        // and re-indented by two spaces; a line whose brace is not part of one whole JSON value
        // falls back to the raw text.
        val format = try {
            when {
                message.contains('{') -> JSONObject(message).toString(2)
                message.contains('[') -> JSONArray(message).toString(2)
                else -> message
            }
        } catch (e: JSONException) {
            message
        }

        Logger.tag("HTTP")
        Logger.log(format)
    }
}
