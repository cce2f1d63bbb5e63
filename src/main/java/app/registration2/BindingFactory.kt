/*
 * Creates the view binding for a fragment's view, with viewType choosing the layout shape. The
 * value 0 uses FormScreenBinding.bind. Any other value, such as 1 or -1, builds a
 * SecondaryPagerLayoutBinding by hand from a FrameLayout root and a required ViewPager2 child. If
 * that child is missing, it throws a NullPointerException that names the resource.
 */
package app.registration2

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding2.SecondaryPagerLayoutBinding
import ui.binding2.FormScreenBinding

// Produces one of two bindings, picked by viewType.
class BindingFactory(val viewType: Int) : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return when (viewType) {
            0 -> FormScreenBinding.bind(fragment.requireView())
            else -> {
                val view = fragment.requireView()
                val layout = view as FrameLayout
                val pager = ViewBindings.findChildViewById<ViewPager2>(view, 2131364685)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(2131364685)
                        )
                    )
                SecondaryPagerLayoutBinding(layout, pager)
            }
        }
    }
}
