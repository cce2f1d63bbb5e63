/*
 * Settings row with a label and either a non-clickable switch or an instruction image, configured
 * from styled attributes when it is built. The label text, text color and switch state can also be
 * set later through three properties, each of which writes straight to the bound views.
 */
package ru.briverio.core.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import ui.binding5.SwitchBinding
import ru.briverio.core.R
import ru.briverio.core.utils.setViewVisibleOrHidden
import app.common2.ThemeAttrs

class SettingsListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * The null initializers write backing fields directly, so no setter touches binding before
     * init assigns it.
     */
    var itemText : String? = null
        set(value) {
            field = value
            binding.labelView.text = value
        }

    /**
     * A null color is stored but leaves the label's current text color.
     */
    var color : Int? = null
        set(value) {
            field = value
            value?.also {
                binding.labelView.setTextColor(it)
            }
        }
    /**
     * The getter returns only the last assigned value, not the switch's own state. The attribute
     * in init checks the switch directly, so this stays false until it is assigned.
     */
    var switchedCheck : Boolean = false
        set(value) {
            field = value
            binding.switchView.isChecked = value
        }

    private val binding : SwitchBinding

    init {
        this.orientation = VERTICAL
        binding = LayoutInflater.from(context)
            .inflate(R.layout.layout_settings_list_item, this, false)
            .also(::addView)
            .run {
                fun missingView(id: Int): Nothing = throw NullPointerException(
                    "Missing required view with ID: ".plus(resources.getResourceName(id))
                )
                val instructionImageView: ImageView =
                    findViewById<ImageView>(R.id.instructionImageView) ?: missingView(R.id.instructionImageView)
                val switchView: SwitchMaterial =
                    findViewById<SwitchMaterial>(R.id.switchView) ?: missingView(R.id.switchView)
                val itemContainer: ConstraintLayout = this as ConstraintLayout
                val labelView: MaterialTextView =
                    findViewById<MaterialTextView>(R.id.labelView) ?: missingView(R.id.labelView)
                val dividerView: View =
                    findViewById<View>(R.id.dividerView) ?: missingView(R.id.dividerView)
                SwitchBinding(
                    itemContainer,
                    instructionImageView,
                    switchView,
                    labelView,
                    dividerView
                )
            }
        val isOutlined: Boolean
        val instruction: Drawable?
        context.obtainStyledAttributes(attrs, ThemeAttrs.stateAttrs).apply {
            // Attribute 3 shows the switch and hides the instruction image, or does the reverse
            // when false or unset.
            binding.switchView.isVisible = getBoolean(3, false)
            binding.switchView.isClickable = false
            binding.instructionImageView.isVisible = !getBoolean(3,false)
            binding.switchView.isChecked = getBoolean(4, false)
            // Outlined defaults to true, and attribute 1 supplies an optional end drawable for the
            // label.
            isOutlined = getBoolean(5, true)
            instruction = getDrawable(1)
            getColor(0, Color.BLACK)
            // Assigned through the itemText setter, which works here because binding is already
            // set.
            itemText = getString(2)

        }.recycle()
        // The drawable goes on the label's end side, which follows layout direction, at its
        // intrinsic size.
        instruction?.also {
            binding.labelView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, it, null
            )
        }
        // Only a non-outlined row passes its divider to setViewVisibleOrHidden with true; an
        // outlined row keeps the divider as inflated.
        if (!isOutlined) binding.dividerView.setViewVisibleOrHidden(true) else Unit
    }

}
