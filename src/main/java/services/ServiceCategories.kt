/*
 * Wraps an ArrayList of service categories, which callers can still modify after construction.
 */
package services

import ru.briverio.core.entity.suggestion.ServiceCategory
import java.util.ArrayList

class ServiceCategories(
    val categoryTypes: ArrayList<ServiceCategory>
)
