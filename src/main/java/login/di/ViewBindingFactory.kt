/*
 * Chooses one of four unrelated actions by kind and runs it on the single argument. Kind 0 builds
 * a LoginComponentImpl from an Activity's LoginScreenDependencies. Kind 1 binds a fragment's view
 * tree into a WebViewScreenBinding, and any other kind except 2 binds it into a
 * PaymentStatusPolBinding. Kind 2 sends TicketEffect.Action.Back into an EffectScope and returns
 * Unit. Each branch casts the argument to the type it expects without checking it, so a mismatched
 * argument throws ClassCastException. The binding branches call requireView first, so the
 * fragment's view must already exist.
 */
package login.di

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.binding2.WebViewScreenBinding
import app.common2.activityDependencies
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import effects.EffectScope
import payments.binding.PaymentStatusPolBinding
import ticket.feature.TicketEffect
import views.ViewLookup

/**
 * kind is fixed when the object is built and picks the branch on every invoke. Any value other
 * than 0, 1 or 2 falls through to the payment-status binding.
 */
class ViewBindingFactory(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
0 -> {
            val activity = p1 as Activity
            val dependencies = activityDependencies(activity).get(LoginScreenDependencies::class.java) as LoginScreenDependencies
            // This is the same construction as the ActivityDependencyHolder creator, so each call
            // with kind 0 returns a new component.
            LoginComponentImpl(dependencies)
        }
1 -> {
            val fragment = p1 as Fragment
            val view = fragment.requireView()
            // Remembers the view that was looked up last, for the error message
            var id = 2131362600
            // The lookups are nested, so each view is checked only after the one before it was
            // found. For example, if the toolbar lookup returns null, id still holds the toolbar's
            // ID and the error names that view.
            val appBarLayout = ViewLookup.findChildViewById(view, 2131362600) as AppBarLayout?
            if (appBarLayout != null) {
                id = 2131362602
                val toolbar = ViewLookup.findChildViewById(view, 2131362602) as MaterialToolbar?
                if (toolbar != null) {
                    id = 2131362603
                    val animationView = ViewLookup.findChildViewById(view, 2131362603) as LottieAnimationView?
                    if (animationView != null) {
                        id = 2131362604
                        val webView = ViewLookup.findChildViewById(view, 2131362604) as WebView?
                        if (webView != null) {
                            // The root is cast rather than looked up. The same ConstraintLayout is
                            // passed as both the first and the last argument.
                            val rootLayout = view as ConstraintLayout
                            return WebViewScreenBinding(rootLayout, appBarLayout, toolbar, animationView, webView, rootLayout)
                        }
                    }
                }
            }
            // This is reached only when some lookup returned null. getResourceName turns the
            // remembered ID into its resource name for the message, and it throws
            // Resources.NotFoundException if the ID is unknown.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
2 -> {
            val scope = p1 as EffectScope
            // Returns Unit so that this branch also produces a value for the Any? result.
            scope.send(TicketEffect.Action.Back)
            Unit
        }
else -> {
            val fragment = p1 as Fragment
            val view = fragment.requireView()
            // Remembers the view that was looked up last, for the error message
            var id = 2131363653
            val toolbar = ViewLookup.findChildViewById(view, 2131363653) as MaterialToolbar?
            if (toolbar != null) {
                id = 2131363718
                val button = ViewLookup.findChildViewById(view, 2131363718) as MaterialButton?
                if (button != null) {
                    id = 2131363719
                    val imageView = ViewLookup.findChildViewById(view, 2131363719) as AppCompatImageView?
                    if (imageView != null) {
                        id = 2131363721
                        val textView = ViewLookup.findChildViewById(view, 2131363721) as MaterialTextView?
                        if (textView != null) {
                            id = 2131363723
                            val relativeLayout = ViewLookup.findChildViewById(view, 2131363723) as RelativeLayout?
                            if (relativeLayout != null) {
                                id = 2131363724
                                val firstAnimationView = ViewLookup.findChildViewById(view, 2131363724) as LottieAnimationView?
                                if (firstAnimationView != null) {
                                    id = 2131363725
                                    val secondAnimationView = ViewLookup.findChildViewById(view, 2131363725) as LottieAnimationView?
                                    if (secondAnimationView != null) {
                                        // The root is cast partway through the chain, before the
                                        // last two lookups. If the view is not a ConstraintLayout,
                                        // this throws ClassCastException instead of the
                                        // missing-view error.
                                        val rootLayout = view as ConstraintLayout
                                        id = 2131363730
                                        val secondTextView = ViewLookup.findChildViewById(view, 2131363730) as MaterialTextView?
                                        if (secondTextView != null) {
                                            id = 2131364433
                                            // Looked up as a plain View, so a view of any type
                                            // with this ID satisfies the check.
                                            val lastView = ViewLookup.findChildViewById(view, 2131364433) as View?
                                            if (lastView != null) {
                                                return PaymentStatusPolBinding(rootLayout, toolbar, button, imageView, textView,
                                                    relativeLayout, firstAnimationView, secondAnimationView, rootLayout, secondTextView, lastView)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // This is the same failure path as the web-view branch. It names whichever of the nine
            // IDs was looked up last.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
}
    }
}
