/*
 * Shows the login start screen and wires its three clickable views to LoginViewModel. Dependencies
 * are injected in onCreate before super runs, and the lazily built view model depends on them. In
 * onStart the device locale may switch the app language, which sets restartEvent. The observer
 * registered in onViewCreated then relaunches the activity with its current intent.
 */
package ru.briverio.login.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject
import screen.ScreenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.databinding.FragmentLoginBinding
import ru.briverio.lorvarix.R
import viewmodel.LoginViewModel
import app.ui.bridges.ListenerRegistry
import core.storage.LocaleManager
import analytics.AnalyticsTracker
import di.Injector
import screen.ScreenState

class LoginFragment : ScreenFragment() {

    override val layoutRes: Int = R.layout.fragment_login

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override val screenName: String = "start"

    /**
     * Built on first use, which must come after injection; reading the lateinit viewModelFactory
     * earlier throws.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[LoginViewModel::class.java]
    }

    override val backEnabled: Boolean = true

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    /**
     * Binds the view the fragment already has, so it is usable only while requireView returns a
     * view.
     */
    private val binding: FragmentLoginBinding by FragmentViewBindingProperty(
        { fragment: Fragment -> FragmentLoginBinding.bind(fragment.requireView()) }
    )

    private fun applyLanguage(language: LocaleManager.Language) {
        val context = requireContext()
        with(viewModel) {
            // Compares against the manager's current language, so an unchanged language causes no
            // restart.
            if (languageManager.getLanguage() != language) {
                languageManager.setLocale(context, language.code)
                // Setting the value, even to null, notifies the restartEvent observer.
                restartEvent.value = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the injected fields, including the overridden
        // analyticsTracker and navigationObservable, are set first.
        Injector.create(this@LoginFragment).inject(this@LoginFragment)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Matched by language-code prefix: "pl" applies PolishLanguage, while "en" falls through
        // to checkLanguage.
        val language = Locale.getDefault().language
        when {
            language.startsWith("ro") -> {
                applyLanguage(LocaleManager.Language.RomanianLanguage)
            }
            language.startsWith("pl") -> {
                applyLanguage(LocaleManager.Language.PolishLanguage)
            }
            language.startsWith("bg") -> {
                applyLanguage(LocaleManager.Language.BulgarianLanguage)
            }
            else -> viewModel.checkLanguage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Launched in the view model's scope, so loading outlives the fragment's view.
            viewModelScope.launch {
                loadInitialState()
            }
        }

        binding.run {
            chooseRegionMaterialTextView.setOnClickListener {
                viewModel.onSelectRegionClicked()
            }
            currentCountyContainerConstraintLayout.setOnClickListener {
                viewModel.onCountyContainerClicked()
            }
            loginToComeInMaterialButton.setOnClickListener {
                viewModel.onApplyClicked()
            }
        }
        trackEvent(
            mapOf(
                "event" to "start",
                "action" to "first_time_user"
            )
        )
        restart(ScreenState.Default())

        // onStart runs after onViewCreated, so this observer already exists when applyLanguage
        // sets restartEvent.
        viewModel.restartEvent.observe(viewLifecycleOwner) {
            startActivity(requireActivity().intent)
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
        }
    }
}
