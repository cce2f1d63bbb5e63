/*
 * Two-argument function chosen by kind. Kind 0 saves a SelectionRange as a two-Int list. Any other
 * kind opens the in-app web view activity for a URL and returns whether the launch went through.
 */
package app.mapping

import android.content.Context
import android.content.Intent
import ru.briverio.profile.chat.presentation.InAppWebViewActivity
import androidx.compose.runtime.saveable.SaverScope

internal class InAppWebViewLauncher(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                p1 as SaverScope
                val range = p2 as SelectionRange
                // Start is packed in the high half, end in the low half.
                return arrayListOf(
                    (range.packedValue shr 32).toInt(),
                    (range.packedValue and 0xffffffffL).toInt()
                )
            }
            else -> {
                // These casts sit outside the try, so an argument of the wrong type throws instead
                // of returning false.
                val context = p1 as Context
                val url = p2 as String
                var started = false
                try {
                    val intent = Intent(context, InAppWebViewActivity::class.java)
                        .putExtra("ru.briverio.profile.EXTRA_URL", url)
                    context.startActivity(intent)
                    // This is set only after startActivity returns normally, so any exception
                    // leaves the result false.
                    started = true
                } catch (e: Exception) {
                    // A failed launch is reported through the false result.
                }
                return started
            }
        }
    }
}
