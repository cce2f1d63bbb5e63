/*
 * Shows a success screen whose button goes to SuccessfulStretchClickListener. The system back
 * press navigates to the services deep link through the view model's navigator rather than popping
 * back to earlier screens.
 */
package ru.briverio.service.stretch.presentation

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentSuccessfulStretchBinding
import stretch.ui.EmptyScreenModel
import stretch.ui.SuccessfulStretchClickListener

class SuccessfulStretchFragment : AnalyticsOpenFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val screenName = "Mobile.SuccessfulStretch"

    override val layoutResId: Int get() = R.layout.fragment_successful_stretch

    internal val binding by FragmentViewBindingProperty(FragmentSuccessfulStretchBinding::bind)

    /**
     * Read only inside the back callback, so it is created on the first back press from the store
     * of the successfulStretchFragment back stack entry.
     */
    private val viewModel: EmptyScreenModel by navGraphViewModels(R.id.successfulStretchFragment) { factory }

    override val isLightStatusBar: Boolean get() = true

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets -> Insets.NONE }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the factory exists before viewModel can be created.
        ServiceScreenComponentFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener(SuccessfulStretchClickListener(
                0, this))

        // Enabled at once and bound to viewLifecycleOwner, so it replaces the default back
        // behaviour only while the view exists.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Services))
            }
        }.also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }


}
