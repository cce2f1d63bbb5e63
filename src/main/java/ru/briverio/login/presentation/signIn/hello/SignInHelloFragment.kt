/*
 * Shows the hello screen and decides on each start what to do next. Dependencies are injected in
 * onCreate, and the view model is built lazily from the injected factory. onStart branches on a
 * HelloAction, and because that action is fixed to Start, only the demo-token load runs.
 * onViewCreated copies the isFromDemo navigation argument into the view model's autoLogin flag,
 * which navigateNext later reads. The other branches navigate by app language, by the demoToken
 * preference, or through the view model.
 */
package ru.briverio.login.presentation.signIn.hello

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry
import di.Injector
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.login.R
import app.login.di.ActionUserHelloFragmentToQuestionnaire
import app.login.di.loadDemoToken
import app.login.di.SignInHelloFragmentArgs
import app.login.di.skipQuestionnaire
import app.login.di.UnitLambda

class SignInHelloFragment : BaseNavigationFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_sign_in_hello
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "hello"
    private val navArgs: SignInHelloFragmentArgs by navArgs()

    /**
     * Lazy, so the factory is read on first access; that must come after injection in onCreate, or
     * reading the lateinit factory throws UninitializedPropertyAccessException.
     */
    private val viewModel: SignInHelloViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SignInHelloViewModel::class.java]
    }

    @Inject
    override lateinit var navigationObservable: ListenerRegistry

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, UnitLambda())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate so the injected fields are already set when the base
        // class's onCreate runs.
        Injector.create(this).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The action is always Start here, so of the branches below only Start runs.
        val action: HelloAction = HelloAction.Start
        val navigator = viewModel.navigator
        when (action) {
            HelloAction.Continue -> {
                // Russian opens the questionnaire with true; any other language navigates by a
                // fixed action id.
                if (viewModel.multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
                    navigator.navigate(NavigationCommand.To(ActionUserHelloFragmentToQuestionnaire(true)))
                } else {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362139)))
                }
            }

            HelloAction.Retry -> {
                viewModel.skipQuestionnaire()
            }

            HelloAction.Demo -> {
                // The flag defaults to false when the key is absent, which leads to Back.
                if (viewModel.sharedPreferences.getBoolean("demoToken", false)) {
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                } else {
                    navigator.navigate(NavigationCommand.Back)
                }
            }

            HelloAction.Start -> {
                // The view model's init also launches loadDemoToken, so each onStart runs it once
                // more.
                viewModel.viewModelScope.launch { viewModel.loadDemoToken() }
            }

            HelloAction.Finish -> viewModel.navigateNext()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A call to navigateNext before this line uses autoLogin's default of true.
        viewModel.autoLogin = navArgs.isFromDemo
    }
}
