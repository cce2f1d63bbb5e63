/*
 * Loads trader suggestions as a one-shot flow and emits a single result, converted by
 * SuggestionListMapper. The mapper reads this repository's suggestionDomainMapper, so both classes
 * share that mapper chain.
 */
package dashboard.data

import app.dashboard2.CategoryRepository
import app.dashboard2.TraderCategoryMapper
import app.loan2.UserProfileStore
import core.result.map
import core.storage.LocaleManager
import kotlinx.coroutines.flow.flow
import dashboard4.DashboardApi

/**
 * suggestionDomainMapper is left public because SuggestionListMapper reaches it through the
 * repository instance it is given.
 */
internal class CategoryRepositoryImpl(
    val suggestionDomainMapper: TraderCategoryMapper,
    private val api: DashboardApi,
    private val userInfoRepository: UserProfileStore,
    private val multiLanguage: LocaleManager
) : CategoryRepository {

    override fun getCategories() = flow {
        // City 236 is used when the profile has no city
        val cityId = (userInfoRepository.getProfile()?.city?.id) ?: 236
        // The request is city-specific only for Russian; other languages ignore the cityId
        // computed above.
        val result = if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) {
            api.getTradersByCity(cityId, "cc_dashboard_how_to_spend")
        } else {
            api.getTraders("cc_dashboard_how_to_spend")
        }.map(SuggestionListMapper(this@CategoryRepositoryImpl))

        emit(result)
    }
}
