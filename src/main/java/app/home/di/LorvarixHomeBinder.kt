/*
 * Builds a SearchTabsBinding from a fragment's existing view by checking eleven required children
 * one after another in a nested chain and casting the root to ConstraintLayout. The id variable
 * moves forward before every lookup, so a failure reports the resource name of the first child not
 * found, and later children are never searched. An AppCompatImageView and a MaterialTextView are
 * checked only for presence and left out of the result. The binding therefore receives nine
 * children plus the root, with the Lottie child wrapped in a LottieBinding.
 */
package app.home.di

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding2.LottieBinding
import app.binding2.SearchTabsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.ErrorStateView
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView

internal class LorvarixHomeBinder() : (Fragment) -> SearchTabsBinding {
    override fun invoke(fragment: Fragment): SearchTabsBinding {
        // requireView throws if the view is not created yet or is already destroyed, so this must
        // run while the fragment's view exists.
        val view = fragment.requireView()
        // Holds the id of the child view being looked up, reported when it is missing
        var id = 2131363353
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, 2131363353)
        if (appBarLayout != null) {
            id = 2131363354
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363354)
            if (recyclerView != null) {
                id = 2131363355
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131363355)
                if (viewPager != null) {
                    id = 2131363357
                    // Only the presence of the image view is required here. The view itself is not
                    // kept, yet its absence still fails the whole binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, 2131363357) != null) {
                        id = 2131363358
                        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131363358)
                        if (relativeLayout != null) {
                            id = 2131363359
                            // This is the same presence-only check, applied to the text view. The
                            // view is dropped, but a missing one stops the chain here.
                            if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131363359) != null) {
                                id = 2131363360
                                val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363360)
                                if (errorStateView != null) {
                                    id = 2131363362
                                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131363362)
                                    if (toolbar != null) {
                                        id = 2131363363
                                        val lottieView = ViewBindings.findChildViewById<View>(view, 2131363363)
                                        if (lottieView != null) {
                                            // The Lottie child is fetched as a plain View and
                                            // cast, so a view of another type throws
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            val lottieBinding = LottieBinding(lottieView as LottieAnimationView)
                                            id = 2131363364
                                            val searchView = ViewBindings.findChildViewById<SearchView>(view, 2131363364)
                                            if (searchView != null) {
                                                id = 2131363365
                                                val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131363365)
                                                if (tabLayout != null) {
                                                    // This is reached only when all eleven lookups
                                                    // succeed. The root is cast to ConstraintLayout, so
                                                    // a root of any other layout type throws
                                                    // ClassCastException.
                                                    return SearchTabsBinding(
                                                        view as ConstraintLayout,
                                                        appBarLayout,
                                                        recyclerView,
                                                        viewPager,
                                                        relativeLayout,
                                                        errorStateView,
                                                        toolbar,
                                                        lottieBinding,
                                                        searchView,
                                                        tabLayout
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first missing child. getResourceName
        // throws Resources.NotFoundException if that id has no resource entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
