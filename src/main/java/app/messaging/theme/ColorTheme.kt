/*
 * Holds one theme's color codes as strings; notifyColor and iconColor may be null.
 */
package app.messaging.theme

import android.graphics.Color

data class ColorTheme(
    val primaryColor: String,
    val messageColor: String,
    val actionColor: String,
    val notifyColor: String?,
    val iconColor: String?,
) {

    companion object {
        @JvmStatic
        fun parseColorOrNull(colorCode: String): Int? = try {
            // A malformed code makes Color.parseColor throw; both caught exceptions map to null.
            Color.parseColor(colorCode)
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: StringIndexOutOfBoundsException) {
            null
        }
    }
}
