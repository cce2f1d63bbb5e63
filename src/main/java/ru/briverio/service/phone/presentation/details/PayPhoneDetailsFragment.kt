/*
 * Drives a two-page pager screen for paying a phone provider, which comes from the navigation
 * arguments. Once the view exists, the provider is bound to the view model and its state is reset
 * to Idle. After that, every uiState change selects the matching page. While the view lives, the
 * window's soft-input mode is set to resize, and it is set to pan when the view is destroyed.
 */
package ru.briverio.service.phone.presentation.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import pages.indicator.PageSpec
import pages.indicator.ViewPagerIndicatorFragment
import app.payphone.PayPhoneAdvanceTab
import app.payphone.PayPhoneDetailsFragmentArgs
import payphone.PayPhoneDetailsNavigationListener
import app.payphone.PayPhoneDetailsTab
import ru.briverio.core.utils.hideKeyboard

class PayPhoneDetailsFragment : ViewPagerIndicatorFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created lazily on first access, so it must not be touched before onCreate has injected
     * viewModelFactory.
     */
    private val viewModel: PayPhoneViewModel by viewModels { viewModelFactory }
    private val args: PayPhoneDetailsFragmentArgs by navArgs()

    override val isBackEnabled: Boolean = true

    /**
     * The page order fixes the indexes used by updateState: the details tab is index 0 and the
     * advance tab is index 1.
     */
    override fun getPageItems(): List<PageSpec> =
        listOf(
            PayPhoneDetailsTab,
            PayPhoneAdvanceTab,
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory is set before anything
        // can create the view model.
        ServiceScreenComponentFactory.instance(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode shrinks the window above the keyboard, so form fields stay visible while
        // typing.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onDestroy() {
        view?.hideKeyboard()
        super.onDestroy()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            bindProvider(args.provider)
            // The state is reset to Idle on every view creation, so a recreated view opens on the
            // details page rather than on the page the view model last reached.
            uiState.value = PayPhoneViewModel.UiState.Idle
        }
        binding.innerBinding.toolbar.apply {
            title = args.provider.name
            setNavigationOnClickListener(PayPhoneDetailsNavigationListener(this@PayPhoneDetailsFragment))
        }
        // Observing after the reset means the first delivered state selects the details page.
        viewModel.uiState.observe(viewLifecycleOwner, ::updateState)
    }

    /** Idle shows the provider's fields, Loaded the amount and term. */
    private fun updateState(state: PayPhoneViewModel.UiState) {
        when (state) {
            PayPhoneViewModel.UiState.Idle -> selectPage(getPageItems().indexOf(PayPhoneDetailsTab))
            PayPhoneViewModel.UiState.Loaded -> selectPage(getPageItems().indexOf(PayPhoneAdvanceTab))
        }
    }
}
