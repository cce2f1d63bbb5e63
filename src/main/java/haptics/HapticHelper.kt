package haptics

import android.view.HapticFeedbackConstants
import android.view.View

/** A short haptic tick on the view that was acted on (the desk's ticket and record controls). */
object HapticHelper {
    @JvmStatic
    fun performHaptic(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
