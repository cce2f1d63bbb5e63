/*
 * Labeled seek bar whose title and range labels show amounts formatted as currency for the ru-RU
 * locale. The constructor inflates the layout, binds its four required views, reads the maximum
 * from a styled attribute and attaches a SliderProgressListener to the seek bar. setSliderMaxValue
 * keeps the maximum and the labels in step.
 */
package ru.briverio.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textview.MaterialTextView
import ui.binding5.SliderBinding
import app.listeners2.SliderProgressListener
import ru.briverio.core.R
import app.common2.ThemeAttrs
import java.text.NumberFormat
import java.util.Locale

class CompoundSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    internal val binding: SliderBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.compound_layout_slider, this)
        // Throws with the resource name if the layout lacks any required view.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(id))
        )
        val titleView: AppCompatTextView =
            findViewById<AppCompatTextView>(R.id.title_text) ?: missingView(R.id.title_text)
        val sliderView: AppCompatSeekBar =
            findViewById<AppCompatSeekBar>(R.id.slider) ?: missingView(R.id.slider)
        val maxLabel: MaterialTextView =
            findViewById<MaterialTextView>(R.id.onSize_text) ?: missingView(R.id.onSize_text)
        val minLabel: MaterialTextView =
            findViewById<MaterialTextView>(R.id.sideSize_text) ?: missingView(R.id.sideSize_text)
        binding = SliderBinding(
            this,
            titleView,
            sliderView,
            maxLabel,
            minLabel
        )
        context.obtainStyledAttributes(attrs, ThemeAttrs.singleAttrs)
            .apply {
                // The maximum comes from the first styled attribute and defaults to 10000 when
                // that attribute is unset.
                setSliderMaxValue(getInt(0, 10000))
            }
            .recycle()
        binding.seekBar.setOnSeekBarChangeListener(SliderProgressListener(this))
    }

    fun setAmount(value: Int) {
        // Values outside 0..max are ignored rather than clamped, so the progress stays as it was.
        if (value in 0..binding.seekBar.max) {
            binding.seekBar.progress = value
        }
    }

    fun getAmount() = binding.seekBar.progress

    fun setSliderMaxValue(value: Int) {
        binding.seekBar.max = value
        // The title and the min label are reset to the formatted zero, and the max label shows the
        // new maximum.
        binding.titleView.text = formatCurrency(0)
        binding.minLabel.text = formatCurrency(0)
        binding.maxLabel.text = formatCurrency(value)
    }

    fun getSliderMaxValue() = binding.seekBar.max

    companion object {

        val RUSSIA_LOCALE = Locale("ru", "RU")

        fun formatCurrency(value: Int): String =
            NumberFormat
                .getCurrencyInstance(RUSSIA_LOCALE)
                .apply {
                    // With this set, a whole value such as 10000 is printed without the two zero
                    // decimals that currency formats otherwise add.
                    minimumFractionDigits = 0
                }
                .run { format(value.toLong()) }

    }
}
