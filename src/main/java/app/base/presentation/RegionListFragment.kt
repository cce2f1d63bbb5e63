/*
 * Base screen for picking a region, where a subclass supplies the view model. When the view is
 * created, it observes the region list and installs a new RegionAdapter for each emission, with
 * this fragment as the callback. A tap on a row that carries a language may switch the app locale
 * and recreate the activity through navigateEvent. A row without a language tells the view model
 * that the selection was cleared.
 */
package app.base.presentation

import analytics.AnalyticsScreen as Screen
import analytics.trackLanguageChange
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import core.storage.LocaleManager.Language
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeForFragment
import ru.briverio.countryselect.R

abstract class RegionListFragment : AnalyticsOpenFragment(), RegionAdapter.RegionCallback {
    override val layoutResId = R.layout.fragment_region_list

    abstract fun getViewModel(): RegionViewModel

    override val isLightStatusBar = true

    override val screenName = "region_list"

    private val binding by FragmentViewBindingProperty(RegionListBindingFactory())

    override fun setupViews() {
        enableEdgeToEdgeForFragment({ insets ->
            binding.toolbar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMargins(left = insets.left, right = insets.right)
            }
            binding.regions.updatePadding(left = insets.left, right = insets.right, bottom = insets.bottom)
        }, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // regionsLiveData is a Lazy, so value returns the same LiveData on every call. Observing
        // with viewLifecycleOwner removes the observer when the view is destroyed.
        getViewModel().regionsLiveData.value.observe(viewLifecycleOwner) {
            binding.regions.adapter = RegionAdapter(it, this)
        }
        val trackedScreen: Screen = Screen.RegionList()
        analyticsTracker.trackEvent(trackedScreen)

        getViewModel().navigateEvent.observe(viewLifecycleOwner) {
            requireActivity().recreate()
        }
    }

    override fun onLanguageSelected(language: Language?) {
        if (language != null) {
            analyticsTracker.trackLanguageChange()
            val vm = getViewModel()
            val context = requireContext()
            val multiLanguage = vm.multiLanguage
            // Only switch the locale when another language was picked
            if (multiLanguage.getLanguage() != language) {
                multiLanguage.setLocale(context, language.code)
                // Assigning navigateEvent wakes the observer set up in onViewCreated, which
                // recreates the activity. This line is reached only when the language actually
                // changed.
                vm.navigateEvent.value = null
            }
            // Runs for every non-null pick, even when the chosen language was already active.
            getViewModel().onLanguageChanged()
        } else
            getViewModel().onLanguageCleared()
    }
}
