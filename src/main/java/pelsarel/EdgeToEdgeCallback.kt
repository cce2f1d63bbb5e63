package pelsarel

import androidx.core.view.WindowInsetsCompat
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The trader page's edge-to-edge step (kind 0): the toolbar keeps clear of the status bar. */
class EdgeToEdgeCallback(private val fragment: PelsaRelFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding.pelsaRelToolbar.applyWindowInsetPadding(WindowInsetsCompat.Type.statusBars())
    }
}
