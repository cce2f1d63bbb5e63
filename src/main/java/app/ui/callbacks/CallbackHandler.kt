/*
 * Runs one of four unrelated actions, chosen by branch. Each action casts target and the single
 * argument o to the types it needs. Any branch value other than 0, 1 or 2 falls through to the
 * virtual card case, so every integer picks some action. A target or argument of the wrong type
 * throws ClassCastException, and every path returns Unit.
 */
package app.ui.callbacks

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import java.nio.charset.Charset
import kotlinx.coroutines.launch
import paymentcard.CardNetwork
import paymentcard.PaymentCardData
import paymentcard.TokenProvider
import paymentcard.UserInfo
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.virtualCard.data.entity.GoogleWalletPayload
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class CallbackHandler(
    val branch: Int,
    val target: Any?,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val fragment = target as AddEmailFragment
                // The cast only checks that o is the back-press callback; nothing else reads it.
                o as OnBackPressedCallback
                // The screen is left only through the dialog's positive action, so going back
                // needs the user's confirmation.
                fragment.showAlertDialogFragment(
                    title = fragment.getString(R.string.attention), description = fragment.getString(
                        R.string.your_email_will_not_be_added_without_confirmation
                    ),
                    positiveAction = { fragment.findNavController().navigateUp() }
                )
                return Unit
            }
            1 -> {
                val fragment = target as GiftCardFragment
                val offset = o as Int
                with(fragment) {
                    // A null selection counts as 0. For example, an offset of 2 from no selection
                    // gives 2, and from a selection of 3 gives 5.
                    viewModel.selectedCardId = (viewModel.selectedCardId ?: 0) + offset
                }
                return Unit
            }
            2 -> {
                val fragment = target as AddCardFragment
                val cvc = o as String
                with(fragment) {
                    // changeCvv runs in a coroutine on the view model's scope, so invoke returns
                    // before the change is done.
                    viewModel.viewModelScope.launch {
                        viewModel.changeCvv(cvc = cvc)
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = target as CreateVirtualCardViewModel
                val googleWalletPayload = o as GoogleWalletPayload
                // The card bytes are the UTF-8 encoding of opaquePaymentCard. The network and
                // token provider are fixed, and the country is always "RU". If cardDomain has no
                // value or no subtitle, toString() turns that null into the text "null" for the
                // address.
                viewModel.documentsEvent.j(
                    CreateVirtualCardViewModel.CardDocuments.CardData(
                        paymentCardData = PaymentCardData(
                            cardBytesToByteArray = googleWalletPayload.opaquePaymentCard.toByteArray(charset = Charset.forName("UTF-8")),
                            cardNetwork = CardNetwork.CARD_NETWORK_MASTERCARD,
                            tokenProvider = TokenProvider.TOKEN_PROVIDER_MASTERCARD,
                            userAddress = viewModel.cardDomain.value?.subtitle.toString(),
                            userInfo = UserInfo(countryCod = "RU"),
                        )
                    )
                )
                return Unit
            }
        }
    }
}
