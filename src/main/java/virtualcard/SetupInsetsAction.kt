package virtualcard

import androidx.core.view.WindowInsetsCompat
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment

/** Kind 0, the setup screen: the status bar's inset above its content, the navigation bar's below the scroll. */
internal class SetupInsetsAction(private val kind: Int, private val fragment: SetupVirtualCardFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.root.applyWindowInsetPadding(WindowInsetsCompat.Type.statusBars())
        fragment.binding.scrollView.applyWindowInsetPadding(WindowInsetsCompat.Type.navigationBars())
    }
}
