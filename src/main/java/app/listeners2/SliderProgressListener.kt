/*
 * Shows the slider's progress in the view's title as formatted currency, rounded down to a whole
 * multiple of 100.
 */
package app.listeners2

import android.widget.SeekBar
import ru.briverio.core.views.CompoundSliderView

class SliderProgressListener(
  private val view: CompoundSliderView
) : SeekBar.OnSeekBarChangeListener {

  override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
    // Integer division truncates: progress 1234 gives 12, which is shown as formatCurrency(1200).
    val money = progress / 100
    view.binding.titleView.text = CompoundSliderView.formatCurrency(money * 100)
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {}

  override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
