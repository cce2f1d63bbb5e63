/*
 * Wraps one UI action in a no-argument function. The kind decides how target and payload are cast
 * and used, and the result is Unit for kind 0 or whatever the delegated call returns.
 */
package app.ui.click

import android.widget.TextView
import app.trader.TraderAddress
import com.google.android.material.textview.MaterialTextView
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.RatingCommentHolder
import com.zenviren.pyrusservicedesk.payload_adapter.PayloadActionBuilder
import java.util.Locale
import ru.briverio.core.utils.showView

class UiAction(val target: Any?, val kind: Int, val payload: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // These casts throw ClassCastException if target or payload do not match kind 0.
                val view: TextView = target as MaterialTextView
                val data = payload as TraderAddress
                view.showView()
                // Lowercasing uses the device's default locale, so the shown text can differ
                // between locales.
                view.text = data.name.lowercase(Locale.getDefault())
                Unit
            }
            else -> RatingCommentHolder.e(payload as RatingCommentHolder, target as PayloadActionBuilder)
        }
    }
}
