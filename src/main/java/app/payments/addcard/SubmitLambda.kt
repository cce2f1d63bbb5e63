package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import kotlinx.coroutines.CoroutineScope

/** Saves the card the form holds (the keyboard's done action on the CVV field). */
internal class SubmitLambda(
    private val viewModel: AddCardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.OnSaveButtonClicked()
}
