/*
 * Shows the region and language list and handles a pick from RegionsAdapter through its Listener
 * callback, routing to login or to a region-not-available dialog through the view model's
 * navigation events. The view model is built lazily from the injected factory, so injection in
 * onCreate must happen before the view model is first read. When the chosen language differs from
 * the current one, the fragment writes to restartObserver. The observer of restartObserver, set up
 * in onViewCreated, relaunches the activity's intent and ends the process.
 */
package ru.briverio.login.presentation.regionPicker

import analytics.AnalyticsScreen
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import di.LoginComponent
import directions.ActionDirections
import javax.inject.Inject
import kotlin.system.exitProcess
import language.LanguageManager
import navigation.NavigationCommand
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.databinding.FragmentRegionListBinding
import ru.briverio.lorvarix.R
import viewmodel.RegionPickerViewModel

class RegionsListFragment : BaseFragment(), RegionsAdapter.Listener {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RegionPickerViewModel::class.java)
    }
    override val analyticsName: String
        get() = "start"
    override val layoutResId: Int
        get() = R.layout.fragment_region_list
    override val hasNavigation: Boolean
        get() = true
    /**
     * Checks that the recycler view, toolbar and view children exist, in that order. missingId
     * advances with each check, so the exception names the first absent view: a layout with the
     * recycler view but no toolbar reports registrationMaterialToolbar. Only the recycler view is
     * kept in the binding.
     */
    private val binding by FragmentViewBindingProperty bind@{ fragment: Fragment ->
        val view = fragment.requireView()
        // id reported when a required child view is missing
        var missingId = R.id.regionListRecyclerView
        val recyclerView =
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.regionListRecyclerView)
        if (recyclerView != null) {
            missingId = R.id.registrationMaterialToolbar
            if (ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.registrationMaterialToolbar) != null) {
                missingId = R.id.view
                if (ViewBindings.findChildViewById<View>(view, R.id.view) != null) {
                    // the root view must be a ConstraintLayout
                    view as ConstraintLayout
                    return@bind FragmentRegionListBinding(recyclerView)
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before any
        // lifecycle code can reach the lazy viewModel.
        LoginComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenState.observe(viewLifecycleOwner, ScreenObserver(this))
        sendAnalyticsEvent(
            mapOf(
                "event" to "start",
                "action" to "select_region_screen"
            )
        )
        setupFirebaseAnalytics(AnalyticsScreen.SelectRegion())

        viewModel.restartObserver.observe(viewLifecycleOwner) {
            // Restarts from the current intent with no transition animation, then ends this
            // process with status 0.
            startActivity(requireActivity().intent)
            requireActivity().overridePendingTransition(0, 0)
            exitProcess(0)
        }
    }

    override fun onLanguageSelected(language: LanguageManager.Language?) {
        // A null language leads to the region-not-available dialog. Any other value shows the
        // loader and goes to login.
        if (language != null) {
            getLoader().show()
            val context = requireContext()
            val languageManager = viewModel.languageManager
            // The language is stored, and the restart triggered, only when it differs from the
            // current one. Picking the active language just navigates on.
            if (languageManager.getCurrentLanguage() != language) {
                languageManager.setLanguage(context, language.code)
                viewModel.restartObserver.value = null
            }
            viewModel.navigationEvents.send(
                NavigationCommand.To(ActionDirections(R.id.changeRegionToLoginAction))
            )
        } else {
            viewModel.navigationEvents.send(
                NavigationCommand.To(ActionDirections(R.id.changeRegionToRegionNotAvailableDialogAction))
            )
        }
    }
}
