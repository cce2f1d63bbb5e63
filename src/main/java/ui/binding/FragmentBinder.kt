/*
 * Dispatches on id to one of four actions. Id 0 returns the receiver as a Long, id 1 builds a
 * PairHolder from a two-element list and id 2 delegates to WebAppBarBinding.bind. Any other id
 * falls out of the when, which has no else branch, into a manual lookup that builds a
 * ShimmerListScreenBinding from a fragment's view. That lookup checks each required child in a
 * fixed order and throws a NullPointerException naming the first missing ID, so the binding is
 * never built from a partial layout.
 */
package ui.binding

import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding2.ShimmerListScreenBinding
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ui.binding4.WebAppBarBinding
import state.PairHolder
import state.PairHolder.PairItem

internal class FragmentBinder(
    private val id: Int
) : Function1<Any?, Any?> {
  public override fun invoke(receiver: Any?): Any? {
    when (id) {
        0 -> {
            // This is only a cast, so the value passes through unchanged; a receiver that is not a
            // Long fails the cast.
            return receiver as Long
        }
        1 -> {
            // The list needs at least two elements, a PairItem first and a Boolean second; later
            // elements are ignored and a shorter list throws on indexing.
            val list = receiver as List<Any?>
            val left = list[0] as PairItem
            val right = list[1] as Boolean
            // Only the PairItem's value goes into the holder, not the item itself.
            return PairHolder(left.value, right)
        }
        2 -> {
            val fragment = receiver as Fragment
            val rootView = fragment.requireView()
            return WebAppBarBinding.bind(rootView)
        }
    }
    // Reached for any id other than 0, 1 or 2, including negative ones, since no branch above
    // matched.
    val servicesFragment = receiver as Fragment
    val rootView = servicesFragment.requireView()
    val back = ViewBindings.findChildViewById<MaterialButton>(rootView, 2131362956)
    return if (back != null) {
      val appbar = ViewBindings.findChildViewById<AppBarLayout>(rootView, 2131364151)
      if (appbar != null) {
        // The root is cast to RelativeLayout once the app bar is found, so a root of another type
        // throws ClassCastException here even if later views are missing.
        val contentView = rootView as RelativeLayout
        val filterIcon = ViewBindings.findChildViewById<ImageButton>(rootView, 2131364205)
        if (filterIcon != null) {
          val locationName = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364206)
          if (locationName != null) {
            // This view and the toolbar checked two levels down must exist but are not handed to
            // the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131364207) != null) {
              val locationWarningTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364208)
              if (locationWarningTitle != null) {
                if (ViewBindings.findChildViewById<MaterialToolbar>(rootView, 2131364209) != null) {
                  val mss = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364216)
                  if (mss != null) {
                    val shimmerRecycler = ViewBindings.findChildViewById<ShimmerRecyclerView>(rootView, 2131364217)
                    if (shimmerRecycler != null) {
                      val swipeContainer = ViewBindings.findChildViewById<SwipeRefreshLayout>(rootView, 2131364218)
                      if (swipeContainer != null) {
                        val toolbarTitle = ViewBindings.findChildViewById<MaterialTextView>(rootView, 2131364219)
                        if (toolbarTitle != null) {
                          // The same RelativeLayout goes in twice, as the root and as the
                          // contentView argument; the arguments are positional, so their order
                          // must match the constructor's.
                          return ShimmerListScreenBinding(
                              contentView,
                              back,
                              appbar,
                              contentView,
                              filterIcon,
                              locationName,
                              locationWarningTitle,
                              mss,
                              shimmerRecycler,
                              swipeContainer,
                              toolbarTitle,
                          )
                        }
                        // Each throw reports the ID looked up at its own nesting depth, and the
                        // ladder unwinds from the innermost lookup outward.
                        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364219))
                      }
                      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364218))
                    }
                    throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364217))
                  }
                  throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364216))
                }
                throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364209))
              }
              throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364208))
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364207))
          }
          throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364206))
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364205))
      }
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131364151))
    } else {
      // getResourceName throws Resources.NotFoundException for an ID that is not a known resource,
      // and that exception would replace the NullPointerException.
      throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(2131362956))
    }
  }
}
