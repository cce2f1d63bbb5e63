/*
 * Draws the transfer button's label as the Button row content. TransferButton calls it with flags
 * 0, and 0 and 17 is 0, not 16, so the text is always emitted there. The text is black when
 * enabled, gray otherwise, and always bold.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import java.util.Locale
import app.R
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class ButtonTextContent(
    private val enabled: Boolean
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(
        rowScope: Any?,
        composer: Any?,
        flags: Any?
    ): Any {
        val composer2 = composer as Composer

        // When (flags and 17) == 16 the inputs are unchanged and the group is skipped while the
        // composer is skipping.
        if (((flags as Int) and 17) != 16 || !composer2.skipping) {
            // Locale.ROOT keeps uppercasing independent of the device locale, whose rules can
            // change letters such as i.
            val text = N1.e_2.a(R.string.transfer_button, composer2).uppercase(Locale.ROOT)
            T0.V2_2.b(
                text, null, if (enabled) Color.Black else Color.Gray, 0L, FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                null, composer2, 196608, 0, 131034
            )
        } else {
            composer2.skipToGroupEnd()
        }
        return kotlin.Unit
    }
}
