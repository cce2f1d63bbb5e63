/*
 * Tints a view's background with a color resource using source-atop blending: BlendModeColorFilter
 * on Android 10 and up, the PorterDuff form before that. Views without a background are skipped.
 */
package pinview

import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import animation.BlendModeProvider
import colors.getColor

fun View.applyTint(colorRes: Int) {
    if (background != null) {
        val color = colorRes.getColor(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background?.setColorFilter(BlendModeColorFilter(color, BlendModeProvider.srcAtop()))
        } else {
            background?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }
}
