package servicedetails.callbacks

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment

/**
 * The edge-to-edge handler of the service details screens: kind 1 (the transfer details screen)
 * pads its view by the system bars.
 */
class InsetsCallback(private val kind: Int, private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        ViewCompat.setOnApplyWindowInsetsListener(fragment.requireView()) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(top = bars.top, bottom = bars.bottom)
            insets
        }
    }
}
