package pelsarel

import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationCommand
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The system back on the trader page (kind 0): back to the previous screen. */
class BackPressedHandler(private val fragment: PelsaRelFragment, private val kind: Int) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
