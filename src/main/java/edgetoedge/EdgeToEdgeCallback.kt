package edgetoedge

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetPadding

/**
 * Called once edge-to-edge is on; kind 2 (the pay-phone SMS step, the only caller) pads the fragment's view by the
 * system bar insets.
 */
class EdgeToEdgeCallback(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().applyWindowInsetPadding(WindowInsetsCompat.Type.systemBars())
    }
}
