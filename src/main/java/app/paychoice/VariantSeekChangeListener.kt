package app.paychoice

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import ru.briverio.service.R
import ru.briverio.service.stretch.data.entity.Variants
import ru.briverio.service.views.LorvarixPayChoice

/**
 * The stretch screen's months slider: a tick is a variant (one per term); moving to another tick keeps it as the
 * slider's position, shows its months under the slider and hands its index to [onVariantSelected].
 */
class VariantSeekChangeListener(
    private val choice: LorvarixPayChoice,
    private val variants: List<Variants>,
    private val onVariantSelected: (Any?) -> Any?,
) : OnSeekChangeListener {

    override fun onSeeking(seekParams: SeekParams) {
        val index = seekParams.thumbPosition.coerceIn(0, variants.size - 1)
        if (choice.position == index) return
        choice.position = index
        choice.binding.minText.text =
            choice.context.getString(R.string.item_text_history_etc, variants[index].monthsCount)
        onVariantSelected(index)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) = Unit
}
