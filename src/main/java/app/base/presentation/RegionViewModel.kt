package app.base.presentation

import Ld.D_2
import androidx.lifecycle.asLiveData
import app.resources.StringResolverHolder
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import app.ui.model2.TitledItem
import core.storage.LocaleManager
import core.storage.LocaleManager.Language
import kotlinx.coroutines.flow.flow
import kotlin.text.s_2

abstract class RegionViewModel(
    val multiLanguage: LocaleManager,
    val regionUseCase: StringResolverHolder,
    val countryId: Int
) :
    BaseViewModel() {
    val navigateEvent = SingleLiveEvent<Unit>()

    /**
     * Created on first access and then reused, so all observers share one LiveData.
     */
    val regionsLiveData =
        lazy {
            flow {
                val regionNames =
                    D_2.p0(regionUseCase.resolver.names(countryId))
                        .map {
                            TitledItem(
                                it,
                                when {
                                    s_2.q(it, "Romania", false) -> Language.RomanianLanguage
                                    s_2.q(it, "Poland", false) -> Language.PolishLanguage
                                    s_2.q(it, "Bulgaria", false) -> Language.BulgarianLanguage
                                    s_2.q(it, "Russia", false) -> Language.RussianLanguage
                                    else -> null
                                }
                            )
                        }

                // Emits a single list and then completes.
                emit(regionNames)
            }.asLiveData()
        }

    abstract fun onLanguageChanged()
    abstract fun onLanguageCleared()
}
