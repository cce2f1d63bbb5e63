/*
 * Screen for sending a gift, which shares GiftViewModel with the rest of gift_nav_graph by scoping
 * it to that graph's back stack entry. Dependencies are injected in onCreate before anything reads
 * them. onViewCreated wires the recipient radios, the inputs (with a phone mask for the current
 * language), the submit button and observers of the view model's LiveData. onResume reads
 * otpResult and giftLink from the current entry's saved state. It then navigates to a success
 * screen or back to idle, re-emits the loaded amount, and clears both keys so a result is acted on
 * once.
 */
package ru.briverio.service.gift.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.changeemail.ui.ResultUpdateHandler
import com.github.razir.progressbutton.bindProgressButton
import app.binding2.RadioFormScrollBinding as FragmentGiftSendingBinding
import app.di6.ServiceScreenComponentFactory
import documents2.ScreenStateHandler
import app.gift.GiftEmailEditorListener
import app.gift.GiftEmailToggleListener
import app.gift.GiftPhoneToggleListener
import app.gift.GiftRecipientEditorListener
import app.gift.GiftRecipientToggleListener
import app.gift.GiftSendClickListener
import app.gift.GiftUiUpdater
import app.gift.GiftViewBinder
import app.gift.HideViewAction
import javax.inject.Inject
import core.storage.LocaleManager
import app.navigation.NavigationCommand.To
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setPhoneMaskForLocale
import ru.briverio.service.R
import ru.briverio.service.gift.presentation.GiftViewModel.AmountState
import ru.briverio.service.gift.presentation.GiftViewModel.AmountState.AmountLoaded
import ru.briverio.service.gift.presentation.GiftViewModel.GiftNavigationState
import app.transfer.ui.ExpiryOrErrorHandler

class GiftSendingFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var multiLanguage: LocaleManager

    override val layoutResId = R.layout.fragment_gift_sending

    /**
     * GiftViewBinder(0) maps the view to a binding that is cast to RadioFormScrollBinding; a
     * binding of any other type throws ClassCastException on first access.
     */
    val binding by FragmentViewBindingProperty { GiftViewBinder(0)(it) as FragmentGiftSendingBinding }

    override val isLightStatusBar = true

    override val screenName = "gift_sending"

    /**
     * Lazy because the nav controller exists only once the fragment is attached; getBackStackEntry
     * throws IllegalArgumentException if gift_nav_graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.gift_nav_graph)
    }

    // The view model is shared through the navigation graph's back stack entry
    val viewModel by ViewModelLazy(
        GiftViewModel::class,
        { backStackEntry.viewModelStore },
        { viewModelFactory },
        { backStackEntry.defaultViewModelCreationExtras }
    )

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            handleEdgeToEdge = HideViewAction(this, 0)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before super.onCreate so viewModelFactory and multiLanguage are
        // set before any lifecycle code uses them.
        ServiceScreenComponentFactory.instance.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Results handed back by the confirmation screen through the saved state
        val savedStateHandle =
            findNavController().currentBackStackEntry?.savedStateHandle

        // Both values are nullable; a null otpResult means no result is pending and the whole
        // block is skipped.
        val isOTPVerified = savedStateHandle?.get<Boolean?>("otpResult")
        val giftLink = savedStateHandle?.get<String?>("giftLink")

        if (isOTPVerified != null) {
            with(viewModel) {
                // Read before navigating; if the state is not AmountLoaded this is null, and
                // AmountLoaded(null) is what gets re-emitted below.
                val amount = (amountState.value as? AmountState.AmountLoaded)?.amount
                if (isOTPVerified) {
                    // If successInfo is null nothing navigates and the amount is not re-emitted,
                    // yet the keys are still removed below.
                    successInfo?.let {
                        // A missing or empty giftLink goes to the phone-and-email success screen;
                        // a non-empty one such as "abc" goes to the link success screen carrying
                        // that link.
                        if (giftLink.isNullOrEmpty()) {
                            navigator.navigate(
                                To(
                                    GiftSendingFragmentDirections.actionGiftFragmentToGiftPhoneAndEmailSuccessFragment(
                                        it
                                    )
                                )
                            )
                            // Re-emits the amount as AmountLoaded, replacing whatever state
                            // amountState held, so its observer sees the loaded amount again.
                            amountState.setValue(AmountLoaded(amount))

                        } else {
                            navigator.navigate(To(GiftSendingFragmentDirections.actionGiftFragmentToGiftLinkSuccessFragment(giftLink)))
                            amountState.setValue(AmountLoaded(amount))
                        }
                    }
                } else {
                    // Failed verification returns navigation to IdleState instead of a success
                    // screen.
                    navigateTo(GiftNavigationState.IdleState)
                    amountState.setValue(AmountLoaded(amount))
                }
            }
        }

        // Runs on every resume, handled or not, so the same result is not processed again on the
        // next resume.
        savedStateHandle?.remove<Boolean>("otpResult")
        savedStateHandle?.remove<String>("giftLink")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Binds submitButton's progress drawable to this fragment's lifecycle so it can show
            // progress safely.
            this@GiftSendingFragment.bindProgressButton(submitButton)
            // The mask is picked from the language the LocaleManager reports; GiftUiUpdater(0,
            // binding) is handed over along with it.
            secondInput.setPhoneMaskForLocale(
                multiLanguage.getLanguage(),
                GiftUiUpdater(
                    0, binding
                )
            )
            // Each of the three radios gets its own toggle listener over the same binding, and
            // each of the two inputs gets an editor-action listener over the fragment.
            secondRadio.setOnCheckedChangeListener(GiftRecipientToggleListener(binding))
            firstInput.setOnEditorActionListener(GiftRecipientEditorListener(this@GiftSendingFragment))
            secondInput.setOnEditorActionListener(GiftEmailEditorListener(this@GiftSendingFragment))
            thirdRadio.setOnCheckedChangeListener(
                GiftEmailToggleListener(
                    binding
                )
            )
            firstRadio.setOnCheckedChangeListener(
                GiftPhoneToggleListener(
                    binding
                )
            )
        }
        binding.submitButton.setOnClickListener(GiftSendClickListener(this@GiftSendingFragment))
        with(viewModel) {
            // All observers use viewLifecycleOwner, so they stop with the view and are not
            // duplicated when the view is recreated.
            errorEvent.observe(
                viewLifecycleOwner,
                ExpiryOrErrorHandler(this@GiftSendingFragment, 1)
            )
            amountStates.observe(
                viewLifecycleOwner,
                ScreenStateHandler(this@GiftSendingFragment)
            )

            // amountState is observed separately from amountStates; values set in onResume reach
            // ResultUpdateHandler through this observer.
            amountState.observe(
                viewLifecycleOwner,
                ResultUpdateHandler(1, this@GiftSendingFragment)
            )
        }
    }

}
