/*
 * Shows the user's payment cards and lets them toggle or delete one. onCreate injects
 * dependencies, logs the screen event and registers a back-press callback. onViewCreated builds
 * the list with this fragment as the adapter's callback, wires error, retry and toolbar actions,
 * and observes the view model's state and events for the view's lifetime. Toggles run as
 * coroutines in the view model's scope, and deletes go through a confirmation dialog carrying the
 * row position.
 */
package com.effective.payments.presentation.myCardsScreen

import analytics.AnalyticsScreen
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import backpress.BackPressHandler
import app.payments.CardDetailsState
import com.effective.payments.R
import ui.binding4.RecyclerListBinding as FragmentMyCardsBinding
import payments.injection.ServiceLocator
import insets.InsetsCallback
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.asLiveData
import app.login.AuthActionHandler
import app.login.ScreenBindingMapper
import mycards.BackClickListener
import mycards.CardsStateObserver
import mycards.CardsViewModelInit
import mycards.ConfirmDeleteAction
import mycards.ErrorRetryAction
import mycards.RetryClickListener
import mycards.SetCardActiveCoroutine
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.SpaceItemDecoration
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.views.ErrorStateView
import analytics.AnalyticsTracker

internal class MyCardsFragment :
    AnalyticsOpenFragment(),
    CardsAdapter.CardActionCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val layoutResId = R.layout.fragment_my_cards

    override val isLightStatusBar = true

    private val bindingProperty = FragmentViewBindingProperty { ScreenBindingMapper(1)(it) as FragmentMyCardsBinding }
    val binding: FragmentMyCardsBinding by bindingProperty
    override val screenName = AnalyticsScreen.PaymentMethodsScreen.PAYMENT_METHODS.screenName

    val cardsViewModel: MyCardsViewModel by lazy(CardsViewModelInit(0, this))

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceLocator.component(this).inject(this)
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so recreating the fragment after a configuration change logs the
        // event again.
        analyticsTracker.trackEvent(AnalyticsScreen.PaymentMethodsScreen.PAYMENT_METHODS)
        // Passing this fragment as owner ties the callback to its lifecycle: it only intercepts
        // back presses while the fragment is at least started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = BackPressHandler(1, this))
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, InsetsCallback(1, this))
    }

    override fun setCardActive(card: CardDetailsState.CardData, active: Boolean) {
        val viewModel = cardsViewModel
        // viewModelScope outlives the fragment's view, so the toggle request continues after the
        // screen closes and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch(block = SetCardActiveCoroutine(viewModel, card, active, null))
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            recyclerView.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.create_payment_product_space).toInt()))
            // A new adapter is made on each view creation and starts with an empty cards list.
            recyclerView.adapter = CardsAdapter(callback = this@MyCardsFragment)
            errorState.setup(buttonType = ErrorStateView.ButtonType.OK, action = ErrorRetryAction(this@MyCardsFragment))
            toolbar.setNavigationOnClickListener(BackClickListener(this@MyCardsFragment))
            retryButton.setOnClickListener(RetryClickListener(this@MyCardsFragment))
        }

        // asLiveData starts collecting the flow when an observer becomes active, and observing
        // with the view lifecycle owner removes the observer when the view is destroyed.
        cardsViewModel.myCardsState.asLiveData().observe(viewLifecycleOwner, CardsStateObserver(this))
        cardsViewModel.events.observe(viewLifecycleOwner, AuthActionHandler(2, this))
    }

    override fun confirmDelete(position: Int) {
        showAlertDialogFragment(
            title = getString(R.string.my_cards_card_delete_title),
            message = getString(R.string.my_cards_card_delete_alert_text),
            actionOnPositive = ConfirmDeleteAction(this, position),
        )
    }
}
