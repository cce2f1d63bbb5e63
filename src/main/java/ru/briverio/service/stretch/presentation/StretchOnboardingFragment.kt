/*
 * Shows the onboarding screen and sends the user on to the main stretch screen once the
 * first_stretch preference is false, checking again on every resume. Its view model is built on
 * first access by StretchLazyProvider. Each view creation starts a load with OnboardingRetryAction
 * as the error callback and observes info through FragmentInputHandler.
 */
package ru.briverio.service.stretch.presentation

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentStratchOnboardingBinding
import stretch.ui.FragmentInputHandler
import stretch.ui.OnboardingClickListener
import stretch.OnboardingRetryAction
import stretch.ui.StretchLazyProvider
import stretch.ui.StretchOnboardingClickListener
import stretch.ui.StretchOnboardingViewModel

class StretchOnboardingFragment : AnalyticsOpenFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val layoutResId: Int get() = R.layout.fragment_stratch_onboarding

    override val screenName = "Mobile.StretchOnboarding"

    val binding by FragmentViewBindingProperty(FragmentStratchOnboardingBinding::bind)

    /**
     * Kotlin's lazy takes StretchLazyProvider as its initializer, so it runs once, on first
     * access.
     */
    val viewModel: StretchOnboardingViewModel by lazy(StretchLazyProvider(0, this))

    override val isLightStatusBar: Boolean get() = true

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
                    Insets.NONE
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * onViewCreated runs before the first onResume, so getInfo has already been requested when
     * this redirect fires.
     */
    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // A missing key counts as true, so the screen stays on onboarding until the value has
            // been stored as false.
            if (!preferences.getBoolean("first_stretch", true)) {
                navigator.navigate(
                    NavigationCommand.To(
                        ActionOnlyNavDirections(R.id.action_stretchOnboardingFragment_to_stretchFragment)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getInfo(
            onError = OnboardingRetryAction(0, this)
        )

        with(binding) {
            toolbar.setNavigationOnClickListener(StretchOnboardingClickListener(0, this@StretchOnboardingFragment))

            actionButton.setOnClickListener(OnboardingClickListener(
                0, this@StretchOnboardingFragment,
            ))
        }

        // Observed with the view lifecycle, so the handler stops receiving updates when the view
        // is destroyed.
        viewModel.info.observe(viewLifecycleOwner, FragmentInputHandler(this, 0))
    }
}
