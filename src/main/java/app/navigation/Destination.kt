package app.navigation

import android.app.Activity

/**
 * Screens that live in their own activity. AppNavigator writes the activity class onto each value.
 */
enum class Destination {
    MAIN_ACTIVITY,
    LOGIN_ACTIVITY,
    PIN_CODE_ACTIVITY,
    UPDATE_ACTIVITY;

    @JvmField
    var activityClass: Class<out Activity>? = null
}
