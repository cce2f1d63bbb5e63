package services

import ru.briverio.core.entity.suggestion.ServiceCategory

/** The categories of GET available_services as ServiceCategories, in a list of their own. */
class ServicesDomainMapper {
    fun map(categories: List<ServiceCategory>) = ServiceCategories(ArrayList(categories))
}
