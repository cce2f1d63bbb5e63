/*
 * Dispatches one observer callback by kind and casts both the target and the observed value to the
 * types that branch needs, so the kind and target must be paired correctly or a ClassCastException
 * follows. Kinds 0, 1, 3 and the final branch push state into view models or fragment views and
 * return Unit. Kind 2 returns whether a collection contains the value, and kind 4 returns the
 * value converted with toCardInfo. The add-card branch mirrors one ready-state object onto the
 * form, and the virtual-card branch publishes new state before it reports analytics and navigates.
 */
package app.ui.callbacks

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.payment.web.sendEvent
import app.shops.data.VirtualCardRepositoryImpl
import app.virtualcard.ui2.VirtualCardState
import card.model.toCardInfo
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showView
import ru.briverio.core.views.TextInputEditTextAutofillTypeNone
import ru.briverio.login.presentation.emailConfirmation.AddEmailViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleUi
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.shops.data.entity.VirtualCardNetwork

public class StateObserver(
    public val kind: Int,
    public val target: Any,
) : Function1<Any?, Any?> {
    public override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> (target as AddEmailViewModel).let { addEmailViewModel ->
            val error = p0 as ErrorReason
            // The ErrorReason's title is forwarded as a ShowError event to the add-email events
            // holder.
            addEmailViewModel.events.j(AddEmailViewModel.AddEmailEvent.ShowError(error.title))
            Unit
        }

        1 -> (target as AddCardFragment).let { fragment ->
            val states = p0 as AddCardViewModel.AddCardState
            val interactiveFields = fragment.interactiveFields
            val button = fragment.binding.addCardPayMaterialButton
            val checkBox = fragment.binding.agreeCheckBox
            // Only AddCardStateReady is handled, so any other add-card state leaves the form
            // untouched and the branch still returns Unit.
            when (states) {
                is AddCardViewModel.AddCardState.AddCardStateReady -> {
                    val cardNumber = states.cardField
                    val securityCode = states.cvcField
                    val expirationDate = states.monthYearField
                    // While saveEnabled is true the form is locked: the checkbox is disabled,
                    // every interactive field has focus and touch disabled, and the button shows
                    // loading. When it is false, each of these steps is reversed and the button
                    // text is reset.
                    if (states.saveEnabled) {
                        checkBox.isEnabled = false
                        // In both branches each element of interactiveFields.value is cast to
                        // TextInputEditTextAutofillTypeNone, so any other view type in that
                        // collection throws ClassCastException.
                        val fields = interactiveFields.value
                        val itr = fields.iterator()
                        while (itr.hasNext()) {
                            (itr.next() as TextInputEditTextAutofillTypeNone).disableFocusTouch()
                        }
                        button.showButtonLoading()
                    } else {
                        checkBox.isEnabled = true
                        val fields_0 = interactiveFields.value
                        for (element in fields_0) {
                            (element as TextInputEditTextAutofillTypeNone).enableFocusTouch()
                        }
                        button.setButtonProgressText(fragment.getString(R.string.process_add_card))
                    }
                    checkBox.isChecked = states.enabled
                    val numberInput = fragment.binding.addCardNumberTextInputEditText
                    // Each field's value is cast to String, and its tag becomes the error of a
                    // layout. The card number pairs with secondInputLayout, the security code with
                    // firstInputLayout, and the expiration date with thirdInputLayout.
                    numberInput.setTextIfNotFocused(cardNumber.value as String)
                    val secondInputLayout = fragment.binding.secondInputLayout
                    secondInputLayout.error = cardNumber.tag
                    val cvvInput = fragment.binding.addCardCvvTextInputEditText
                    cvvInput.setTextIfNotFocused(securityCode.value as String)
                    var firstInputLayout = fragment.binding.firstInputLayout
                    firstInputLayout.error = securityCode.tag
                    val periodInput = fragment.binding.addCardPeriodTextInputEditText
                    periodInput.setTextIfNotFocused(expirationDate.value as String)
                    // The same variable is reassigned here, so after this line it refers to
                    // thirdInputLayout, not firstInputLayout.
                    firstInputLayout = fragment.binding.thirdInputLayout
                    firstInputLayout.error = expirationDate.tag
                }
            }
            Unit
        }

        // Membership test: with a target of listOf(1, 2), a value of 2 yields true and a value of
        // 3 yields false.
        2 -> (target as Collection<*>).let { collection ->
            collection.contains(p0)
        }

        3 -> (target as CreateVirtualCardViewModel).let { viewModel ->
            val state = p0 as VirtualCardState
            // The steps run in sequence: blocking progress is cleared, the card state is stored,
            // viewState is set, the card_unblocked event is sent, and navigation to
            // successBlockFragment comes last.
            viewModel.blockingInProgress.j(false)
            viewModel.cardDomain.j(state)
            // When state.enabled is true the view state is Blocked, and when it is false it is a
            // new Shown instance.
            viewModel.viewState.j(
                if (state.enabled) CreateVirtualCardViewModel.ViewState.Blocked
                else CreateVirtualCardViewModel.ViewState.Shown()
            )
            sendEvent("card_unblocked", viewModel.analyticsTracker)
            viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.successBlockFragment)))
            Unit
        }

        4 -> (target as VirtualCardRepositoryImpl).let { virtualCardRepositoryImpl ->
            val source = p0 as VirtualCardNetwork
            virtualCardRepositoryImpl.virtualCardMapper
            source.toCardInfo()
        }

        else -> (target as PaymentsScheduleContainerFragment).let { fragment ->
            when (val state = p0 as PaymentsScheduleUi.State) {
                is PaymentsScheduleUi.State.Loaded -> {
                    // Loaded and Loading call the same two helpers with the views swapped. Loaded
                    // passes the pager to setViewVisibleOrHidden(true) and the loading frame to
                    // showView, and Loading does the reverse. Error passes its message to
                    // showResult, and Idle passes false.
                    val binding = fragment.binding
                    val viewPager = binding.paymentsScheduleViewPager
                    viewPager.setViewVisibleOrHidden(true)
                    val loadingFrameLayout = binding.paymentsScheduleLoadingFrameLayout
                    loadingFrameLayout.showView()
                    binding.animationView.e()
                }

                is PaymentsScheduleUi.State.Error -> fragment.showResult(state.errorMessage)

                is PaymentsScheduleUi.State.Loading -> {
                    val binding = fragment.binding
                    val loadingFrameLayout = binding.paymentsScheduleLoadingFrameLayout
                    loadingFrameLayout.setViewVisibleOrHidden(true)
                    val viewPager = binding.paymentsScheduleViewPager
                    viewPager.showView()
                }

                is PaymentsScheduleUi.State.Idle -> fragment.showResult(false)
            }
            Unit
        }
    }
}
