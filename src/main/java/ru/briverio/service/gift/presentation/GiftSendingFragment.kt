package ru.briverio.service.gift.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.changeemail.ui.ResultUpdateHandler
import com.github.razir.progressbutton.bindProgressButton
import databinding.FragmentGiftSendingBinding
import app.di6.ServiceScreenComponentFactory
import documents2.ScreenStateHandler
import app.gift.GiftEmailEditorListener
import app.gift.GiftEmailToggleListener
import app.gift.GiftPhoneToggleListener
import app.gift.GiftRecipientEditorListener
import app.gift.GiftRecipientToggleListener
import app.gift.GiftSendClickListener
import app.gift.GiftUiUpdater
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

    private val binding by FragmentViewBindingProperty(FragmentGiftSendingBinding::bind)

    override val isLightStatusBar = true

    /**
     * Lazy because findNavController needs the fragment attached; getBackStackEntry throws if the
     * graph is not on the back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.gift_maping_graph)
    }

    // The view model is shared through the navigation graph's back stack entry
    private val viewModel by ViewModelLazy(
        GiftViewModel::class,
        { backStackEntry.viewModelStore },
        { viewModelFactory },
        { backStackEntry.defaultViewModelCreationExtras }
    )

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            hasToolbar = isLightStatusBar,
            insetCallback = HideViewAction(this)
        )
    }

    override fun j0(savedInstanceState: Bundle?) {
        // Injection comes before the superclass call so the injected fields are already set if
        // that code uses them.
        ServiceScreenComponentFactory.instance.getComponent(this).inject(this)
        super.j0(savedInstanceState)
    }

    override fun t0() {
        super.t0()
        // Results handed back by the confirmation screen through the saved state
        val savedStateHandle =
            findNavController().f()?.savedStateHandle

        val isOTPVerified = savedStateHandle?.a<Boolean?>("otpResult")
        val giftLink = savedStateHandle?.a<String?>("giftLink")

        // A null result means nothing was handed back, and the screen state is left untouched.
        if (isOTPVerified != null) {
            with(viewModel) {
                // Null unless the current state is AmountLoaded; that value, possibly null, is
                // passed back in every branch below.
                val amount = (amountState.value as? AmountState.AmountLoaded)?.amount
                if (isOTPVerified) {
                    // A verified result with no successInfo neither navigates nor touches
                    // amountState.
                    successInfo?.let {
                        // A missing or empty link means a phone or email gift; a non-empty link
                        // selects the link success screen.
                        if (giftLink.isNullOrEmpty()) {
                            navigator.navigate(
                                To(
                                    GiftSendingFragmentDirections.actionGiftFragmentToGiftPhoneAndEmailSuccessFragment(
                                        it
                                    )
                                )
                            )
                            amountState.j(AmountLoaded(amount))

                        } else {
                            navigator.navigate(To(GiftSendingFragmentDirections.actionGiftFragmentToGiftLinkSuccessFragment(giftLink)))
                            amountState.j(AmountLoaded(amount))
                        }
                    }
                } else {
                    // A failed verification returns navigation to IdleState but keeps the same
                    // amount.
                    navigateTo(GiftNavigationState.IdleState)
                    amountState.j(AmountLoaded(amount))
                }
            }
        }

        // These run whether or not a result was present; the keys must match the ones read above.
        savedStateHandle?.c<Boolean>("otpResult")
        savedStateHandle?.c<String>("giftLink")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            this@GiftSendingFragment.bindProgressButton(giftSendingMaterialButton)
            // The phone mask follows the language LocaleManager reports when the view is created.
            giftSendingPhoneTextInputEditText.setPhoneMaskForLocale(
                multiLanguage.getLanguage(),
                GiftUiUpdater(
                    binding
                )
            )
            secondRadio.setOnCheckedChangeListener(GiftRecipientToggleListener(binding))
            firstInput.setOnEditorActionListener(GiftRecipientEditorListener(this@GiftSendingFragment))
            giftSendingPhoneTextInputEditText.setOnEditorActionListener(GiftEmailEditorListener(this@GiftSendingFragment))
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
        binding.giftSendingMaterialButton.setOnClickListener(GiftSendClickListener(this@GiftSendingFragment))
        with(viewModel) {
            // Observing with viewLifecycleOwner detaches these handlers when the view is
            // destroyed, so a re-created view does not stack duplicate observers.
            errorEvent.observe(
                viewLifecycleOwner,
                ExpiryOrErrorHandler(this@GiftSendingFragment)
            )
            amountStates.observe(
                viewLifecycleOwner,
                ScreenStateHandler(this@GiftSendingFragment)
            )

            amountState.observe(
                viewLifecycleOwner,
                ResultUpdateHandler(this@GiftSendingFragment)
            )
        }
    }

}
