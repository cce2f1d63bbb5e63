/*
 * Builds a ToolbarFormBinding for a fragment whose view already exists, by looking up each
 * required child view by ID under the fragment's root. The lookups run in a fixed order, each
 * nested inside the previous one's null check, so the first missing view ends the search with a
 * NullPointerException naming that view's resource. Two of the lookups, astv and warnStatusBar,
 * only check that the view is present, and those views are not passed into the binding.
 */
package app.ui.callbacks

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.login.R
import ui.binding2.ToolbarFormBinding

public class AddEmailBinder : Function1<Fragment, ToolbarFormBinding> {
    public override fun invoke(p0: Fragment): ToolbarFormBinding {
        // requireView throws IllegalStateException when the fragment has no view, either before
        // its view is created or after it is destroyed, so this binder must only run while the
        // view is alive.
        val view = p0.requireView()
        val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar)
        if (appBar != null) {
            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.astv) != null) {
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.button)
                if (button != null) {
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar)
                    if (toolbar != null) {
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.warnStatusBar) != null) {
                            val appCompatEditText =
                                ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, R.id.firstInput)
                            if (appCompatEditText != null) {
                                val textInputLayout =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, R.id.first_input_layout)
                                if (textInputLayout != null) {
                                    // The root itself is cast to RelativeLayout, so a layout with
                                    // a different root type fails here with ClassCastException
                                    // even when every child view is found.
                                    return ToolbarFormBinding(
                                        view as RelativeLayout,
                                        appBar,
                                        button,
                                        toolbar,
                                        appCompatEditText,
                                        textInputLayout
                                    )
                                } else {
                                    // getResourceName returns the full package:type/entry name, so
                                    // a missing input layout is reported as the app package
                                    // followed by :id/first_input_layout.
                                    throw NullPointerException("Missing required view with ID: ".plus(
                                        view.resources.getResourceName(R.id.first_input_layout)
                                    ))
                                }
                            } else {
                                throw NullPointerException("Missing required view with ID: ".plus(
                                    view.resources.getResourceName(R.id.firstInput)
                                ))
                            }
                        } else {
                            throw NullPointerException("Missing required view with ID: ".plus(
                                view.resources.getResourceName(R.id.warnStatusBar)
                            ))
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.toolbar)
                        ))
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ".plus(
                        view.resources.getResourceName(R.id.button)
                    ))
                }
            } else {
                throw NullPointerException("Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.astv)
                ))
            }
        } else {
            // This branch is reached when the layout has no appBar. Because the checks are nested,
            // no later view is looked up, so each call reports only one missing ID even when
            // several are absent.
            throw NullPointerException("Missing required view with ID: ".plus(
                view.resources.getResourceName(R.id.appBar)
            ))
        }
    }
}
