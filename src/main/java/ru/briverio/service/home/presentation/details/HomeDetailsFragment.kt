/*
 * Runs the provider details screen as a paged fragment with two pages, the details tab and the
 * scanner tab. On first creation it hands the provider from the navigation arguments to the view
 * model and sets the state to Input. While the view exists it switches the window to resize mode
 * for the keyboard. It passes each state from the view model to DetailsActionHandler. The view
 * model shares one state with this fragment: the fragment sets the first step, and the view model
 * moves between steps from then on.
 */
package ru.briverio.service.home.presentation.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.callbacks.MultiActionClickListener
import app.di6.ServiceScreenComponentFactory
import app.tabs.DetailsActionHandler
import app.tabs.HomeDetailsFragmentArgs
import app.tabs.HomeDetailsTabItem
import app.tabs.ScannerTab
import javax.inject.Inject
import pages.indicator.PageSpec
import pages.indicator.ViewPagerIndicatorFragment
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel.UiState

class HomeDetailsFragment : ViewPagerIndicatorFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val isLightStatusBar = true

    override fun getPageItems(): List<PageSpec> = listOf(HomeDetailsTabItem, ScannerTab)

    private val args: HomeDetailsFragmentArgs by navArgs()
    val viewModel: HomeDetailsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate and before viewModel is first read, because
        // the viewModels delegate calls viewModelFactory, and reading that lateinit field before
        // injection throws.
        ServiceScreenComponentFactory.get(this).injectHomeDetails(this)
        super.onCreate(savedInstanceState)

        // The provider is bound before Input is pushed, so the screen opens on the input step
        // the first time; a retained view model keeps its current step.
        if (savedInstanceState == null || viewModel.uiState.value == null) {
            viewModel.run {
                bindProvider(args.provider)
                uiState.value = UiState.Input
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode makes the layout shrink when the keyboard opens. If activity is null, the
        // call does nothing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Sets the window back to pan mode when the view goes away, so resize mode does not
        // outlast this view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.innerBinding.toolbar.run {
            // The toolbar title comes from the provider passed in the navigation arguments.
            title = args.provider.name
            setNavigationOnClickListener(MultiActionClickListener(this@HomeDetailsFragment, 1))
        }

        // The observer is bound to viewLifecycleOwner, so it is removed at onDestroyView. A
        // recreated view observes again and receives the current state.
        viewModel.uiState.observe(viewLifecycleOwner, DetailsActionHandler(0, this)::invoke)
    }

    companion object {

        const val DEFAULT_FLAGS = 0
    }
}
