/*
 * Returns Unit after casting its argument to Int when kind is 0. For any other kind, it binds a
 * Fragment's view into a DualButtonBinding by looking up five child views by id in a fixed order.
 * If any is absent, it throws a NullPointerException naming the first one missing.
 */
package app.ui.components

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding4.DualButtonBinding

class RescheduleViewBinder(val kind: Int) : (Any?) -> Any {
	override fun invoke(value: Any?): Any {
		when (kind) {
			0 -> {
				// A non-Int argument throws ClassCastException here.
				value as Int
				return Unit
			}

			else -> {
				// requireView throws if the fragment has no view yet.
				val view = (value as Fragment).requireView()
				// Id of the view being looked up, reported when it is missing
				var missingId = 2131364153
				val container = ViewBindings.findChildViewById<LinearLayout>(view, 2131364153)
				if (container != null) {
					// Each view found moves missingId on to the next id, so after a failed lookup
					// it still holds that lookup's id.
					missingId = 2131364154
					val firstButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131364154)
					if (firstButton != null) {
						missingId = 2131364155
						val secondButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131364155)
						if (secondButton != null) {
							missingId = 2131364156
							val firstTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364156)
							if (firstTextView != null) {
								missingId = 2131364157
								val secondTextView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364157)
								if (secondTextView != null) {
									// The root view itself must be a LinearLayout, or this cast
									// throws.
									return DualButtonBinding(
										view as LinearLayout,
										container,
										firstButton,
										secondButton,
										firstTextView,
										secondTextView
									)
								}
							}
						}
					}
				}
				val resName = view.resources.getResourceName(missingId)
				throw NullPointerException("Missing required view with ID: ".plus(resName))
			}
		}
	}
}
