package backpress

import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationCommand
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment

/** System back on the saved-cards screen (kind 1) goes back through its navigator. */
internal class BackPressHandler(private val kind: Int, private val fragment: MyCardsFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = fragment.cardsViewModel.navigator.navigate(NavigationCommand.Back)
}
