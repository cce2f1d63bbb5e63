/*
 * Runs one of four UI callbacks chosen by arity: loading a file stream into the document dialog,
 * reacting to old transfer screen states, clearing the sign-up input error, and switching the
 * traders pager to a tab. Each branch casts receiver and argument before acting and returns Unit.
 */
package documents2

import app.navigation.NavigationCommand
import app.registration2.updateIndicator
import network.FileResponse
import ru.briverio.core.utils.formatDecimal
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import ru.briverio.shops.presentation.TradersFragment
import ru.briverio.shops.presentation.TradersViewModel
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import shops.TradersBinding
import transfer.navigation.MoneyTransferConfirmationAction

// Several single-argument callbacks share this class; arity selects which one runs.
class SwitchLambda(

    val arity: Int,

    val receiver: Any

) : (Any?) -> Any? {

    /**
     * Any arity above 2 is handled as the traders tab case.
     */
    override fun invoke(p1: Any?): Any? {

        when (arity) {

            0 -> {

                val r = receiver as DocumentDialogViewModel

                val q = p1 as FileResponse

                r.state.j(DocumentDialogViewModel.DocumentEvent.Loaded(q.openStream()))

                return Unit

            }

            1 -> {

                val r = receiver as OldTransferMoneyFragment

                val q = p1 as OldTransferMoneyViewModel.ScreenState

                // Initial, ready and loading states map to indicator values 0, 1 and 2; states
                // outside the four checked here do nothing.
                if (q == OldTransferMoneyViewModel.ScreenState.InitialScreen) {

                    r.binding.indicator.updateIndicator(0)

                } else if (q == OldTransferMoneyViewModel.ScreenState.ReadyScreen) {

                    r.binding.indicator.updateIndicator(1)

                } else if (q == OldTransferMoneyViewModel.ScreenState.LoadingScreen) {

                    r.binding.indicator.updateIndicator(2)

                } else if (q == OldTransferMoneyViewModel.ScreenState.ErrorScreen) {

                    // On ErrorScreen, navigation happens only when a payment draft exists; with no
                    // draft the callback does nothing.
                    val viewModel = r.viewModel

                    // A missing amount becomes an empty string and a missing productId becomes -1;
                    // SMS info is true only when both smsInfoEnabled and smsInfoChangedEnabled are
                    // true, so null counts as false.
                    viewModel.paymentDraft?.let { draft ->

                        viewModel.navigator.navigate(
                            NavigationCommand.ToDirection(
                                MoneyTransferConfirmationAction(
                                    amount = draft.value?.amount?.formatDecimal(
                                        viewModel.multiLanguage.currentLocale()
                                    )
                                        ?: "",
                                    cardNumberLast = viewModel.selectedCardId,
                                    productId = draft.value?.productId ?: -1,
                                    smsInfoEnabled = draft.value?.smsInfoEnabled
                                            == true && draft.value?.smsInfoChangedEnabled
                                            == true,
                                    saveCard = viewModel.saveCard,
                                ),
                            ),
                        )

                    }

                }

                return Unit

            }

            2 -> {

                val r = receiver as SignUpProfileFragment

                val q = p1 as String

                // The new text itself is not read; any change simply clears the input layout's
                // error.
                r.binding.inputLayout.error = null

                return Unit

            }

            else -> {

                val r = receiver as TradersFragment

                val q = p1 as TradersViewModel.Tab

                // GOODS selects page 0 and SERVICES page 1, and the when is exhaustive over these
                // two tabs.
                val i = when (q) {

                    TradersViewModel.Tab.GOODS -> 0

                    TradersViewModel.Tab.SERVICES -> 1

                }

                // The binding is copied out through apply and cast to TradersBinding, so the
                // non-null assertion below holds whenever the cast succeeds.
                var binding: TradersBinding? = null

                r.binding.apply {

                    binding = this as TradersBinding

                }

                binding!!.viewPager.c(i, false)

                return Unit

            }

        }

    }

}
