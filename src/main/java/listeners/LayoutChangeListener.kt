package listeners

import android.view.View
import ru.briverio.core.R
import ru.briverio.core.views.InputCurrencyView

/**
 * Applies the small hint style of an InputCurrencyView once it has been laid out, then removes
 * itself.
 */
class LayoutChangeListener(private val view: InputCurrencyView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        view.binding.inputLayout.setHintTextAppearance(R.style.InputLayoutSmallHintTextAppearance)
    }
}
