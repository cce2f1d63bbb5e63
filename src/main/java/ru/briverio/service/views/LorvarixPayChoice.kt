/*
 * Custom ConstraintLayout that inflates a seek bar layout in init. It exposes the binding and
 * setters for the slider progress and the max-price label.
 */
package ru.briverio.service.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.SeekBarBinding
import ru.briverio.service.R

class LorvarixPayChoice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: SeekBarBinding

    var position: Int? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.seek_bar, this, false)

        addView(view)

        val binding = SeekBarBinding.bind(view)

        this.binding = binding

        // The backslash escapes the dollar sign, so the literal placeholder text ${TICK_TEXT} is
        // passed instead of being read as a Kotlin string template.
        binding.seekBar.setIndicatorTextFormat("\${TICK_TEXT}")
    }

    fun setProgressSlider(progress: Float) {
        binding.seekBar.setProgress(progress)
    }

    fun setPrice(price: String) {
        binding.maxText.text = price
    }
}
