/*
 * Writes one error-level logcat line tagged SessionConfigFetcher; a null value prints as "null".
 */
package app.sessions2

import android.util.Log

class FetchErrorLogger(private val value: String?) {
    fun log() {
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: $value")
    }
}
