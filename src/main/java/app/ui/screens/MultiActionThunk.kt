package app.ui.screens

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import payphone.presentation.BaseFragment

/** The number page's insets (kind 1): its form starts below the status bar. */
class MultiActionThunk(private val fragment: BaseFragment<*>, private val kind: Int) : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) =
        fragment.binding.contentLayout.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
}
