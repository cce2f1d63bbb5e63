/*
 * Binds a fragment's view tree, which must already exist, to a FormWithInputsBinding. The single
 * argument is taken as a fragment, and its root view is fetched. Each required child is then
 * looked up by resource ID in a fixed order, and the views found are passed with the root to the
 * binding constructor. All lookups share one mutable id variable, so the error branch of each
 * lookup reports the ID that just failed. If any view is absent, the bind stops, so a partly
 * filled binding is never returned.
 */
package app.lambdas

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.binding2.FormWithInputsBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone

/**
 * Declared as a general (Any?) -> Any? function, so it fits wherever an untyped single-argument
 * lambda is expected. The narrower return type on invoke still satisfies that signature.
 */
class LayoutBindingLambda: (Any?) -> Any? {
    override fun invoke(p1: Any?): FormWithInputsBinding {
        // The argument must be a Fragment. Anything else fails here with a ClassCastException
        // before any lookup runs.
        val fragment = p1 as Fragment
        // requireView throws IllegalStateException when the fragment has no view. This may
        // therefore only run after the fragment's view is created and before it is destroyed.
        val rootView: View = fragment.requireView()
        // The id is reassigned before every lookup. Each inline run block reads it at the moment
        // it throws, so the message names the view that was missing rather than an earlier one.
        var id = 2131363496
        // A missing scroll view stops the bind in the same way as a missing input field.
        ViewBindings.findChildViewById<NestedScrollView>(rootView, id) ?: run {
            // getResourceName turns the numeric ID into its full package:type/name form for the
            // message. It throws Resources.NotFoundException if the ID is not a known resource.
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364079
        val groupFields = ViewBindings.findChildViewById<Group>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364703
        ViewBindings.findChildViewById<TextView>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364708
        val fieldFirstTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364709
        ViewBindings.findChildViewById<AppCompatTextView>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364710
        // Each view found is used as its declared type, so the layout must hold a view of that
        // type under this ID.
        val fieldFirstLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364711
        // The four edit texts are the custom TextInputEditTextAutofillTypeNone type rather than a
        // plain text input edit text.
        val fieldFirstEditText = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364712
        val fieldSecondEditText = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364713
        val fieldSecondLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364714
        val submitButton = ViewBindings.findChildViewById<MaterialButton>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364715
        val fieldThirdEditText = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364716
        val fieldThirdLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364717
        val fieldFourthEditText = ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        id = 2131364718
        val fieldFourthLayout = ViewBindings.findChildViewById<TextInputLayout>(rootView, id) ?: run {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }

        // The cast requires the fragment's root to be a ConstraintLayout, or it throws
        // ClassCastException. The arguments are positional and follow ascending ID order rather
        // than grouping by field. For example, the submit button sits between the second and third
        // fields, and the first pair is layout then edit text while the second is edit text then
        // layout.
        return FormWithInputsBinding(
            rootView as ConstraintLayout,
            groupFields,
            fieldFirstTitle,
            fieldFirstLayout,
            fieldFirstEditText,
            fieldSecondEditText,
            fieldSecondLayout,
            submitButton,
            fieldThirdEditText,
            fieldThirdLayout,
            fieldFourthEditText,
            fieldFourthLayout,
        )
    }
}
