/*
 * Shows an error screen for the virtual card flow, and the navigation argument from decides which
 * view model drives it. That argument chooses which LiveData closes the screen when it emits,
 * which flag puts the main button into a spinner, the button label, and where navigateFromError
 * leads. The view models come from the activity or from the virtual card navigation graph, so
 * state that other screens in that scope change reaches this one. System back, the toolbar icon
 * and the main button all end in navigateFromError.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels

import app.di6.ServiceScreenComponentFactory

import javax.inject.Inject

import app.navigation.NavigationCommand
import app.ui.callbacks.UiEventHandler
import Ui.ActionDispatcher

import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addBackPressedCallback
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading

import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentVirtualCardErrorBinding

import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.ePin.EPinViewModel

import app.virtualcard.ui.ActionVirtualCardErrorToInfo
import app.virtualcard.ui.PinArgsFactory
import app.virtualcard.ui.VirtualCardErrorFragmentArgs

class VirtualCardErrorFragment : AnalyticsOpenFragment() {

    override val layoutResId = R.layout.fragment_virtual_card_error
    override val isLightStatusBar: Boolean = true
    override val screenName = "Mobile.VirtualCardError"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val args by navArgs<VirtualCardErrorFragmentArgs>()
    val binding by FragmentViewBindingProperty(FragmentVirtualCardErrorBinding::bind)
    val createViewModel by activityViewModels<CreateVirtualCardViewModel>(factoryProducer = { viewModelFactory })
    private val conditionsViewModel by activityViewModels<ConditionsVirtualCardViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Scoped to the virtual card graph's back stack entry, so it is shared by that graph's
     * destinations and cleared once the graph leaves the back stack.
     */
    private val pinViewModel by navGraphViewModels<EPinViewModel>(
        navGraphId = R.id.virtual_card_nav_graph,
        factoryProducer = { viewModelFactory },
    )

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the lateinit viewModelFactory is set before
        // the view model delegates can read it; reading it earlier throws.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // System back takes the same route as the toolbar and the button instead of a plain pop.
        addBackPressedCallback { navigateFromError() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { navigateFromError() }
            // Without this movement method, clickable spans in the subtitle would not react to
            // taps.
            subtitleText.movementMethod = LinkMovementMethod.getInstance()
        }
        UiEventHandler(1, this).invoke(args.attemptNumber)

        val from = args.from
        // CancelledParam listens to the PIN navigation events, SetNewTermParam listens to term
        // selection, and every other case listens to the create view model's selected position.
        val liveData = when {
            from is VirtualCardErrorParam.CancelledParam -> {
                pinViewModel.navigationEvents
            }

            from is VirtualCardErrorParam.SetNewTermParam -> {
                conditionsViewModel.termSelection
            }

            else -> {
                createViewModel.selectedPosition
            }
        }
        // Any emitted value leaves the screen; a LiveData that already holds a value delivers it
        // on observe, so navigation can run right away.
        liveData.observe(viewLifecycleOwner) { navigateFromError() }

        // Here TimeoutParam and CancelledParam are matched by equality rather than by type; each
        // case picks the LiveData whose true value shows the spinner.
        when (from) {
            is VirtualCardErrorParam.SetNewTermParam -> {
                // Only the Loading terms state shows the spinner; any other state restores the
                // label.
                conditionsViewModel.termsState.observe(viewLifecycleOwner) { updateButton(it is ConditionsVirtualCardViewModel.TermsState.Loading) }
            }

            VirtualCardErrorParam.TimeoutParam -> {
                createViewModel.loadingRequisites.observe(viewLifecycleOwner) { updateButton(it) }
            }

            VirtualCardErrorParam.CancelledParam -> {
                pinViewModel.pinState.observe(viewLifecycleOwner) { updateButton(it) }
            }

            else -> {
                createViewModel.blockingInProgress.observe(viewLifecycleOwner) { updateButton(it) }
            }
        }

        binding.createVirtualCardErrorMaterialButton.setOnClickListener { navigateFromError() }
    }

    /**
     * Shows a spinner while loading and otherwise restores a label chosen from from. A
     * CreatingErrorParam with isFicoError or isGenericError set gets take_lk, as does a
     * BlockedParam, and everything else gets ok; for example, a CreatingErrorParam with both flags
     * false gets ok.
     */
    fun updateButton(loading: Boolean) {
        binding.apply {
            if (loading) {
                createVirtualCardErrorMaterialButton.showButtonLoading()
            } else {
                val from = args.from

                val buttonText = when {
                    from is VirtualCardErrorParam.CreatingErrorParam -> {
                        if (from.isFicoError || from.isGenericError) {
                            R.string.take_lk
                        } else {
                            R.string.ok
                        }
                    }

                    from is VirtualCardErrorParam.BlockedParam -> {
                        R.string.take_lk
                    }

                    else -> {
                        R.string.ok
                    }
                }

                createVirtualCardErrorMaterialButton.resetButtonProgress(buttonText)
            }
        }
    }

    /** Shows a card operation's error: a data error asks to check the data and try again, any other is the generic error. */
    fun showError(isDataError: Boolean) {
        binding.subtitleText.text = getString(if (isDataError) R.string.try_incorrect_data_again else R.string.generic_error)
    }

    /** The support phrase of the error text opens the support conversation. */
    fun onSupportClicked() {
        ActionDispatcher(1, this).invoke()
    }

    /**
     * Every exit goes through a view model's navigator. SetNewTermParam opens the PIN destination
     * with default args, a CreatingErrorParam with either error flag opens the info screen, and
     * anything else, BlockedParam included, pops back.
     */
    fun navigateFromError() {
        val from = args.from
        when {
            from is VirtualCardErrorParam.SetNewTermParam -> {
                conditionsViewModel.navigator.navigate(NavigationCommand.To(PinArgsFactory.createDefaultArgs()))
            }

            from is VirtualCardErrorParam.CreatingErrorParam -> {
                if (from.isFicoError || from.isGenericError) {
                    val action = ActionVirtualCardErrorToInfo()
                    createViewModel.navigator.navigate(NavigationCommand.To(action))
                } else {
                    createViewModel.navigator.navigate(NavigationCommand.Back)
                }
            }

            else -> {
                createViewModel.navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
