/*
 * Reads the app's manifest meta-data once, at construction, and falls back to an empty Bundle when
 * the manifest has none.
 */
package app.sessions2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

class ManifestMetadata(context: Context) {
    private val metaData =
        context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData ?: Bundle.EMPTY

    val sessionsEnabled: Boolean?
        get() =
            when {
                // Checking containsKey first means a missing key returns null, while an explicit
                // false in the manifest returns false.
                metaData.containsKey("firebase_sessions_enabled") ->
                    metaData.getBoolean("firebase_sessions_enabled")
                else -> null
            }
}
