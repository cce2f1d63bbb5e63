/*
 * Creates a view binding object, chosen by kind, from a fragment's already created root view. Each
 * kind looks up its required children in a fixed order and returns the binding only when all of
 * them are found. Otherwise it throws NullPointerException naming the resource of the first
 * missing child. Kind 0 builds a ViewPagerBinding, kind 1 a WebPageBinding and any other kind a
 * ToolbarOnlyBinding, each casting the root to LinearLayout.
 */
package app.gift

import android.widget.LinearLayout
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import androidx.viewpager2.widget.ViewPager2
import ui.binding2.InputFieldBinding
import app.binding2.ViewPagerBinding
import ui.binding2.WebPageBinding
import ui.binding2.ToolbarOnlyBinding
import ru.briverio.viewpagerindicator.ViewPagerIndicator

class ViewBinderFactory(val kind: Int) : Function1<Any, Any> {

	override fun invoke(fragment: Any): Any {
		// A non-Fragment argument throws ClassCastException. requireView also throws
		// IllegalStateException if the fragment has no view yet.
		fragment as Fragment
		return when (kind) {
			0 -> {
				val view = fragment.requireView()
				// id is set to each child's ID just before that child is looked up, so the error
				// below names the first child found missing. For example, if the header is found
				// but the toolbar is not, id holds the toolbar's ID.
				var id = 2131362975
				val giftHeader = ViewBindings.findChildViewById<LinearLayout>(view, 2131362975)
				if (giftHeader != null) {
					id = 2131362986
					val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131362986)
					if (toolbar != null) {
						id = 2131363028
						val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363028)
						if (pager != null) {
							id = 2131363029
							val indicator = ViewBindings.findChildViewById<ViewPagerIndicator>(view, 2131363029)
							if (indicator != null) {
								return ViewPagerBinding(view as LinearLayout, giftHeader, toolbar, pager, indicator)
							}
						}
					}
				}
				val resourceName = view.resources.getResourceName(id)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
			1 -> {
				val view = fragment.requireView()
				var id = 2131363158
				val inputView = ViewBindings.findChildViewById<View>(view, 2131363158)
				if (inputView != null) {
					// The included input view is wrapped with InputFieldBinding.bind before the
					// remaining lookups run.
					val phoneInput = InputFieldBinding.bind(inputView)
					id = 2131363914
					val webView = ViewBindings.findChildViewById<WebView>(view, 2131363914)
					if (webView != null) {
						id = 2131364286
						val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131364286)
						if (appBar != null) {
							id = 2131364287
							val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131364287)
							if (button != null) {
								id = 2131364292
								val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364292)
								if (toolbar != null) {
									val root = view as LinearLayout
									// root is passed as both the first and the last argument.
									return WebPageBinding(root, phoneInput, webView, appBar, button, toolbar, root)
								}
							}
						}
					}
				}
				val resourceName = view.resources.getResourceName(id)
				throw NullPointerException("Missing required view with ID: $resourceName")
			}
			else -> {
				val view = fragment.requireView()
				// Only one child is needed here, so its ID is passed directly instead of being
				// tracked in an id variable.
				val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363995)
				if (toolbar == null) {
					val resourceName = view.resources.getResourceName(2131363995)
					throw NullPointerException("Missing required view with ID: $resourceName")
				}
				ToolbarOnlyBinding(view as LinearLayout, toolbar)
			}
		}
	}
}
