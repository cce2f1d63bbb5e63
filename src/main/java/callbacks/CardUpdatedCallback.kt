package callbacks

import app.navigation.NavigationCommand
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardViewModel

/** The card's limit and term are saved: back to the card's screen. */
internal class CardUpdatedCallback(private val viewModel: SetupVirtualCardViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.navigator.navigate(NavigationCommand.Back)
    }
}
