package app.virtualcard.ui

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.binding2.CurrencyInputScreenBinding

/** The setup screen's scroll: the line under the toolbar shows once the content is scrolled. */
class SetupCardListeners(private val binding: CurrencyInputScreenBinding) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        binding.divider.isVisible = scrollY > 0
    }
}
