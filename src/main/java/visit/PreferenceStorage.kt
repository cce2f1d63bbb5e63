/*
 * Wraps a SharedPreferences instance so that other classes can share it.
 */
package visit

import android.content.SharedPreferences

class PreferenceStorage(val sharedPref: SharedPreferences)
