package app.commands

import android.widget.Button
import com.github.razir.progressbutton.i_2
import k0.a_2
import app.dashboard2.ColorUtils

class ProgressButtonConfigurer(val kind: Int, val button: Any) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (kind) {
            // Kind 0 forwards the value to the DAO. Any other kind configures the progress
            // settings for the button.
            0 -> (button as ServiceDeskDao).loadCommandAttachments(
                value as a_2,
            )
            else -> {
                val btn = button as Button
                (value as i_2).apply {
                    // With no context, d is set to null instead of a color.
                    d = btn.context?.let {
                        ColorUtils.color(2131100408, it)
                    }
                    a = 2
                }
            }
        }
    }
}
