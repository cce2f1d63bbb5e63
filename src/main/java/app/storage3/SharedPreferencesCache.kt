/*
 * Keeps simple values in a private SharedPreferences file named by the namespace, one entry per
 * key. Writes, removals and clear go through an editor committed with apply, so memory changes at
 * once and disk later. Reads return null, not a default, when a key is missing or the asked kind
 * does not match.
 */
package app.storage3

import android.content.Context
import android.content.SharedPreferences
import app.storage2.Storage

class SharedPreferencesCache(context: Context, namespace: String) : Storage {

    val preferences: SharedPreferences = context.getSharedPreferences(namespace, Context.MODE_PRIVATE)

    /**
     * The runtime class of value, not type, picks the editor call, so putting a Double leaves any
     * old value for the key in place.
     */
    override fun <T> put(key: String, value: T, type: Class<T>) {
        val putEditorAction: SharedPreferences.Editor.() -> Unit = {
            when (value) {
                null -> remove(key)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                // Values of other types are not stored.
                else -> Unit
            }
        }
        val editor = preferences.edit()
        editor.putEditorAction()
        editor.apply()
    }

    override fun get(type: Class<*>, key: String): Any? {
        val preferences = preferences
        // Checking contains first keeps a missing Int key from reading as 0 or a Boolean as false.
        if (!preferences.contains(key)) {
            return null
        }
        return try {
            // Int and the others match only their primitive classes, such as int.class, so a boxed
            // Integer class gives null; reading an Int entry as String throws ClassCastException,
            // which also gives null.
            when (type) {
                String::class.java -> preferences.getString(key, null)
                Int::class.javaPrimitiveType -> preferences.getInt(key, 0)
                Boolean::class.javaPrimitiveType -> preferences.getBoolean(key, false)
                Float::class.javaPrimitiveType -> preferences.getFloat(key, 0.0f)
                Long::class.javaPrimitiveType -> preferences.getLong(key, 0L)
                else -> null
            }
        } catch (e: ClassCastException) {
            null
        }
    }

    override fun clear() {
        val clearEditorAction: SharedPreferences.Editor.() -> Unit = { clear() }
        val editor = preferences.edit()
        editor.clearEditorAction()
        editor.apply()
    }

    override fun remove(key: String) {
        val removeEditorAction: SharedPreferences.Editor.() -> Unit = { remove(key) }
        val editor = preferences.edit()
        editor.removeEditorAction()
        editor.apply()
    }
}
