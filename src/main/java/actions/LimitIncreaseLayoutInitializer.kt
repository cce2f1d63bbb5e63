package actions

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetPadding

/**
 * The limit increase screen's window inset setup (kind 3, the only kind a screen names): its root
 * takes the system bars' insets as padding, so the slider clears them.
 */
class LimitIncreaseLayoutInitializer(private val kind: Int, private val fragment: Fragment) : () -> Unit {

    override fun invoke() {
        fragment.requireView().applyWindowInsetPadding(WindowInsetsCompat.Type.systemBars())
    }
}
