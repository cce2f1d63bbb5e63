/*
 * Keeps a few SDK values in SharedPreferences: the time of the last rating, a count of created
 * tickets and the last activity time. Each write is committed synchronously on the calling thread,
 * which is why the lint warning about apply is suppressed for the class.
 */
package com.zenviren.pyrusservicedesk.sdk.updates

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

@SuppressLint("ApplySharedPref")
internal class PreferencesManager(internal val preferences: SharedPreferences) {

    private val gson = GsonBuilder().create()

    /**
     * Returns 0 when no rating time has been stored yet.
     */
    fun getRecentRatingTime(): Long {
        return preferences.getLong(RECENT_RATING_TIME, 0L)
    }

    fun setRecentRatingTime(time: Long) {
        // commit = true makes the edit block until it is written to storage, not queue it the way
        // apply would.
        preferences.edit(commit = true) {
            putLong(RECENT_RATING_TIME, time)
        }
    }

    /**
     * Returns 0 when the key has never been written.
     */
    fun getCreatedTicketsCount() = preferences.getInt(CREATED_TICKETS_COUNT, 0)

    fun setLastActivityTime(time: Long) {
        // commit runs synchronously, and its success flag is ignored.
        preferences.edit().putLong(PREFERENCE_KEY_LAST_ACTIVITY_TIME, time).commit()
    }

    companion object {
        /**
         * These key strings are what is stored on the device, so renaming one makes values saved
         * under the old name unreadable.
         */
        private const val PREFERENCE_KEY_LAST_ACTIVITY_TIME = "PREFERENCE_KEY_LAST_ACTIVITY_TIME"

        private const val RECENT_RATING_TIME = "RECENT_RATING_TIME"

        private const val CREATED_TICKETS_COUNT = "CREATED_TICKETS_COUNT"

        private val ids_type = object : TypeToken<List<Long>>() {}.type
        private val forms_type = object : TypeToken<Map<String, Long>>() {}.type
    }
}
