/*
 * Builds a WebScreenBinding for a fragment by finding each view by ID in the fragment's existing
 * root view. Each lookup fails fast: a missing ID throws a NullPointerException whose message
 * holds the resource name, so a mismatch between layout and binder shows up as soon as the binder
 * runs. The class is a function type from Fragment to binding, so an instance can be passed
 * wherever such a factory is expected.
 */
package payment.actions

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding3.WebScreenBinding

class OnlyWebViewTelvaVexBinder : (Fragment) -> WebScreenBinding {
    override fun invoke(fragment: Fragment): WebScreenBinding {
        // requireView throws IllegalStateException when the fragment has no view, so invoke must
        // run after onCreateView has returned a view and before that view is destroyed.
        val rootView = fragment.requireView()

        val captionTv = rootView.findViewById<TextView?>(R.id.captionTv)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.captionTv)}")
        val closeBtn = rootView.findViewById<android.widget.ImageView?>(R.id.closeBtn)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.closeBtn)}")
        val animationView = rootView.findViewById<com.airbnb.lottie.LottieAnimationView?>(R.id.animationView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.animationView)}")
        val backBtn = rootView.findViewById<com.google.android.material.button.MaterialButton?>(R.id.backBtn)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.backBtn)}")
        val captionTv2 = rootView.findViewById<com.google.android.material.textview.MaterialTextView?>(R.id.captionTv2)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.captionTv2)}")
        val toolbar = rootView.findViewById<com.google.android.material.appbar.MaterialToolbar?>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")
        val scrollView = rootView.findViewById<androidx.core.widget.NestedScrollView?>(R.id.scrollView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.scrollView)}")
        val webView = rootView.findViewById<android.webkit.WebView?>(R.id.webView)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.webView)}")
        val webViewError = rootView.findViewById<TextView?>(R.id.webViewError)
            ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.webViewError)}")

        // The root must be a ConstraintLayout or this cast throws. The arguments are positional,
        // so they must follow WebScreenBinding's parameter order. Swapping two views of the same
        // type would still compile but would bind the wrong view.
        return WebScreenBinding(
            rootView as androidx.constraintlayout.widget.ConstraintLayout,
            closeBtn,
            animationView,
            backBtn,
            toolbar,
            scrollView,
            webView,
            webViewError,
        )
    }
}
