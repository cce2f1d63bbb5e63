/*
 * Acts as a function object whose behaviour is fixed by the integer given at construction. Mode 0
 * reads a comment's creation time, and any other mode builds an EmailRecoveryFormBinding from a
 * fragment's root view. The binding path walks the view tree with ViewBindings.findChildViewById,
 * one id at a time. It either returns the finished binding or throws an exception that names the
 * first id that was not found. Nothing is kept between calls except the mode.
 */
package app.local.tickets

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.webkit.WebView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ticket.model.Comment
import app.ui.binding3.EmailRecoveryFormBinding

/**
 * The mode is read on every call. Callers must pass an argument of the type that mode casts to, or
 * the cast throws ClassCastException.
 */
class BindingFactory(
    private val commandId: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        // Every mode other than 0 takes the binding path, so an unexpected mode value is treated
        // as a fragment. requireView throws IllegalStateException when the fragment has no view,
        // so this must run while the fragment's view exists.
        return when (commandId) {
            0 -> (p1 as Comment).creationTime
            else -> bindViews((p1 as Fragment).requireView())
        }
    }

    // Looks up every required child view; the id of the first missing one is reported
    private fun bindViews(view: View): EmailRecoveryFormBinding {
        // id always holds the id currently being looked up. When a lookup fails and the block is
        // left early, the code after the block reports exactly that id.
        var id = 2131363616
        // Each "?: return@run" leaves the block at the first missing view, skipping the remaining
        // lookups and the return inside.
        run {
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = 2131364061
            val textView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = 2131364062
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id) ?: return@run
            id = 2131364063
            val firstInput = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: return@run
            id = 2131364064
            val firstInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = 2131364065
            val secondInput = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: return@run
            id = 2131364066
            val secondInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = 2131364067
            val thirdInput = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: return@run
            id = 2131364068
            val thirdInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = 2131364069
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@run
            id = 2131364070
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@run
            id = 2131364071
            val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, id) ?: return@run
            id = 2131364072
            val fourthInput = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: return@run
            id = 2131364073
            val fourthInputLayout = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = 2131364074
            ViewBindings.findChildViewById<Group>(view, id) ?: return@run
            id = 2131364075
            val button = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = 2131364076
            val webView = ViewBindings.findChildViewById<WebView>(view, id) ?: return@run
            id = 2131364077
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = 2131364078
            val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@run
            // This is reached only when every lookup succeeded. The root itself is cast to
            // FrameLayout, so a root of another type throws ClassCastException here rather than
            // the missing-view error.
            return EmailRecoveryFormBinding(
                view as FrameLayout, textView,
                appBarLayout, firstInput, firstInputLayout, secondInput, secondInputLayout,
                thirdInput, thirdInputLayout, scrollView, animationView, toolbar,
                fourthInput, fourthInputLayout, button, webView, frameLayout,
                relativeLayout
            )
        }
        // This is reached only through an early exit. The message carries the id's name from the
        // view's own resources rather than the raw number.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
