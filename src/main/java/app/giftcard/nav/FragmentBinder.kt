/*
 * Converts its argument by kind. Kind 0 turns a Fragment into a TabbedErrorBinding over its root
 * view, and any other kind maps an ErrorReason through the map extension. For kind 0 the root
 * comes from the fragment's F0, and six children are located by resource id: loading animation,
 * toolbar, error state view, tab layout, pager and app bar.
 */
package app.giftcard.nav

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.binding2.TabbedErrorBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import errormapping.map
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.ErrorStateView
import app.datastore.ViewFinder

class FragmentBinder(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val rootView = (p1 as Fragment).F0()

            // Lookups run in order, and the first absent view throws a NullPointerException whose
            // message gives that id's resource name, so no partial binding is built.
            val loadingAnimation = ViewFinder.findChildView<LottieAnimationView>(rootView, 2131362961)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131362961)}")
            val toolbar = ViewFinder.findChildView<MaterialToolbar>(rootView, 2131362962)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131362962)}")
            val errorView = ViewFinder.findChildView<ErrorStateView>(rootView, 2131362969)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131362969)}")
            val tabLayout = ViewFinder.findChildView<TabLayout>(rootView, 2131363026)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131363026)}")
            val pager = ViewFinder.findChildView<ViewPager2>(rootView, 2131363027)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131363027)}")
            val appBar = ViewFinder.findChildView<AppBarLayout>(rootView, 2131364570)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(2131364570)}")

            // The root itself is cast to FrameLayout, so a layout with any other root type fails
            // here with ClassCastException.
            TabbedErrorBinding(rootView as FrameLayout, loadingAnimation, toolbar, errorView, tabLayout, pager, appBar)
        }
        else -> (p1 as ErrorReason).map()
    }
}
