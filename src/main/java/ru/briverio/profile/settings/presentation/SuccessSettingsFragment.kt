/*
 * Shows a confirmation screen whose title and description come from navigation arguments, and
 * whose confirm button returns to the navigation graph's start destination. Dependencies are
 * injected in onCreate before the base class runs, and the view binding is read only in
 * onViewCreated, once the view exists.
 */
package ru.briverio.profile.settings.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.injection.ProfileFragmentInjectorHolder
import app.settings.SuccessSettingsArgs
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentSuccessSettingsBinding

class SuccessSettingsFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int = R.layout.fragment_success_settings
    override val screenName = "success_settings"
    override val isLightStatusBar: Boolean = true

    /**
     * The lambda calls requireView(), so the binding can be read only while the fragment has a
     * view.
     */
    private val binding by FragmentViewBindingProperty { FragmentSuccessSettingsBinding.bind(it.requireView()) }

    private val viewModel: SuccessSettingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SuccessSettingsViewModel::class.java]
    }

    private val arguments by navArgs<SuccessSettingsArgs>()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate sets the lateinit viewModelFactory before any base-class
        // code in onCreate runs; reading it while unset would throw.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectSuccessSettings(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            confirmButton.setOnClickListener {
                // The graph's start opens anew with the whole back stack dropped, as setting a graph
                // did (setting the same graph again now keeps the back stack).
                findNavController().run { navigate(graph.startDestinationId, null, NavOptions.Builder().setPopUpTo(graph.id, true).build()) }
            }
            // Both texts come from the navigation arguments, which are parsed on first access.
            titleText.text = arguments.title
            messageText.text = arguments.description
        }
    }
}
