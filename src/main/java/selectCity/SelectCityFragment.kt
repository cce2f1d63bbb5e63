/*
 * Hosts the city selection screen: a search box, a city list, a loading animation, and an error
 * view with a retry button. Dependencies are injected before super.onCreate. Both view models come
 * lazily from the injected factory, and the shared one is scoped to the activity. onViewCreated
 * wires up the list, the search box and the retry button, then runs the query-changed and submit
 * steps once, requests fine location permission and observes UI state through StateObserver. The
 * listener, adapter and observer classes reach back into this fragment's binding, view models,
 * scroller and location client.
 */
package selectCity

import analytics.AnalyticsTracker
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import di.ShopsComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.shops.R
import ru.briverio.shops.databinding.FragmentSelectCityBinding
import ru.briverio.shops.presentation.ShopsSharedViewModel

class SelectCityFragment : BaseFragment() {

    @Inject
    override lateinit var analyticsTracker : AnalyticsTracker

    val binding by FragmentViewBindingProperty(FragmentSelectCityBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    val viewModel: SelectCityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SelectCityViewModel::class.java]
    }
    /**
     * It is scoped to the activity, so the tab change made by CityClickListener reaches other
     * screens of that activity that use this view model.
     */
    val sharedViewModel: ShopsSharedViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ShopsSharedViewModel::class.java]
    }

    /**
     * One scroller is shared with StateObserver, which sets a new target before each smooth
     * scroll; 0 is only the starting value.
     */
    val smoothScroller: RecyclerView.SmoothScroller by lazy {
        SmartSmoothScroller(requireContext()).apply {
            targetPosition = 0
        }
    }

    /**
     * Assigned in onViewCreated before the permission request is launched, so
     * LocationPermissionCallback can read it.
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient

    override val layoutResId = R.layout.fragment_select_city
    override val screenName = "none"
    override fun setupViews() = Unit
    override val isLightStatusBar = true
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate fills the lateinit fields before the base fragment's
        // creation code runs.
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        setLightStatusBars(isLightStatusBar)
        // Cities are reloaded on every start, in addition to the load in the view model's init.
        viewModel.loadCities()
    }

    fun setupEdgeToEdge() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {

        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // создаем клиент
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        with(binding) {
            selectCityRecyclerView.addOnScrollListener(CityScrollListener(this@SelectCityFragment))
            viewModel.run {
                // The text the search view already holds is passed straight to the change and
                // submit steps.
                val query = selectCitySearchView.query.toString()
                viewModelScope.launch {
                    onQueryChanged(
                        query,
                        citiesUseCase, cityUiMapper, userInfoRepository, locationHelper
                    )
                }
            }
            viewModel.run {
                val query = selectCitySearchView.query.toString()
                viewModelScope.launch {
                    onSearchSubmitted(
                        query,
                        citiesUseCase, cityUiMapper, userInfoRepository, locationHelper
                    )
                }
            }
            // The listener is set after those first runs, so it only handles later typing and
            // submits.
            selectCitySearchView.setOnQueryTextListener(SearchQueryListener(this@SelectCityFragment))
            selectCityRecyclerView.adapter = SelectCityAdapter(this@SelectCityFragment)
            // The retry button repeats the full city load.
            selectCityErrorStateView.setup(buttonType = ErrorStateView.ButtonType.REPEAT) {
                viewModel.loadCities()
            }
        }
        // регистрируем callback для запроса
        val requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), LocationPermissionCallback(this))
        // Permission is requested each time the view is created; LocationPermissionCallback then
        // starts the nearest-city search either way.
        requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        Logger.tag("LocationHelper").d("onViewCreated: onViewCreated")
        // Using viewLifecycleOwner stops the updates once the view is destroyed, so StateObserver
        // only works with the binding while the view exists.
        viewModel.uiState.observe(viewLifecycleOwner, StateObserver(this))

    }

    class SmartSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        /**
         * SNAP_TO_START leaves the target row at the top of the list when the scroll ends.
         */
        override fun getVerticalSnapPreference() = SNAP_TO_START
    }

    companion object

}
