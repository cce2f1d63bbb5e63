package theme

import android.content.Context
import android.util.TypedValue

/** Colours read from the context's theme. */
object ThemeColors {
    /** The theme's accent colour. */
    @JvmStatic
    fun getColor(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)
        return value.data
    }
}
