/*
 * Builds a TabsPagerBinding from a fragment's already-created view by finding four views by ID.
 * Any missing view fails fast with a NullPointerException whose message names the resource. The
 * app bar layout is only checked for presence. The binding receives the root view cast to
 * ConstraintLayout, plus the toolbar, tabs and pager, so the layout must use a ConstraintLayout
 * root.
 */
package loanHistory

import ru.briverio.profile.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import app.profile.binding.TabsPagerBinding

internal class LoanHistoryBindingFactory : (Fragment) -> TabsPagerBinding {

    override operator fun invoke(fragment: Fragment): TabsPagerBinding {

        // requireView throws IllegalStateException if the fragment has no view yet or it was
        // already destroyed, so call this only while the view exists.
        val view = fragment.requireView()

        val id: Int
        val appBarLayout: AppBarLayout

        id = R.id.app_bar_layout

        // The app bar is required in the layout but is not kept in the binding
        appBarLayout = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val id2: Int
        val toolbar: MaterialToolbar

        id2 = R.id.toolbar

        toolbar = ViewBindings.findChildViewById(view, id2)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id2))

        val id3: Int
        val tabLayout: TabLayout

        id3 = R.id.tabs

        tabLayout = ViewBindings.findChildViewById(view, id3)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id3))

        val id4: Int
        val viewPager2: ViewPager2

        id4 = R.id.view_pager

        viewPager2 = ViewBindings.findChildViewById<ViewPager2>(view, id4)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id4))

        // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return TabsPagerBinding(
            view as ConstraintLayout,
            toolbar,
            tabLayout,
            viewPager2
        );

    }
}
