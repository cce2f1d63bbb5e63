/*
 * Resolves a theme attribute to a resource id and returns its color via getColor, or -1 on
 * Resources.NotFoundException.
 */
package app.common3

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import colors.getColor

fun Int.resolveThemeResId(context: Context): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(this, typedValue, true)
    return try {
        typedValue.resourceId.getColor(context)
    } catch (e: Resources.NotFoundException) {
        -1
    }
}
