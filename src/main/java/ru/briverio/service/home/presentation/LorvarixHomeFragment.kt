/*
 * Hosts the home screen: a search field, a tab strip over a non-swipeable pager of per-category
 * provider pages, and an error view. In onViewCreated it sends search text and the retry button to
 * the view model, which posts a state to data and then calls loadProviders. It shows the
 * onboarding dialog once and observes categories. A Loading state carrying categories rebuilds the
 * pager adapter and tab mediator, and an Empty state hides the content and shows the error view.
 * The mediator lives in a field so each rebuild and onDestroyView can detach the previous one.
 */
package ru.briverio.service.home.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.appcompat.widget.SearchView
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import app.di6.ServiceScreenComponentFactory
import directions.ProviderDetails
import directions.ServiceOnboardingDialog
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setVisible
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.common.dialogs.ServiceOnboardingScreen
import ru.briverio.service.databinding.FragmentLorvarixHomeBinding
import ru.briverio.service.home.domain.model.Provider

internal class LorvarixHomeFragment : AnalyticsOpenFragment(), ProviderAdapter.ProviderClickListener {

    /**
     * Set by the injection in onCreate; the viewModels factory lambda reads it lazily, so
     * viewModel must not be read before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_lorvarix_home

    override val isLightStatusBar: Boolean = true

    override val screenName = "lorvarix_home"

    /**
     * Binds to the already inflated view through requireView, so binding is only usable between
     * view creation and view destruction.
     */
    val binding: FragmentLorvarixHomeBinding by FragmentViewBindingProperty { FragmentLorvarixHomeBinding.bind(it.requireView()) }

    val viewModel: LorvarixHomeViewModel by viewModels { viewModelFactory }

    /**
     * Keeps the current tab-to-page link so it can be detached when the adapter is replaced or the
     * view is destroyed; null while no link exists.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun setupViews() {
        // Pushes the toolbar below the status bar through its top margin and pads the category
        // list above the navigation bar, so edge-to-edge content is not drawn under system bars.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, it ->
            with(binding) {
                toolbar.updateLayoutParams<MarginLayoutParams> { topMargin = it.insets.top }
                lorvarixHomeCategoryRecyclerView.updatePadding(bottom = it.insets.bottom)
            }
        }
    }

    /**
     * Turns on every content and state view at once; each state branch below then hides the ones
     * its state does not use.
     */
    fun showContent() {
        with(binding) {
            lorvarixHomeTabLayout.setVisible(true)
            lorvarixHomeEmptyCategoryRelativeLayout.setVisible(true)
            lorvarixHomeCategoryRecyclerView.setVisible(true)
            includedState.root.setVisible(true)
            lorvarixHomeErrorStateView.showView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is already set when anything
        // from here on reads viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onProviderClick(provider: Provider) {
        viewModel.navigator.navigate(NavigationCommand.To(ProviderDetails(provider)))
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists; detaching the mediator stops it from
        // holding the tab layout and pager of the destroyed view.
        view?.hideKeyboard()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // Submitting adds nothing; returning false leaves the default SearchView handling
                // in place.
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                // Every text change, not just submit, trims the text, posts the updated query
                // state built by changeOrCreate and reloads providers; cleared text can reach
                // changeOrCreate as null.
                override fun onQueryTextChange(newText: String?): Boolean {
                    val query = newText?.trim()
                    viewModel.data.postValue(
                        viewModel.appQuery.changeOrCreate(query)
                    )

                    viewModel.loadProviders()
                    return false
                }
            })
            // Retry reinitialises modules, posts Loading to data and reloads providers, in that
            // order, the same sequence the provider pages use.
            lorvarixHomeErrorStateView.setup(
                action = ErrorStateView.Action.REPEAT,
                listener = ErrorStateView.ActionButtonClickListener {
                    viewModel.initModules()
                    viewModel.data.postValue(ScreenState.Loading())
                    viewModel.loadProviders()
                }
            )
            // The flag defaults to false, so the dialog opens on the first visit; it is written
            // before navigating, so later views of this screen skip it.
            val onboardingShown = viewModel.sharedPreferences
                .getBoolean("lorvarixHomeOnboarding", false)

            if (!onboardingShown) {
                viewModel.sharedPreferences.edit {
                    putBoolean("lorvarixHomeOnboarding", true)
                }

                val screen = ServiceOnboardingScreen.LORVARIX_HOME
                viewModel.navigator.navigate(NavigationCommand.To(ServiceOnboardingDialog(screen)))
            }

            // Bound to viewLifecycleOwner, so the observer is dropped with the view and registered
            // again for each new view.
            viewModel.categories.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ScreenState.Loading -> {
                        with(binding) {
                            showContent()
                            lorvarixHomeErrorStateView.setVisible(false)
                            includedState.root.setVisible(true)
                            searchLayout.setVisible(true)
                            // Each Loading emission builds a new adapter on childFragmentManager
                            // and the view lifecycle, so the pages belong to this fragment's
                            // current view.
                            state.categories.let {
                                lorvarixHomeTabLayout.setVisible(true)
                                lorvarixHomeEmptyCategoryRelativeLayout.setVisible(true)
                                val adapter = CategoryPagerAdapter(
                                    fragmentManger = childFragmentManager,
                                    categories = it,
                                    lifecycle = viewLifecycleOwner.lifecycle
                                )
                                // Swiping is off, so pages change only through tab taps relayed by
                                // the mediator; offscreenPageLimit 1 keeps one neighbour page on
                                // each side created.
                                viewPager.isUserInputEnabled = false
                                viewPager.offscreenPageLimit = 1
                                viewPager.adapter = adapter

                                // The old mediator is detached before the new one attaches; a tab
                                // takes the name at its own position, e.g. tab 2 shows it[2].name,
                                // matching the page built from categories[2].
                                tabLayoutMediator?.detach()
                                tabLayoutMediator = TabLayoutMediator(lorvarixHomeTabLayout, viewPager) { tab, position ->
                                    tab.text = it[position].name
                                }.also { mediator -> mediator.attach() }
                            }
                        }
                    }

                    is ScreenState.Empty -> {
                        // Hides all content and search, then shows the error view with the REPEAT
                        // action, whose listener was set above.
                        with(binding) {
                            showContent()
                            includedState.root.setVisible(false)
                            lorvarixHomeTabLayout.setVisible(false)
                            lorvarixHomeEmptyCategoryRelativeLayout.setVisible(false)
                            lorvarixHomeCategoryRecyclerView.setVisible(false)
                            searchLayout.setVisible(false)

                            lorvarixHomeErrorStateView.setVisible(true)
                            lorvarixHomeErrorStateView.action = ErrorStateView.Action.REPEAT
                        }
                    }
                }
            }
        }
    }
}

/**
 * System bar insets, status and navigation combined, read by the inset callback in setupViews.
 */
private val WindowInsetsCompat.insets get() = getInsets(WindowInsetsCompat.Type.systemBars())
