/*
 * Builds a LegacyTabsBinding for a fragment's existing view. It looks up six child views by id in
 * a fixed order, and each lookup runs only if the previous one found its view. If all six are
 * found, they are passed with the root layout to the binding constructor. Otherwise, the id of the
 * first lookup that failed is turned into its resource name and reported in a
 * NullPointerException.
 */
package pelderix.success

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.profile.binding.LegacyTabsBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

class PaymentsScheduleBindingFactory : (Fragment) -> LegacyTabsBinding {

    override fun invoke(fragment: Fragment): LegacyTabsBinding {
        // requireView throws when the fragment has no view yet, so this must run after the view
        // has been created.
        val rootView = fragment.requireView()
        // The cast throws ClassCastException when the root is not a LinearLayout.
        val rootLayout = rootView as LinearLayout
        // Always holds the id currently being looked up. Because the nested checks stop at the
        // first null, the error below names the first missing view.
        var missingId = R.id.imageViewBack
        val imageViewBack = ViewBindings.findChildViewById<ImageView>(rootView, missingId)
        if (imageViewBack != null) {
            missingId = R.id.screen_details
            val screenDetails = ViewBindings.findChildViewById<FrameLayout>(rootView, missingId)
            if (screenDetails != null) {
                missingId = R.id.animationView
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(rootView, missingId)
                if (animationView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(rootView, missingId)
                    if (toolbar != null) {
                        missingId = R.id.tabLayout
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, missingId)
                        if (tabLayout != null) {
                            missingId = R.id.viewPager
                            val viewPager = ViewBindings.findChildViewById<ViewPager>(rootView, missingId)
                            if (viewPager != null) {
                                return LegacyTabsBinding(
                                    rootLayout,
                                    imageViewBack,
                                    screenDetails,
                                    animationView,
                                    toolbar,
                                    tabLayout,
                                    viewPager,
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: a missing toolbar produces a message ending in the full resource name such as
        // "<package>:id/toolbar".
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
