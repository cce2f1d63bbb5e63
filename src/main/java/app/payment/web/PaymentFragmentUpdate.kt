/*
 * Renders payment screen state into the fragment's binding, and also holds two small callbacks for
 * other screens. Loading shows the web view container and the loading view. Content fills the card
 * form, rebuilds the card radio group and then hides the web view container. The back handler
 * sends a Back navigation command for the cards screen, and the observer copies an address list
 * into a view model.
 */
package app.payment.web

import android.view.View
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.B2pViewModel
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel
import app.navigation.NavigationCommand
import app.payments.CardItem

/**
 * Отрисовка состояния экрана оплаты картой
 */
class PaymentStateRenderer(private val fragment: B2pPaymentFragment) :
    (B2pViewModel.ScreenState) -> Unit {
    override fun invoke(state: B2pViewModel.ScreenState) {
        when (state) {
            is B2pViewModel.ScreenState.Loading -> {
                fragment.binding.b2pPaymentWebViewContainerFrameLayout.showView()
                fragment.binding.b2pPaymentLoadingView.show()
            }
            is B2pViewModel.ScreenState.Content -> {
                val cardNumber = state.cardNumber
                with(fragment.binding) {
                    b2pPaymentMaterialToolbar.showView()
                    b2pPaymentIntentScrollView.showView()
                    val selectedCardId = state.selectedCardId
                    val period = state.period
                    val cvv = state.cvv
                    // Every field value is cast to String, so a value of any other type throws
                    // ClassCastException during rendering.
                    b2pPaymentCardNumberTextInputEditText.setTextIfNotFocused(cardNumber.value as String)
                    // A validation error appears only once the field is non-blank, so an empty
                    // form shows no errors; for example, an empty card number leaves the layout
                    // error null even when cardNumber.error is set.
                    b2pPaymentCardNumberTextInputLayout.error =
                        if ((cardNumber.value as String).isNotBlank()) cardNumber.error else null
                    b2pPaymentCardCvvTextInputEditText.setTextIfNotFocused(cvv.value as String)
                    b2pPaymentCardCvvTextInputLayout.error =
                        if ((cvv.value as String).isNotBlank()) cvv.error else null
                    b2pPaymentCardPeriodTextInputEditText.setTextIfNotFocused(period.value as String)
                    b2pPaymentCardPeriodTextInputLayout.error =
                        if ((period.value as String).isNotBlank()) period.error else null
                    b2pPaymentSaveCardMaterialCheckBox.isChecked = state.isSaveCardChecked
                    b2pPaymentAddedInfoCheckBox.isChecked = state.isAddedInfoChecked
                    // The group is emptied on every Content render, so re-emitting the same state
                    // rebuilds the buttons instead of adding duplicates.
                    b2pPaymentCardsRadioGroup.removeAllViews()
                    // Int.MAX_VALUE is the id of the "new card" item
                    if (selectedCardId != Int.MAX_VALUE) {
                        // The card-entry fields stay visible only while the new-card item is
                        // selected; choosing any saved card hides them.
                        b2pPaymentNewCardGroup.hideView(true)
                    } else {
                        b2pPaymentNewCardGroup.showView()
                    }
                    // The info icon copies the save-card checkbox's visibility as it stands at
                    // render time, because this renderer never changes that checkbox's visibility
                    // itself.
                    imageInfoSaveCardView.visibility =
                        if (b2pPaymentSaveCardMaterialCheckBox.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                    for (card in state.cards) {
                        val button = RadioButton(fragment.requireContext())
                        when (card) {
                            is CardItem.SavedCard -> {
                                val id = card.id
                                button.text = card.title
                                // The drawable is chosen by the payment system's enum position.
                                // Positions 0 to 2 each map to an icon, and any higher ordinal
                                // throws NoWhenBranchMatchedException, so a new payment system
                                // needs its own branch here.
                                val icon = when (card.paymentSystem.ordinal) {
                                    0 -> 2131231371
                                    1 -> 2131231368
                                    2 -> 2131231367
                                    else -> throw NoWhenBranchMatchedException()
                                }
                                // The button id is the card id, so a checked-change handler
                                // receives the card id directly. A saved card's id must therefore
                                // never equal Int.MAX_VALUE, which is reserved for the new-card
                                // item.
                                button.id = id
                                button.isChecked = selectedCardId == id
                                button.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
                                // compoundDrawablePadding takes pixels, so this is 16 px at every
                                // screen density.
                                button.compoundDrawablePadding = 16
                            }
                            is CardItem.NewCard -> {
                                button.text = fragment.requireContext().getString(2132018214)
                                button.id = Int.MAX_VALUE
                                button.isChecked = selectedCardId == Int.MAX_VALUE
                            }
                        }
                        fragment.binding.b2pPaymentCardsRadioGroup.addView(button)
                    }
                }
                // The web view container is hidden only after the form is filled, which reverses
                // what the Loading branch showed.
                fragment.binding.b2pPaymentWebViewContainerFrameLayout.hideView(true)
            }
        }
    }
}

/**
 * Обработка нажатия "назад" на экране карт
 */
class MyCardsBackPressedHandler(private val fragment: MyCardsFragment) :
    (OnBackPressedCallback) -> Unit {
    /**
     * The callback itself is ignored; leaving the screen is done by the navigator, not by the back
     * dispatcher.
     */
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.viewModel.navigator.navigate(NavigationCommand.Back)
    }
}

/**
 * Each emitted address list replaces the view model's previous addresses unchanged.
 */
class AddressListObserver(private val viewModel: CreateVirtualCardGetAddressViewModel) :
    (List<String>) -> Unit {
    override fun invoke(addresses: List<String>) {
        viewModel.addresses.value = addresses
    }
}
