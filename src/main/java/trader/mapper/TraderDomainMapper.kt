package trader.mapper

import android.content.Context
import app.ui.model.TraderCategoryDomain
import favourites.repository.TraderCategoryComparator
import ru.briverio.core.utils.parseValidUrl
import ru.briverio.profile.favourites.data.entity.TraderCategoryNetwork

/** Maps the trader categories of the favourites screen, liked ones first. */
class TraderDomainMapper(private val context: Context) {

    fun map(data: List<TraderCategoryNetwork>): List<TraderCategoryDomain> = data.map {
        val image = it.image ?: it.imageWeb
        TraderCategoryDomain(it.id.toString(), it.name.orEmpty(), it.like, image?.urlForDensity(context)?.parseValidUrl())
    }.sortedWith(TraderCategoryComparator<TraderCategoryDomain>())
}
