/*
 * Wraps an Android Context in a class whose single field exposes it.
 */
package app.context

import android.content.Context

class AppContextHolder(
    val appContext: Context
)
