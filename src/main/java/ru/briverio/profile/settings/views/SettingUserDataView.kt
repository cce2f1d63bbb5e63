/*
 * Inflates a row layout with a divider, a title and a value text, binds those views by hand and
 * fills them from XML attributes. The views are looked up in the order divider, title, value, and
 * the first missing one is named in a NullPointerException. Setting titleText or valueText stores
 * the string and writes it straight to the bound text view. The boolean at attribute index 2
 * defaults to true; only when it is false is setViewVisibleOrHidden(true) called on the divider.
 */
package ru.briverio.profile.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ui.attrs.StyleableAttrs
import app.profile.binding.UserDataBinding
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.profile.R

class SettingUserDataView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Assigned in init before any setter runs; the null initializers of the text properties assign
     * their fields directly and never reach binding.
     */
    private val binding: UserDataBinding

    var titleText: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
        }

    var valueText: String? = null
        set(value) {
            field = value
            binding.subtitleText.text = value
        }
    init {
        LayoutInflater.from(context).inflate(R.layout.detail_data_layout, this)
        // Id of the first child view that could not be found
        var missingId = R.id.dividerLine
        val divider = ViewBindings.findChildViewById<View>(this, R.id.dividerLine)
        var titleView: MaterialTextView? = null
        var valueView: MaterialTextView? = null
        if (divider != null) {
            missingId = R.id.tvTitle
            titleView = ViewBindings.findChildViewById(this, R.id.tvTitle)
            if (titleView != null) {
                missingId = R.id.tvValue
                valueView = ViewBindings.findChildViewById(this, R.id.tvValue)
            }
        }
        // For example, a layout without tvValue leaves missingId at R.id.tvValue, and the message
        // shows its resource name.
        if (divider == null || titleView == null || valueView == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = UserDataBinding(this, divider, titleView, valueView)
        // The indexes 0, 1 and 2 are positions in the STYLEABLE_IDS_PRIMARY array; getString
        // returns null for an attribute that is not set, which clears the text.
        val attributes =
            context.obtainStyledAttributes(attrs, StyleableAttrs.STYLEABLE_IDS_PRIMARY)
        // Read before the block below recycles the array, which must not be used afterwards.
        val attribute =
            attributes.getBoolean(2, true)
        with(attributes) {
            titleText = getString(0)
            valueText = getString(1)
            recycle()
        }
        if (!attribute) binding.divider.setViewVisibleOrHidden(true)
    }
}
