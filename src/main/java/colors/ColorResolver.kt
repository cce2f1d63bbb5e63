package colors

import android.content.Context
import androidx.core.content.ContextCompat

/** Resolves a colour resource for the spans and views that colour themselves. */
object ColorResolver {
    fun getColor(colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
