package mycards

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.payments.CardDetailsState
import cardtypes.CardType
import com.effective.payments.presentation.myCardsScreen.CardsAdapter
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment
import com.effective.payments.presentation.myCardsScreen.MyCardsViewModel
import core.result.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.UiUtils

/** The saved-cards screen's view model, from the fragment's injected factory (kind 0). */
internal class CardsViewModelInit(private val kind: Int, private val fragment: MyCardsFragment) : () -> MyCardsViewModel {
    override fun invoke() = ViewModelProvider(fragment, fragment.viewModelFactory)[MyCardsViewModel::class.java]
}

/** Shows the screen's state: progress, the error view with the retry button, or the cards in the list (a card's position is its id). */
internal class CardsStateObserver(private val fragment: MyCardsFragment) : Observer<MyCardsViewModel.MyCardsState> {
    override fun onChanged(value: MyCardsViewModel.MyCardsState) {
        val binding = fragment.binding
        UiUtils.setGone(binding.loadingContainer, value !is MyCardsViewModel.MyCardsState.Loading)
        UiUtils.setGone(binding.errorState, value !is MyCardsViewModel.MyCardsState.Error)
        UiUtils.setGone(binding.recyclerView, value !is MyCardsViewModel.MyCardsState.Success)
        UiUtils.setGone(binding.retryButton, value !is MyCardsViewModel.MyCardsState.Error)
        if (value is MyCardsViewModel.MyCardsState.Error) binding.errorState.errorText = value.message
        if (value is MyCardsViewModel.MyCardsState.Success) {
            val adapter = binding.recyclerView.adapter as CardsAdapter
            adapter.cards.clear()
            value.cardList.mapTo(adapter.cards) {
                val type = when (it.name) { "VISA" -> CardType.VISA; "MASTERCARD" -> CardType.MC; else -> CardType.MAIR }
                CardDetailsState.CardData(it.id, type, it.number, it.isPrimary)
            }
            adapter.notifyDataSetChanged()
        }
    }
}

/** Reloads the cards. */
internal class RetryClickListener(private val fragment: MyCardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = reload(fragment.cardsViewModel)
}

internal class ErrorRetryAction(private val fragment: MyCardsFragment) : () -> Unit {
    override fun invoke() = reload(fragment.cardsViewModel)
}

private fun reload(viewModel: MyCardsViewModel) {
    viewModel.loading.value = true
    viewModel.loading.value = false
}

internal class BackClickListener(private val fragment: MyCardsFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.cardsViewModel.navigator.navigate(NavigationCommand.Back)
}

/** Deletes the confirmed card (a card's position is its id); a failure is shown as a toast. */
internal class ConfirmDeleteAction(private val fragment: MyCardsFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.cardsViewModel
        viewModel.viewModelScope.launch {
            viewModel.loading.value = true
            val result = viewModel.repository.deleteCard(position)
            if (result is Either.Failure) viewModel.events.value = result.error.message()
            viewModel.loading.value = false
        }
    }
}

/** Turns the card's auto-payment on or off. */
internal class SetCardActiveCoroutine(
    private val viewModel: MyCardsViewModel,
    private val card: CardDetailsState.CardData,
    private val active: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.getPaymentStatus(card.cardPosition, active)
        if (result is Either.Failure) viewModel.events.value = result.error.message()
    }
}

/** The delete icon of a card row (kind 0) asks to confirm. */
internal class CardActionClickListener(
    private val holder: CardsAdapter.CardViewHolder,
    private val kind: Int,
    private val item: CardDetailsState.CardData,
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.callback.confirmDelete(item.cardPosition)
}

internal class CardToggleListener(private val holder: CardsAdapter.CardViewHolder, private val item: CardDetailsState.CardData) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) = holder.callback.setCardActive(item, checked)
}
