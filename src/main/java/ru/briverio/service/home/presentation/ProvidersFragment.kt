/*
 * Shows one pager page: the providers of the category id passed in its arguments. onCreate injects
 * dependencies and reads the id. onViewCreated starts updateHomeProvider in the view model scope
 * and observes that category's LiveData from providersByCategory. Provider groups are flattened
 * into one list for ProviderAdapter, and the list and error view switch for loaded, empty and
 * failed results. Tapping a provider opens its details through the navigator.
 */
package ru.briverio.service.home.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di6.ServiceScreenComponentFactory
import directions.ProviderDetails
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.setVisible
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentHomeProvidersBinding
import ru.briverio.service.home.domain.model.Provider

internal class ProvidersFragment : AnalyticsOpenFragment(), ProviderAdapter.ProviderClickListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_home_providers

    override val isLightStatusBar: Boolean = true

    override val screenName = "home_providers"

    val binding: FragmentHomeProvidersBinding by FragmentViewBindingProperty { FragmentHomeProvidersBinding.bind(it.requireView()) }

    /**
     * viewModels() scopes this to the page fragment, so each page has its own LorvarixHomeViewModel
     * instance, not its parent's.
     */
    val viewModel: LorvarixHomeViewModel by viewModels { viewModelFactory }

    /**
     * Null only when no arguments bundle was set; a bundle without the key yields 0 from getInt.
     */
    var categoryId: Int? = null

    override fun setupViews() {
        // Pads only the list bottom for the navigation bar, since the host screen handles the
        // toolbar and status bar.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, it ->
            binding.listView.updatePadding(bottom = it.insets.bottom)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so viewModelFactory is ready before viewModel is read.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getInt("categoryId")
    }

    override fun onProviderClick(provider: Provider) {
        viewModel.navigator.navigate(NavigationCommand.To(ProviderDetails(provider)))
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Same retry sequence as the host screen, run on this page's own view model instance.
            errorView.setup(
                action = ErrorStateView.Action.REPEAT,
                listener = ErrorStateView.ActionButtonClickListener {
                    viewModel.initModules()
                    viewModel.data.postValue(ScreenState.Loading())
                    viewModel.loadProviders()
                }
            )

            // Alias needed because inside apply below, this is the category id, not the fragment.
            val homeViewModel = viewModel
            // When categoryId is null the whole block is skipped, leaving the page with no loading
            // and no observer.
            categoryId?.apply {
                // updateHomeProvider suspends, so it is launched in viewModelScope; the map lookup
                // below runs at once without waiting for it.
                homeViewModel.viewModelScope.launch {
                    homeViewModel.updateHomeProvider()
                }

                // Throws if the view model holds no providers for this category
                val providerList = homeViewModel.providersByCategory.getValue(this)
                // Bound to viewLifecycleOwner, so updates stop when the page's view is destroyed.
                providerList.observe(viewLifecycleOwner) { result ->
                    when (result) {
                        is Result.Success -> {
                            with(binding) {
                                // Flattens groups into one list in group order, e.g. groups of 3
                                // and 2 items give a 5-row list.
                                val providers = result.data.flatMap { it.items }
                                val providerAdapter = ProviderAdapter(
                                    providers,
                                    this@ProvidersFragment
                                )
                                // A fresh adapter is set on every emission.
                                listView.setAdapter(providerAdapter)
                                // An empty but successful result shows the error view with the
                                // empty-list text instead of a blank list.
                                if (providers.isEmpty()) {
                                    errorView.setVisible(true)
                                    listView.setVisible(false)
                                    errorView.action = ErrorStateView.Action.REPEAT
                                    errorView.desc = getString(R.string.service_empty_list_of_providers)
                                } else {
                                    errorView.setVisible(false)
                                    listView.setVisible(true)
                                }
                            }
                        }

                        is Result.Error -> {
                            // Failure hides the list and shows the loading-error text with the
                            // retry action.
                            binding.listView.setVisible(false)
                            binding.errorView.setVisible(true)
                            binding.errorView.action = ErrorStateView.Action.REPEAT
                            binding.errorView.desc = getString(R.string.service_error_loading_details)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

/**
 * System bar insets read by the inset callback in setupViews.
 */
private val WindowInsetsCompat.insets get() = getInsets(WindowInsetsCompat.Type.systemBars())
