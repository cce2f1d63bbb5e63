package insets

import com.effective.payments.presentation.myCardsScreen.MyCardsFragment

/** Edge-to-edge on the saved-cards screen (kind 1): the toolbar takes the status bar's height as top padding. */
internal class InsetsCallback(private val kind: Int, private val fragment: MyCardsFragment) : () -> Unit {
    override fun invoke() {
        val toolbar = fragment.binding.toolbar
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            val top = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }
}
