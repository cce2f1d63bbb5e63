/*
 * Converts service categories into a ProductList by mapping each one through
 * ServiceCategoryMapper.
 */
package services

import app.products.ProductList
import app.loan2.ServiceCategoryMapper
import java.util.ArrayList

class ServicesMapper(
    val servicesCategoryMapper: ServiceCategoryMapper
) {

    fun mapServices(servicesDomain: ServiceCategories) : ProductList{
        return ProductList(
            ArrayList(
                servicesDomain.categoryTypes.mapNotNull { servicesCategoryMapper.mapToServiceType(it) }
            )
        )
    }


}
