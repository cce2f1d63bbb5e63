/*
 * Dispatches on id to one of three actions. Id 0 turns a MeasureInput's start position into a
 * horizontal pixel offset and id 1 builds a PinKeyboardBinding from a fragment's view. Every other
 * id emits ForceUpdateTickets into an EffectScope. Each branch casts the receiver to the type it
 * expects, so a receiver of another type fails that cast.
 */
package ui.binding

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.profile.binding.PinKeyboardBinding
import app.textfield.MeasureInput
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import effects.EffectScope
import androidx.compose.ui.unit.IntOffset as PixelOffset
import ru.briverio.pinkeyboard.KeyboardView

internal class ViewBinderLambda(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    when (id) {
        0 -> {
            val measureInput = receiver as MeasureInput
            // A null start position makes the whole branch return null.
            val constraints = measureInput.startPosition()
            val constraints_1 = constraints?.let {
                val width = it.toInt()
                // low 32 bits of the packed size
                val height = (measureInput.size and 0xffffffffL).toInt()
                // The x value is the low 32 bits of size minus the position, so low bits of 400
                // with a start position of 100 give IntOffset(300, 0).
                PixelOffset(height - width, 0)
            }
            return constraints_1
        }
        1 -> {
            val view = receiver as Fragment
            val rootView = view.requireView()
            val book = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362452)
            return if (book != null) {
                // The cast runs right after the first lookup, before the toolbar, title and
                // keyboard are checked, so a non-RelativeLayout root throws ClassCastException
                // even when those views are missing.
                val root = rootView as RelativeLayout
                val toolbar1 = ViewBindings.findChildViewById<MaterialToolbar>(rootView, 2131362455)
                if (toolbar1 != null) {
                    val title = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131362461)
                    if (title != null) {
                        val pinKeyboard = ViewBindings.findChildViewById<KeyboardView>(rootView, 2131362572)
                        if (pinKeyboard != null) {
                            // The root is passed twice, in the first and third positions, and the
                            // other four views follow in lookup order.
                            return PinKeyboardBinding(
                                root,
                                book,
                                root,
                                toolbar1,
                                title,
                                pinKeyboard,
                            )
                        } else {
                            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362572))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362461))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362455))
                }
            } else {
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362452))
            }
        }
        else -> {
            val viewModelScope = receiver as EffectScope
            // The effect is emitted and Unit is returned right away.
            viewModelScope.emit(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect.Inner.ForceUpdateTickets)
            return Unit
        }
    }
  }
}
