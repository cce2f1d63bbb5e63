/*
 * Builds a WebPageBinding from a fragment's already-created view by looking up each required child
 * in a fixed order, with each lookup nested inside the success of the one before. Three of the
 * lookups only confirm that a view exists and are not kept, while the rest go into the binding.
 * The first failed lookup stops the chain, and the shared id variable then names that view in the
 * thrown exception. Call only after the fragment's view exists, since requireView throws
 * otherwise.
 */
package app.profile.screens

import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import app.profile.binding.WebPageBinding
import androidx.viewbinding.ViewBindings as ViewFinder
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.SettingsListItemView

class AboutBindingFactory : (Fragment) -> WebPageBinding {
    override fun invoke(fragment: Fragment): WebPageBinding {
        val view = fragment.requireView()
        // Tracks the last looked-up id so a missing view can be reported by name
        var id = 2131361808
        val textView: MaterialTextView? = ViewFinder.findChildViewById(view, id)
        if (textView != null) {
            // The root cast happens only after the first child is found, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // message.
            val root = view as ConstraintLayout
            id = 2131361810
            val firstItem: SettingsListItemView? = ViewFinder.findChildViewById(view, id)
            if (firstItem != null) {
                id = 2131361811
                // Presence check only: this view, like the two image views below, must exist but
                // is not passed to the binding.
                if (ViewFinder.findChildViewById<MaterialTextView>(view, id) != null) {
                    id = 2131361812
                    val secondItem: SettingsListItemView? = ViewFinder.findChildViewById(view, id)
                    if (secondItem != null) {
                        id = 2131361814
                        val webView: WebView? = ViewFinder.findChildViewById(view, id)
                        if (webView != null) {
                            id = 2131361815
                            val group: Group? = ViewFinder.findChildViewById(view, id)
                            if (group != null) {
                                id = 2131361816
                                if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                                    id = 2131361817
                                    if (ViewFinder.findChildViewById<AppCompatImageView>(view, id) != null) {
                                        id = 2131361818
                                        val toolbar: MaterialToolbar? = ViewFinder.findChildViewById(view, id)
                                        if (toolbar != null) {
                                            id = 2131361819
                                            val secondToolbar: MaterialToolbar? = ViewFinder.findChildViewById(view, id)
                                            if (secondToolbar != null) {
                                                id = 2131361820
                                                val thirdItem: SettingsListItemView? =
                                                    ViewFinder.findChildViewById(view, id)
                                                if (thirdItem != null) {
                                                    // The root is passed twice, filling both the first
                                                    // and the third constructor slots.
                                                    return WebPageBinding(
                                                        root, textView, root, firstItem, secondItem, webView,
                                                        group, toolbar, secondToolbar, thirdItem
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
        // Reached only when some lookup returned null. For example, if the WebView lookup fails,
        // id still holds the value assigned just before it, so the message names the WebView's
        // resource rather than an earlier one.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
