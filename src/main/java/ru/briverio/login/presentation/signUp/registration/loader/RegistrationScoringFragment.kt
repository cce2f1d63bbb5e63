/*
 * Keeps the user on a loading screen while registration scoring runs, and blocks back navigation
 * until it finishes. The fragment injects itself, records a screen view through
 * RegistrationScoringViewModel, and then binds an error view with a retry button and a progress
 * bar to that view model's LiveData. Scoring starts when the nav-graph-scoped
 * RegistrationSuccessViewModel emits registrationLimit. All network work and navigation happen in
 * the view model, and the fragment only renders its state.
 */
package ru.briverio.login.presentation.signUp.registration.loader

import events.AdjustEventSpec
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.ui.bridges.ListenerRegistry
import di.Injector
import javax.inject.Inject
import app.registration2.RegistrationSuccessViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentRegistrationScoringBinding

class RegistrationScoringFragment : BaseNavigationFragment() {
    val title: String = "registration"
    /**
     * The same title is also passed to loadScreen as the page name of the view event.
     */
    override val screenName: String get() = title
    override val layoutResId: Int = R.layout.layout_job_card_onboarding_quiz_geo_check
    private val binding: FragmentRegistrationScoringBinding by FragmentViewBindingProperty(
        FragmentRegistrationScoringBinding::bind
    )
    override val isLightStatusBar: Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The property is lazy because viewModelFactory is lateinit and is only set by the inject call
     * in onCreate, so any access before injection would throw.
     */
    val viewModel: RegistrationScoringViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RegistrationScoringViewModel::class.java]
    }

    // Shared with the other screens of the registration navigation graph
    private val scoringViewModel: RegistrationSuccessViewModel by navGraphViewModels(2131363242) {
        viewModelFactory
    }

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before super.onCreate and before the viewModel access below, because both
        // need the injected fields.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
        viewModel.loadScreen(title)
        // The callback is tied to this fragment's lifecycle, and its empty body consumes each back
        // press while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back navigation is blocked while scoring runs
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry calls finalizeScoring again, which either hides the error view on success or shows
        // it again on failure.
        binding.errorStateView.setup(buttonType = ErrorStateView.ButtonType.REPEAT) {
            viewModel.finalizeScoring()
        }
        postEvent(AdjustEventSpec.RegistrationScoring())

        // Only Error shows the view; None, the initial value, keeps it hidden.
        viewModel.errorState.observe(viewLifecycleOwner) { state ->
            binding.errorStateView.isVisible = state is RegistrationScoringViewModel.SignUpResultEntity.Error
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.isVisible = isLoading
        }

        // An emission starts finalizeScoring, and the emitted value is ignored. LiveData
        // redelivers its latest value to a new observer, so a view restored after a rotation
        // skips a scoring that this view model has already started.
        scoringViewModel.registrationLimit.observe(viewLifecycleOwner) {
            // On a fresh start savedInstanceState is null, so scoring always runs. After a process
            // restart the view model is new and isScoringStarted is false, so scoring runs again
            // even though state was restored.
            if (savedInstanceState == null || !viewModel.isScoringStarted) viewModel.finalizeScoring()
        }
    }
}
