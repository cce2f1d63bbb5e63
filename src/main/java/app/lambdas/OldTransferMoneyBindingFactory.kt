/*
 * Builds a ToolbarPagerIndicatorBinding from a fragment's root view, which must be a LinearLayout.
 * It looks up the toolbar, then the view pager, then the pager indicator, going on only while each
 * is found. If any is absent it throws NullPointerException naming the resource of the first
 * missing view. The fragment's view must already exist, because requireView throws otherwise.
 */
package app.lambdas

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import ru.briverio.lorvarix.R
import app.binding2.ToolbarPagerIndicatorBinding
import com.google.android.material.appbar.MaterialToolbar
import ru.briverio.viewpagerindicator.ViewPagerIndicator

// Lambda

class OldTransferMoneyBindingFactory : (Fragment) -> ToolbarPagerIndicatorBinding {
    override fun invoke(
        viewBindingPropertyDelegate: Fragment
    ): ToolbarPagerIndicatorBinding {
        val requireView: View = viewBindingPropertyDelegate.requireView()
        // The cast throws ClassCastException if the root is another layout type; the same root is
        // passed twice to the binding.
        val initFragment: LinearLayout = requireView as LinearLayout
        // viewId is moved forward before each lookup, so after a failure it names the missing
        // view; for example, a toolbar with no pager leaves it at R.id.view_pager.
        var viewId: Int = R.id.toolbar
        val toolbar: MaterialToolbar? =
            ViewBindings.findChildViewById<MaterialToolbar>(requireView, R.id.toolbar)
        if (toolbar != null) {
            viewId = R.id.view_pager
            val viewPager: ViewPager2? =
                ViewBindings.findChildViewById<ViewPager2>(requireView, R.id.view_pager)
            if (viewPager != null) {
                viewId = R.id.transferMoneyPagerIndicator
                val transferMoneyPagerIndicator: ViewPagerIndicator? =
                    ViewBindings.findChildViewById<ViewPagerIndicator>(requireView, R.id.transferMoneyPagerIndicator)
                if (transferMoneyPagerIndicator != null) {
                    return ToolbarPagerIndicatorBinding(
                        initFragment,
                        initFragment,
                        toolbar,
                        viewPager,
                        transferMoneyPagerIndicator
                    )
                }
            }
        }
        val str: String = "Missing required view with ID: "
        throw NullPointerException(str.plus(requireView.resources.getResourceName(viewId)))
    }
}
