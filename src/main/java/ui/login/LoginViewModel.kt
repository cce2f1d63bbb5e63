/*
 * Shared login view-model logic that loads visit tokens, switches the app locale, and signals the
 * screen through refreshEvent; subclasses supply config loading, cache clearing and state
 * handling.
 */
package ui.login

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import core.storage.LocaleManager
import kotlinx.coroutines.launch
import validation.MultiLanguageValidator
import visit.VisitSession

abstract class LoginViewModel(
    val sharedPreferences: SharedPreferences,
    val multiLanguage: LocaleManager,
    val metadataRepository: VisitSession,
    val languageValidator: MultiLanguageValidator
) : BaseViewModel() {

    /**
     * Signal-only event, because the Unit payload is always null here.
     */
    val refreshEvent = SingleLiveEvent<Unit>()

    /**
     * The launched load is cancelled if the view model is cleared before it finishes.
     */
    fun loadMetadataTokens() {
        viewModelScope.launch {
            metadataRepository.loadTokens()
        }
    }

    open fun changeLanguage(language: LocaleManager.Language, context: Context) {
        if (multiLanguage.getLanguage() != language) {
            multiLanguage.setLocale(context, language.code)
            // Fires only when the language actually changed, so repeated onStart calls with the
            // same language cause no reload.
            refreshEvent.value = null
        }
    }

    abstract fun clearCache()
    abstract fun loadConfig()
    abstract fun resetState()
    abstract fun observeStates()
}
