package colors

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** The colour of this colour resource id. */
fun @receiver:ColorRes Int.getColor(context: Context): Int = ContextCompat.getColor(context, this)
