package smscode

import androidx.core.view.WindowInsetsCompat
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.main.presentation.FaqFragment

/** The FAQ screen edge to edge: its toolbar below the status bar, the page above the navigation bar. */
class FaqLayoutInitializer(private val fragment: FaqFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.binding.linearLayout.applyWindowInsetPadding(WindowInsetsCompat.Type.statusBars())
        fragment.binding.contentLayout.applyWindowInsetPadding(WindowInsetsCompat.Type.navigationBars())
    }
}
