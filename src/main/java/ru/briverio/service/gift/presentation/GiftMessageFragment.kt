/*
 * Lets the user compose a gift message through an image, a title, an action button and a text
 * field, all working against the GiftViewModel shared with the gallery. onCreate injects before
 * super so the view model factory exists before first use. onViewCreated attaches the click
 * listeners and a text watcher on inputField, then observes amountStates, which carries the
 * postcard picked in the gallery. On the first visit it sets a preference flag and navigates to
 * the onboarding dialog. onStop hides the keyboard for inputField.
 */
package ru.briverio.service.gift.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.gift.ActionGiftFragmentToGiftToFriendOnboardingDialogFragment
import app.gift.ActionLambda
import app.gift.FragmentViewBinder
import app.gift.GiftPrimaryClickListener
import app.gift.GiftSecondaryClickListener
import app.gift.GiftSwitchClickListener
import app.gift.ValueLambda
import app.gift.ViewStateLambda
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addTextWatcher
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.R
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import app.binding2.ScrollFormBinding as FragmentGiftMessageBinding

class GiftMessageFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_gift_message

    override val isLightStatusBar = true

    override val screenName = "gift_message"

    val binding: FragmentGiftMessageBinding by FragmentViewBindingProperty(FragmentViewBinder())

    /**
     * Shared through gift_nav_graph with GiftLorvarixGalleryFragment. A postcard picked there reaches
     * this screen through amountStates.
     */
    val viewModel by navGraphViewModels<GiftViewModel>(R.id.gift_nav_graph) { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // viewModelFactory has to be set before viewModel is read; otherwise the lateinit access
        // throws.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            lightStatusBars = isLightStatusBar,
            insets = ActionLambda(this, 0)
        )
    }

    override fun onStop() {
        // Runs before super.onStop while the binding still holds inputField, so the soft keyboard
        // does not stay open once the screen stops.
        binding.inputField.hideKeyboard()
        super.onStop()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            imageView.setOnClickListener(GiftPrimaryClickListener(this@GiftMessageFragment))
            titleText.setOnClickListener(GiftSwitchClickListener(this@GiftMessageFragment, 0))
            actionButton.setOnClickListener(GiftSecondaryClickListener(this@GiftMessageFragment))
            // The image is clipped to its view outline, so a shaped background also shapes the
            // picture.
            imageView.clipToOutline = true

            addTextWatcher(ValueLambda(0, this@GiftMessageFragment), inputField)
        }
        viewModel.apply {
            // A new observer receives the current value straight away, so after the view is
            // recreated, or on return from the gallery, the latest postcard is shown again.
            amountStates.observe(viewLifecycleOwner, Observer(ViewStateLambda(0, this@GiftMessageFragment)))
            // The onboarding dialog is shown only once
            if (preferences.getBoolean("giftOnboarding", false).not()){
                // The flag is saved before navigating, so dismissing the dialog or leaving the
                // screen does not bring it back. Only cleared preferences, where the default false
                // applies again, show it once more.
                preferences.edit {
                    putBoolean("giftOnboarding", true)
                }
                navigator.navigate(NavigationCommand.To(ActionGiftFragmentToGiftToFriendOnboardingDialogFragment(ServiceOnboardingScreen.GIFT)))
            }
        }
    }
}
