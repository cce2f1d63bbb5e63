package drawables

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources

/** The drawable of this drawable resource id. */
fun @receiver:DrawableRes Int.getDrawable(context: Context): Drawable? = AppCompatResources.getDrawable(context, this)
