/*
 * Case 0 builds a ServiceDetailsScrollBinding from a fragment's root ScrollView by looking up five
 * child views by ID. Any other case wraps a string-keyed map in SavedState.
 */
package app.gift

import L6.k_2
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.binding2.ServiceDetailsScrollBinding
import com.google.android.material.textview.MaterialTextView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView
import savedState.SavedState

class ServiceDetailsBinder(val caseId: Int) : (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? = when (caseId) {
		0 -> {
			val view = (p1 as Fragment).requireView()
			// The cast throws ClassCastException before any lookup if the root view is not a
			// ScrollView.
			val scrollView = view as ScrollView
			// Binds the child views, reporting the first ID that is missing.
			var id = 2131363000
			run bind@{
				val childView = k_2.b<View>(view, 2131363000)
				if (childView != null) {
					id = 2131363001
					val textView = k_2.b<MaterialTextView>(view, 2131363001)
					if (textView != null) {
						id = 2131363002
						if (k_2.b<MaterialTextView>(view, 2131363002) != null) {
							id = 2131363003
							val imageView = k_2.b<AppCompatImageView>(view, 2131363003)
							if (imageView != null) {
								id = 2131363004
								val detailsView = k_2.b<ServiceDetailsOldView>(view, 2131363004)
								if (detailsView != null) {
									return@bind ServiceDetailsScrollBinding(
										scrollView,
										childView,
										textView,
										imageView,
										detailsView
									)
								}
							}
						}
					}
				}
				val resourceName = view.resources.getResourceName(id)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
		}
		else -> {
			SavedState(p1 as Map<String, Any?>)
		}
	}
}
