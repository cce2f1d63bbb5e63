package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {
    fun getColor(@ColorRes colorRes: Int, context: Context): Int = ContextCompat.getColor(context, colorRes)
}
