/*
 * Shows a no-access screen whose button goes to NotAccessClickListener. The system back press is
 * sent to the services deep link through the view model's navigator instead of popping the back
 * stack. The view model is scoped to this destination's back stack entry and built with an
 * injected factory.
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
import ru.briverio.service.databinding.FragmentStretchNotAccessBinding
import stretch.ui.EmptyScreenModel as EmptyScreen
import stretch.ui.NotAccessClickListener

class StretchNotAccessFragment : AnalyticsOpenFragment() {

    @Inject lateinit var factory: ViewModelProvider.Factory

    override val screenName = "Mobile.StretchNotAccess"

    override val layoutResId: Int get() = R.layout.fragment_stretch_not_access

    private val binding by FragmentViewBindingProperty(FragmentStretchNotAccessBinding::bind)

    /**
     * EmptyScreen is the import alias for stretch.ui.EmptyScreenModel. Being private and read only
     * in the back callback, it is created on the first back press.
     */
    private val viewModel: EmptyScreen by navGraphViewModels(R.id.stretchNotAccessFragment) { factory }

    override val isLightStatusBar: Boolean get() = true

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            Insets.NONE }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val serviceScreenComponent =
            ServiceScreenComponentFactory.component(this)
        // Done before super.onCreate so the lateinit factory is ready before viewModel is first
        // created.
        serviceScreenComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener(
            NotAccessClickListener(
                0, this
            ))

        // Enabled from the start, so this callback takes the back press in place of the default
        // pop; registering it with viewLifecycleOwner removes it along with the view.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.navigator.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Services))
            }
        }.also {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }
    }


}
