package stretch.ui

import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationCommand
import ru.briverio.service.stretch.presentation.StretchFragment

/** System back on the stretch screen: leaves it through its view model's navigator, as its toolbar arrow does. */
class StretchBackCallback(private val fragment: StretchFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
