/*
 * Builds a CardFormBinding from a fragment's inflated view. It looks up seven child views by fixed
 * resource ID and casts each of them, and the root, to the type the binding expects. The first
 * lookup that finds nothing stops the build with a NullPointerException naming the missing
 * resource, so a layout lacking any of these IDs fails at once.
 */
package Ui

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import ui.binding2.CardFormBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

class RecoveryNewPhoneViewBinder : (Fragment) -> CardFormBinding {

    override fun invoke(fragment: Fragment): CardFormBinding {
        // requireView throws if the fragment has no view, so this works only while the fragment's
        // view exists.
        val view = fragment.requireView()
        val view2 = ViewBindings.findChildViewById<View>(view, 2131364259)
                ?: return view.missing(view, 2131364259)
        val view3 = ViewBindings.findChildViewById<View>(view, 2131364260)
                ?: return view.missing(view, 2131364260)
        val view4 = ViewBindings.findChildViewById<View>(view, 2131364261)
                ?: return view.missing(view, 2131364261)
        val view5 = ViewBindings.findChildViewById<View>(view, 2131364262)
                ?: return view.missing(view, 2131364262)
        val view6 = ViewBindings.findChildViewById<View>(view, 2131364263)
                ?: return view.missing(view, 2131364263)
        val view7 = ViewBindings.findChildViewById<View>(view, 2131364283)
                ?: return view.missing(view, 2131364283)
        val view8 = ViewBindings.findChildViewById<View>(view, 2131364284)
                ?: return view.missing(view, 2131364284)
        // The casts are not checked against the layout. A view of another type under one of these
        // IDs, or a root that is not a LinearLayout, throws ClassCastException here.
        return CardFormBinding(
            view as LinearLayout,
            view2 as AppBarLayout,
            view3 as MaterialToolbar,
            view4 as MaterialButton,
            view5 as TextInputEditTextAutofillTypeNone,
            view6 as TextInputLayout,
            view7 as TextInputEditTextAutofillTypeNone,
            view8 as TextInputLayout
        )
    }

    /**
     * Returning Nothing lets each lookup use this after the elvis operator, so no null reaches the
     * constructor. The receiver is unused, and the view argument supplies the resources used for
     * the ID name.
     */
    private fun android.view.View.missing(view: android.view.View, viewId: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(viewId)}")
    }
}
