package app.insets

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetPadding

/**
 * Pads the fragment's view by the system bar insets once edge-to-edge is on.
 */
class InsetsLambda(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        fragment.requireView().applyWindowInsetPadding(WindowInsetsCompat.Type.systemBars())
    }
}
