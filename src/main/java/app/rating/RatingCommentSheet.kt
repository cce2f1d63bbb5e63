/*
 * A bottom sheet for entering a rating comment. onCreateView inflates input_dialog and looks up
 * five required child views in a fixed order, throwing on the first one that is absent, then
 * stores the found views in binding. onViewCreated then reads binding: it tints maxLenText and
 * titleText with one color, fills hintText from the RATE_US_TEXT_COMMENT argument, and attaches
 * click listeners. SubmitCommentListener goes on maxLenText and OwnerClickListener on titleText,
 * and each receives this sheet.
 */
package app.rating

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.auth.token.LinkSettings
import app.common3.resolveThemeResId
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.briverio.lorvarix.R
import ui.binding3.InputDialogBinding

internal class RatingCommentSheet : BottomSheetDialogFragment() {

    /**
     * onViewCreated reads this, so onCreateView must have assigned it first, or lateinit access throws.
     */
    lateinit var binding: InputDialogBinding

    /**
     * The dialog uses this style in place of the default bottom-sheet theme.
     */
    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val sourcePosition = inflater.inflate(R.layout.input_dialog, container, false)
        // targetPosition always holds the ID being looked up, so a failed lookup names the missing
        // view. For example, if counterView exists but inputView does not, it still holds
        // R.id.inputView when the exception is built.
        var targetPosition = R.id.counterView
        val counterView = ViewBindings.findChildViewById<View>(sourcePosition, R.id.counterView) as TextView?
        if (counterView != null) {
            targetPosition = R.id.inputView
            val inputView = ViewBindings.findChildViewById<View>(sourcePosition, R.id.inputView) as AppCompatEditText?
            if (inputView != null) {
                targetPosition = R.id.titleView
                val titleView = ViewBindings.findChildViewById<View>(sourcePosition, R.id.titleView) as TextView?
                if (titleView != null) {
                    targetPosition = R.id.hintView
                    // hintView only has to be present; it is not passed to the binding.
                    if ((ViewBindings.findChildViewById<View>(sourcePosition, R.id.hintView) as TextView?) != null) {
                        targetPosition = R.id.userNameInputLayout
                        val userNameInputLayout = ViewBindings.findChildViewById<View>(sourcePosition, R.id.userNameInputLayout) as TextView?
                        if (userNameInputLayout != null) {
                            // The cast needs the layout root to be a ConstraintLayout; any other
                            // root type throws ClassCastException here.
                            val layout = sourcePosition as ConstraintLayout
                            binding = InputDialogBinding(layout, counterView, inputView, titleView, userNameInputLayout)
                            return layout
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        val resourceName = sourcePosition.resources.getResourceName(targetPosition)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val color = LinkSettings.accentColor
        // A non-null LinkSettings.accentColor wins. Otherwise the theme attribute
        // appThemePrimaryColor is resolved against this context. Both views below get the same
        // tint.
        val defaultValue = color ?: R.attr.appThemePrimaryColor.resolveThemeResId(context)
        binding.maxLenText.setBackgroundTintList(ColorStateList.valueOf(defaultValue))
        binding.titleText.setTextColor(ColorStateList.valueOf(defaultValue))
        val titleView = binding.hintText
        val args = arguments
        // If there are no arguments, or the key is absent, setText receives null.
        titleView.setText(args?.getString("RATE_US_TEXT_COMMENT"))
        binding.maxLenText.setOnClickListener(SubmitCommentListener(this))
        binding.titleText.setOnClickListener(OwnerClickListener(this))
    }

    /** The counter's tap closes the sheet without a comment. */
    fun handleClick() {
        dismiss()
    }
}
