/*
 * A one-argument function object that builds a view binding over a fragment's root view, so the
 * fragment's view must already exist when it runs. Index 0 assembles RadioFormScrollBinding by
 * hand from child lookups, and any other index passes the root view to ConfirmCodeBinding.bind.
 */
package app.gift

import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.binding2.RadioFormScrollBinding
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ui.binding2.ConfirmCodeBinding

// Binds the gift sending view (index 0) or the e-mail verification view of the given fragment
class GiftViewBinder(val index: Int) : (Any?) -> Any? {

    /**
     * The do-while(false) block runs once and serves as a target for break@missing. A complete set
     * of lookups returns straight out of invoke, so only a failed lookup reaches the error code
     * after the block.
     */
    override fun invoke(value: Any?): Any? { return when (index) {
        0 -> {
            val view = (value as Fragment).requireView()
            // id always holds the id of the lookup in progress, so after a break it names the
            // missing view. For example, if the view for 2131363009 is missing, id is still
            // 2131363009 when the message is built.
            var id = 2131363006
            // Looks up every required child view and stops at the first missing one
            missing@ do {
                // This view and the one for 2131363021 only have to exist; neither is passed to
                // the binding.
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@missing
                id = 2131363007
                val separatorView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
                id = 2131363008
                val secondSeparatorView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
                id = 2131363009
                val firstRadioButton =
                    ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: break@missing
                id = 2131363010
                val firstEditText =
                    ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: break@missing
                id = 2131363011
                val firstInputLayout =
                    ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: break@missing
                id = 2131363012
                val giftSendingMaterialButton =
                    ViewBindings.findChildViewById<MaterialButton>(view, id) ?: break@missing
                id = 2131363013
                val titleTextView =
                    ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@missing
                id = 2131363014
                val thirdSeparatorView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
                id = 2131363015
                val secondEditText =
                    ViewBindings.findChildViewById<TextInputEditTextAutofillTypeNone>(view, id) ?: break@missing
                id = 2131363016
                val secondInputLayout =
                    ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: break@missing
                id = 2131363017
                val iconImageView =
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@missing
                // The root is cast instead of looked up, so a root that is not a ScrollView throws
                // ClassCastException rather than the missing-view error.
                val rootView = view as ScrollView
                id = 2131363019
                val secondRadioButton =
                    ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: break@missing
                id = 2131363020
                val subtitleTextView =
                    ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@missing
                id = 2131363021
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@missing
                id = 2131363022
                val fourthSeparatorView = ViewBindings.findChildViewById<View>(view, id) ?: break@missing
                id = 2131363023
                val thirdRadioButton =
                    ViewBindings.findChildViewById<MaterialRadioButton>(view, id) ?: break@missing
                // Arguments are positional and must follow the RadioFormScrollBinding constructor
                // order.
                return RadioFormScrollBinding(
                    rootView, separatorView, secondSeparatorView, firstRadioButton,
                    firstEditText, firstInputLayout, giftSendingMaterialButton, titleTextView, thirdSeparatorView,
                    secondEditText, secondInputLayout, iconImageView, secondRadioButton, subtitleTextView,
                    fourthSeparatorView, thirdRadioButton,
                )
            } while (false)
            // Turns the failing id into its resource name for the exception message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        else -> {
            val fragment = value as Fragment
            // Any index other than 0 lands here.
            ConfirmCodeBinding.bind(fragment.requireView())
        }
    }
}}
