/*
 * Builds a PagerBinding from a fragment's view, which must already exist, since requireView throws
 * otherwise. composeContainer, pager and appBarLayout are looked up in the root, while toolbar and
 * indicator are looked up inside the app bar. The app bar parts are grouped into an
 * IndicatorBinding. The lookups are nested, so the first missing view stops the search and is
 * named in the exception.
 */
package app.registration2

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import ru.briverio.login.R
import ru.briverio.viewpagerindicator.ViewPagerIndicator
import ui.binding2.IndicatorBinding
import ui.binding2.PagerBinding

class RegistrationViewBinder : (Fragment) -> PagerBinding {
    override fun invoke(fragment: Fragment): PagerBinding {
        val view = fragment.requireView()
        // Updated before each lookup, so if pager is absent the final message names R.id.pager and
        // not an earlier id.
        var missingId = R.id.composeContainer
        // A view with this id but of another type fails the cast with ClassCastException and not
        // with the missing-view message.
        val composeContainer = ViewBindings.findChildViewById<View>(view, missingId) as ComposeView?
        if (composeContainer != null) {
            missingId = R.id.pager
            val pager = ViewBindings.findChildViewById<View>(view, missingId) as ViewPager2?
            if (pager != null) {
                missingId = R.id.appBarLayout
                val appBarView = ViewBindings.findChildViewById<View>(view, missingId)
                if (appBarView != null) {
                    val appBarLayout = appBarView as AppBarLayout
                    // Kept apart from missingId because these ids are searched only inside
                    // appBarView, not in the whole root.
                    var missingChildId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<View>(appBarView, missingChildId) as MaterialToolbar?
                    if (toolbar != null) {
                        missingChildId = R.id.indicator
                        val indicator = ViewBindings.findChildViewById<View>(appBarView, missingChildId) as ViewPagerIndicator?
                        if (indicator != null) {
                            val indicatorBinding = IndicatorBinding(appBarLayout, toolbar, indicator)
                            // The root itself must be a ConstraintLayout, or this cast throws.
                            val root = view as ConstraintLayout
                            return PagerBinding(root, composeContainer, pager, indicatorBinding)
                        }
                    }
                    // Reached when toolbar or indicator is missing, and names whichever id was
                    // being searched.
                    val resourceName = appBarView.resources.getResourceName(missingChildId)
                    throw NullPointerException("Missing required view with ID: " + resourceName)
                }
            }
        }
        // Reached when any of the three root-level views is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
