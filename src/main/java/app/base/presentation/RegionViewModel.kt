/*
 * Base view model for the region screen. It turns a string array, looked up by countryId, into
 * TitledItem rows, each paired with an optional Language. The list is built by a flow exposed as
 * LiveData, created on first access. Subclasses decide what follows after a language is chosen or
 * cleared.
 */
package app.base.presentation

import androidx.lifecycle.asLiveData
import app.resources.StringResolverHolder
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.ui.model2.TitledItem
import core.storage.LocaleManager
import core.storage.LocaleManager.Language
import kotlinx.coroutines.flow.flow

abstract class RegionViewModel(
    val multiLanguage: LocaleManager,
    val regionUseCase: StringResolverHolder,
    val countryId: Int
) :
    BaseViewModel() {
    val navigateEvent = SingleLiveEvent<Unit?>()

    val regionsLiveData =
        lazy {
            flow {
                val regionNames =
                    regionUseCase.stringResolver.getStringArray2(countryId).toList()
                        .map {
                            TitledItem(
                                it,
                                when {
                                    // Matching is case-sensitive and the first match wins. For
                                    // example, "Poland" maps to PolishLanguage, while "poland"
                                    // gets null. Rows with null call onLanguageCleared when
                                    // tapped.
                                    it.contains("Romania", false) -> Language.RomanianLanguage
                                    it.contains("Poland", false) -> Language.PolishLanguage
                                    it.contains("Bulgaria", false) -> Language.BulgarianLanguage
                                    it.contains("Russia", false) -> Language.RussianLanguage
                                    else -> null
                                }
                            )
                        }

                emit(regionNames)
            }.asLiveData()
        }

    abstract fun onLanguageChanged()
    abstract fun onLanguageCleared()
}
