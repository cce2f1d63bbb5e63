/*
 * Unwraps dashboard data or builds a view binding, depending on type. Type 0 returns the data of a
 * DashboardNetwork. Type 1 binds a fragment's view to a WebViewBinding, and any other type binds
 * it to a LoadingListBinding. Both binding branches look up required child views in order and, at
 * the first one that is absent, throw a NullPointerException naming its resource.
 */
package app.transfer.product

import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.profile.binding.LoadingListBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.referral.data.entity.DashboardNetwork
import ru.briverio.core.views.ErrorStateView
import ui.binding4.WebViewBinding

class ViewMapper(
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                val network = p1 as DashboardNetwork
                return network.data
            }
            1 -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                // id of the first missing view, reported in the exception below
                var id = 2131362271
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362271)
                if (animationView != null) {
                    id = 2131362272
                    val webView = ViewBindings.findChildViewById<WebView>(view, 2131362272)
                    if (webView != null) {
                        // The root is cast before the container lookup, so a root that is not a
                        // FrameLayout throws ClassCastException even when the container exists.
                        val root = view as FrameLayout
                        // Unlike the other lookups, this one runs before id is changed. id is set
                        // to the container's id only after the container is found missing, so the
                        // message still names it.
                        val container = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362274)
                        if (container != null) {
                            return WebViewBinding(root, animationView, webView, container)
                        }
                        id = 2131362274
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                val fragment = p1 as Fragment
                val view = fragment.requireView()
                // id names the view about to be looked up, so a failed branch leaves it pointing
                // at the missing view.
                var id = 2131363232
                val textView = ViewBindings.findChildViewById<MaterialTextView>(view, 2131363232)
                if (textView != null) {
                    id = 2131363233
                    val errorStateView = ViewBindings.findChildViewById<ErrorStateView>(view, 2131363233)
                    if (errorStateView != null) {
                        id = 2131363234
                        val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131363234)
                        if (animationView != null) {
                            id = 2131363235
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131363235)
                            if (recyclerView != null) {
                                // The root is cast to ConstraintLayout only after all four
                                // children are found.
                                return LoadingListBinding(
                                    view as ConstraintLayout,
                                    textView,
                                    errorStateView,
                                    animationView,
                                    recyclerView,
                                )
                            }
                        }
                    }
                }
                // Example: with every child present except the RecyclerView, id is 2131363235 and
                // its resource name is reported.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
        }
    }
}
