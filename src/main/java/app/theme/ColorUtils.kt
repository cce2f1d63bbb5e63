package app.theme

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtils {
    fun getColor(colorResId: Int, context: Context): Int = ContextCompat.getColor(context, colorResId)
}
