package storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The messaging SDK's own preferences, opened when the SDK is set up.
 */
object SdkPreferences {
    lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
    }
}
