/*
 * Holds an Android Context for code that needs one passed in.
 */
package app.dashboard2

import android.content.Context

class AppContextHolder(
    val context: Context
)
