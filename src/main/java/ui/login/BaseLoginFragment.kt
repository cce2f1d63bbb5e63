/*
 * Base login screen that binds the shared login layout to an abstract LoginViewModel, which
 * subclasses supply along with the analytics, navigation and appType fields. Each time the
 * fragment starts, it maps the device language to one of the app's languages and asks the view
 * model to switch. When the locale really changes, the view model fires refreshEvent, and the
 * observer registered in onViewCreated reloads the config. Edge-to-edge insets pad the root's
 * bottom by the keyboard height while it is open, and by the system bar height otherwise.
 */
package ui.login

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import analytics.AnalyticsTracker
import app.ui.bridges.ListenerRegistry
import config.AppType
import core.storage.LocaleManager
import events.AdjustEventSpec
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.applyEdgeToEdge
import ru.briverio.countryselect.R
import java.util.Locale

abstract class BaseLoginFragment : BaseNavigationFragment() {

    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry
    /**
     * Read in onStart only when the device language starts with "ru"; it must be assigned before
     * then, because reading an unset lateinit throws.
     */
    lateinit var appType: AppType

    override val layoutId: Int = R.layout.fragment_login
    override val isEdgeToEdgeEnabled: Boolean = true

    val binding by FragmentViewBindingProperty(LoginBindingFactory())

    abstract val viewModel: LoginViewModel

    override fun setupEdgeToEdge() {
        // Does nothing when the view does not exist yet, so no inset handling is installed in that
        // case.
        view?.let { root ->
            val handleInsets = { view: View, insets: WindowInsetsCompat ->
                val bars   = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

                view.updatePadding(bottom = if (imeBottom > 0) imeBottom else bars.bottom)
                insets
            }

            // The lambda returns the insets unchanged, so after the bottom padding is applied they
            // still reach child views.
            requireActivity().window.applyEdgeToEdge(
                fullEdgeToEdge = isEdgeToEdgeEnabled,
                decorFits = true,
                onApplyInsets = handleInsets
            )
        }
    }

    fun changeLanguage(language: LocaleManager.Language) {
        viewModel.changeLanguage(language, requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Because onStart runs after onViewCreated, the refreshEvent observer already exists when
        // this triggers a language switch.
        val defaultLanguageCode = Locale.getDefault().language

        // Update language based on current app locale
        when {
            // Matches by prefix on the ISO language code; for example, "en" falls through to the
            // else branch and gives Romanian.
            defaultLanguageCode.startsWith("ro") -> {
                changeLanguage(LocaleManager.Language.RomanianLanguage)
            }
            defaultLanguageCode.startsWith("pl") -> {
                changeLanguage(LocaleManager.Language.PolishLanguage)
            }
            defaultLanguageCode.startsWith("bg") -> {
                changeLanguage(LocaleManager.Language.BulgarianLanguage)
            }
            defaultLanguageCode.startsWith("ru") -> {
                // A Russian device gets Russian only in the AppTypeSpecific app; for example, "ru"
                // with AppType.Common gives Romanian.
                when (appType) {
                    AppType.Common -> {
                        changeLanguage(LocaleManager.Language.RomanianLanguage)
                    }
                    AppType.AppTypeSpecific -> {
                        changeLanguage(LocaleManager.Language.RussianLanguage)
                    }
                }
            }
            else -> {
                changeLanguage(LocaleManager.Language.RomanianLanguage)
            }
        }
    }

    /**
     * Registers all click listeners and the refresh observer once per view, tied to
     * viewLifecycleOwner so they end with this view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts token loading in the view model's scope without waiting, so the login UI stays
        // usable while it runs.
        viewModel.loadMetadataTokens()
        binding.actionText.setOnClickListener(LoginClickHandler(this))
        binding.actionContainer.setOnClickListener {
            // Uses childFragmentManager so the contact sheet belongs to this fragment.
            ContactBottomSheetDialogFragment.show(childFragmentManager)
        }
        binding.actionButton.setOnClickListener {
            viewModel.loadConfig()
        }
        trackEvent(AdjustEventSpec.LoginScreen())
        // Any language change fired from onStart reloads the config, the same way the action
        // button does.
        viewModel.refreshEvent.observe(viewLifecycleOwner) {
            viewModel.loadConfig()
        }
    }
}
