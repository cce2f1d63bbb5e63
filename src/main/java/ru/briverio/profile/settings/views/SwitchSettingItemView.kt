/*
 * Inflates a row with a title text and a material switch, binds them by hand and sets the title
 * from an XML attribute. A missing text or switch view stops construction with a
 * NullPointerException naming the first id not found. Callers attach one change callback with
 * setup and drive the switch through setChecked and setEnable. Because the callback sees every
 * checked change, the order of setup and setChecked decides whether an initial value reaches it.
 */
package ru.briverio.profile.settings.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.ui.attrs.StyleableAttrs
import app.profile.binding.SwitchItemBinding
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import ru.briverio.profile.R

class SwitchSettingItemView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    /**
     * Public, so callers can reach the title and switch views directly.
     */
    val binding: SwitchItemBinding

    var settingText: String? = null
        set(value) {
            field = value
            binding.titleText.text = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_switch_setting_item, this)
        // Id of the first child view that could not be found
        var missingId = R.id.text
        val titleView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.text)
        var switchView: SwitchMaterial? = null
        if (titleView != null) {
            missingId = R.id.switch_view
            switchView = ViewBindings.findChildViewById(this, R.id.switch_view)
        }
        if (titleView == null || switchView == null) {
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = SwitchItemBinding(this, titleView, switchView)
        // Index 0 is the first entry of STYLEABLE_IDS_SECONDARY; an unset attribute gives null
        // text.
        val attributes =
            context.obtainStyledAttributes(attrs, StyleableAttrs.STYLEABLE_IDS_SECONDARY)
        with(attributes) {
            settingText = getString(0)
            recycle()
        }
    }

    /**
     * Replaces any earlier listener. Programmatic changes fire it as well, so setChecked(true) on
     * an unchecked switch calls switchAction(true), while setting the current value calls nothing.
     */
    fun setup(switchAction: (Boolean) -> Unit) {
        binding.switchView.setOnCheckedChangeListener { _, isChecked -> switchAction(isChecked) }
    }

    fun setChecked(value: Boolean) {
        binding.switchView.isChecked = value
    }

    /**
     * Disabling blocks user taps only; setChecked still changes the state and fires the listener.
     */
    fun setEnable(value: Boolean) {
        binding.switchView.isEnabled = value
    }

    companion object {
        const val defaultValue = 0
    }
}
